/*
 * Waits three seconds, then hides the remember-me info view; if the calling coroutine is cancelled
 * during the delay, the view stays visible.
 */
package com.mobile.gro247.view.fos

import android.view.View
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope

class RememberMeInfoHider(private val activity: FOSLoginActivity) {

    suspend operator fun invoke(scope: CoroutineScope) {
        delay(3000L)
        with(activity.binding) {
            rememberMeInfo.visibility = View.GONE
        }
    }
}
