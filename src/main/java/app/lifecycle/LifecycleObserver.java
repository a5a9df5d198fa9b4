/*
 * Callbacks that LifecycleRegistry fires from its start, stop and destroy methods.
 */
package app.lifecycle;

public interface LifecycleObserver {

    void onStart();
    void onStop();
    void onDestroy();
}
