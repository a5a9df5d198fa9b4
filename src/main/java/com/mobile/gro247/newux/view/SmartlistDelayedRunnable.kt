/*
 * Delayed task that stops smartlist voice search only if its dialog is currently showing.
 */
package com.mobile.gro247.newux.view

class SmartlistDelayedRunnable(private val activity: SmartlistBaseActivityNewUx) : Runnable {
    override fun run() {
        activity.run {
            if (voiceSearchDialog?.isShowing == true) stopVoiceSearch()
        }
    }
}
