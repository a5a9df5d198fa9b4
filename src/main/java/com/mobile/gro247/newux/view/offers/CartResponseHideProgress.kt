/*
 * Hides the activity's banner section when given a non-null cart ID; null changes nothing.
 */
package com.mobile.gro247.newux.view.offers

import android.view.View

internal class CartResponseHideProgress(
    private val activity: NewOfferActivity
) {
    operator fun invoke(cartID: String?) {
        if (cartID != null) {
            activity.binding.bannerSection.root.visibility = View.GONE
        }
    }
}
