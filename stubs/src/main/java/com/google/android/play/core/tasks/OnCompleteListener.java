// Stand-in for the Play Core review and tasks API, 1.x (not served by any registry here): only the members the
// app calls.
package com.google.android.play.core.tasks;

public interface OnCompleteListener<ResultT> {
    void onComplete(Task<ResultT> task);
}
