package com.mobile.gro247.newux.view.revieworder

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.utility.ActivityHelper

/**
 * Purpose of this function: To show message and reset btn view
 */
internal suspend fun ReviewOrderActivityNewUxVI.showMessageAndResetButton(message: String) {
    showProgress(false)
    ActivityHelper.showShortToast(this@showMessageAndResetButton, message)

    // Re-enabling and restoring the enabled background lets the user retry after a failed attempt.
    binding.placeOrderBtn.isEnabled = true
    binding.placeOrderBtn.setBackgroundResource(R.drawable.rounded_allowaccess)
}
