/*
 * Hides the cart's progress overlay by setting its view to GONE.
 */
package com.mobile.gro247.newux.view.cart

import android.view.View

suspend fun BaseCartViewFragmentNEWUXTR.hideLoadingOverlay(value:String) {
    binding.progressLayout.progressView.visibility = View.GONE
}
