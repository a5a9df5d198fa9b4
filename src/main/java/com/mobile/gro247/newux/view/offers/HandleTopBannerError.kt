/*
 * Hides the activity's content layout and shows the error text as a short toast.
 */
package com.mobile.gro247.newux.view.offers

import com.mobile.gro247.utility.AppUtils2

suspend fun NewOfferActivity.handleTopBannerError(error: String) {
    val layout = binding.contentLayout
    AppUtils2.setGone(layout)
    AppUtils2.showShortToast(this, error)
}
