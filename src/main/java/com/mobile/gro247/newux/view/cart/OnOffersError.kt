/*
 * Hides the cart's offers section when loading offers fails, ignoring the message.
 */
package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.utility.AppUtils2

internal suspend fun BaseCartViewFragmentNEWUXVI.onOffersError(responce: String){
    AppUtils2.setGone(binding.incOfferLayout.root)
}
