package app.lifecycle;

import androidx.annotation.NonNull;

/**
 * A LifecycleManager which immediately calls onStart and doesn't track the lifecycle state
 * at all.
 */
public final class ImmediateLifecycleManager implements LifecycleManager {

    @Override
    public final void addListener(@NonNull LifecycleObserver listener) {
        // Every listener is started at once and never gets onStop or onDestroy.
        listener.onStart();
    }

    @Override
    public final void removeListener(@NonNull LifecycleObserver listener) {
        // intentional no-op
    }
}
