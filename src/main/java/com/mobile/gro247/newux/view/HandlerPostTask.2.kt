package com.mobile.gro247.newux.view

import android.os.Handler
import java.util.TimerTask

class HandlerPostTask(
    private val handler: Handler,
    private val runnable: Runnable
): TimerTask() {

    /**
     * Timer runs this on its background thread; posting hands the runnable to the handler's thread
     * instead.
     */
    override fun run() {
        handler.post(runnable)
    }

}
