/*
 * Suspending callback that hides the FOSLoginActivity progress overlay container each time it is
 * invoked.
 */
package com.mobile.gro247.view.fos

import androidx.core.view.isVisible

class LoadingHideObserver(private val activity: FOSLoginActivity) {

    suspend operator fun invoke(message: String?) {
        with(activity.binding) {
            progressLayout.container.isVisible = false
        }
    }
}
