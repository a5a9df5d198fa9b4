/*
 * Hides the review-order progress indicator and shows the received error message as a short toast.
 */
package com.mobile.gro247.newux.view.revieworder

import com.mobile.gro247.utility.ActivityHelper

class ErrorMessageObserver(
    private val activity: ReviewOrderActivityNewUxTr
) {

    operator fun invoke(msg: String) {
        activity.setProgressVisible(false)
        ActivityHelper.showShortToast(activity, msg)
    }
}
