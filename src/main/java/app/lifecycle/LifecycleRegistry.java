/*
 * Keeps a started flag and a destroyed flag and passes each start, stop and destroy call on to its
 * observers. An observer added late is brought up to date at once: destroyed takes precedence,
 * then started, and otherwise it receives onStop.
 */
package app.lifecycle;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import com.bumptech.glide.util.Util;

public final class LifecycleRegistry implements LifecycleManager {


    /**
     * Backed by a WeakHashMap, so an observer that nothing else references can drop out without a
     * call to removeListener.
     */
    public final Set<LifecycleObserver> listeners = Collections.newSetFromMap(new WeakHashMap());

    public boolean started;
    public boolean destroyed;

    @Override
    public final void addListener(@NonNull LifecycleObserver listener){
        listeners.add(listener);


        if(destroyed)
            listener.onDestroy();
        else if(started)
            listener.onStart();
        else
            listener.onStop();
    }

    public final void destroy(){
        destroyed = true;

        // Iterates over a copy, so observers may add or remove listeners during the callback.
        for(LifecycleObserver listener: Util.getSnapshot(listeners))
            listener.onDestroy();
    }


    public final void start(){
        started = true;

        for(LifecycleObserver listener: Util.getSnapshot(listeners))
            listener.onStart();
    }

    public final void stop(){
        started = false;

        for(LifecycleObserver listener: Util.getSnapshot(listeners))
            listener.onStop();
    }


    @Override
    public final void removeListener(@NonNull LifecycleObserver listener) {
        listeners.remove(listener);
    }
}
