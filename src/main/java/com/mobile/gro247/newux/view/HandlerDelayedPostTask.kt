/*
 * Lets a Timer schedule work that runs on the Handler's thread rather than on the timer's thread.
 */
package com.mobile.gro247.newux.view

import android.os.Handler
import java.util.TimerTask

class HandlerDelayedPostTask(
    private val handler: Handler,
    private val runnable: Runnable
): TimerTask() {

    override fun run() {
        handler.post(runnable)
    }

}
