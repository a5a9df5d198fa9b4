// Stand-in for the Play Core review and tasks API, 1.x (not served by any registry here): only the members the
// app calls.
package com.google.android.play.core.tasks;

import java.util.ArrayList;
import java.util.List;

/** The outcome of an asynchronous call; listeners added after it completes run at once. */
public class Task<ResultT> {
    private final List<OnCompleteListener<ResultT>> listeners = new ArrayList<>();
    private boolean complete;
    private boolean successful;
    private ResultT result;

    /** A task that has already completed successfully with the given result. */
    public static <T> Task<T> completed(T result) {
        Task<T> task = new Task<>();
        task.complete(true, result);
        return task;
    }

    void complete(boolean successful, ResultT result) {
        List<OnCompleteListener<ResultT>> pending;
        synchronized (this) {
            this.complete = true;
            this.successful = successful;
            this.result = result;
            pending = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (OnCompleteListener<ResultT> listener : pending) {
            listener.onComplete(this);
        }
    }

    public synchronized boolean isSuccessful() {
        return complete && successful;
    }

    public synchronized ResultT getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        return result;
    }

    public Task<ResultT> addOnCompleteListener(OnCompleteListener<ResultT> listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        listener.onComplete(this);
        return this;
    }
}
