/*
 * Hides the progress overlay on the confirm-details screen; the response is unused.
 */
package com.mobile.gro247.view.fos.onboarding

internal fun initObserver11(activity: FOSConfirmDetailsActivity, response: String) {
    activity.loader.setProgressVisible(false, activity.binding.progressLayout)
}
