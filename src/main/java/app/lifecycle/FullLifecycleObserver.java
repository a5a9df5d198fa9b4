/*
 * Extends LifecycleObserver without adding callbacks; it declares only the empty nested Marker
 * interface.
 */
package app.lifecycle;

public interface FullLifecycleObserver extends LifecycleObserver {

    interface Marker{}
}
