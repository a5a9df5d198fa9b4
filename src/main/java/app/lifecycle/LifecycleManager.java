/*
 * Contract for attaching and detaching LifecycleObserver instances; LifecycleRegistry and
 * ImmediateLifecycleManager implement it.
 */
package app.lifecycle;

import androidx.annotation.NonNull;

public interface LifecycleManager {

    void addListener(@NonNull LifecycleObserver listener);

    void removeListener(@NonNull LifecycleObserver listener);


}
