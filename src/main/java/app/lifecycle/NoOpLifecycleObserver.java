/*
 * Implements every LifecycleObserver callback as an empty method.
 */
package app.lifecycle;

public final class NoOpLifecycleObserver implements FullLifecycleObserver {


    @Override
    public final void onStart() {

    }

    @Override
    public final void onStop() {

    }

    @Override
    public final void onDestroy() {

    }
}
