/*
 * Restores the place-order button, hides progress and toasts the message, without tracking it, so
 * the user can submit again.
 */
package com.mobile.gro247.newux.view.revieworder

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.utility.showShortToast

fun ReviewOrderActivityNewUxPH.showSubmitError(message: String) {
    binding.placeOrderBtn.apply {
        isEnabled = true
        setBackgroundResource(R.drawable.rounded_allowaccess)
    }
    setProgressVisible(false)
    showShortToast(message)
}
