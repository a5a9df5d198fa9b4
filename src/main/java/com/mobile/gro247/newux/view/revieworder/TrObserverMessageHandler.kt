/*
 * Hides the progress indicator on tr, then shows the message as a short toast.
 */
package com.mobile.gro247.newux.view.revieworder

import com.mobile.gro247.utility.ActivityHelper

suspend fun handleTrMessage(tr: ReviewOrderActivityNewUxTr, message: String) {
    tr.setProgressVisible(false)
    ActivityHelper.showShortToast(tr, message)
}
