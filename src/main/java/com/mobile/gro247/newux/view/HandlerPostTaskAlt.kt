/*
 * Each timer tick posts the runnable to the handler's thread instead of running it on the timer
 * thread.
 */
package com.mobile.gro247.newux.view

import android.os.Handler
import java.util.TimerTask

class HandlerPostTaskAlt(
        val handler: Handler,
        val runnable: Runnable
) : TimerTask() {
  override fun run() {
    handler.post(runnable)
  }
}
