package com.mobile.gro247.newux.view.revieworder

import com.mobile.gro247.utility.ActivityHelper

/**
 * Purpose of this function: hide progress and show the error message
 */
internal suspend fun ReviewOrderActivityNewUxVI.onOrderError(message: String) {
    // Progress is hidden first so the spinner does not stay up behind the toast.
    showProgress(false)
    ActivityHelper.showShortToast(this, message)
}
