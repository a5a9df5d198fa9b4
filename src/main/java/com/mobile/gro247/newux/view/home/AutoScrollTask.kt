package com.mobile.gro247.newux.view.home

import android.os.Handler
import java.util.TimerTask

/**
 * A timer tick of the home banner carousel: each run hands [step] to [handler], so the page change
 * happens on the handler's (main) thread rather than on the timer's.
 */
class AutoScrollTask(private val handler: Handler, private val step: Runnable) : TimerTask() {
    override fun run() {
        handler.post(step)
    }
}
