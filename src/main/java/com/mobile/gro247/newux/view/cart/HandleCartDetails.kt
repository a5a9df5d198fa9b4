/*
 * Applies a fetched cart to the cart screen by hiding progress, then either storing the response
 * or comparing the stored cart with latestCartDetails to toggle the update banner, and finally
 * filling items, prices and checkout details from the response.
 */
package com.mobile.gro247.newux.view.cart

import android.view.View
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.utility.CartUtils

internal fun BaseCartViewFragmentNEWUX.handleCartDetails(response: CartDetailsResponse) {
    setProgressVisible( false)
    // Without a pending comparison the response becomes the stored cart; in the compare branch the
    // response is not stored, and latestCartDetails is saved only when it differs.
    if (!shouldCompareCart) {
        preferences.saveCartDetails(response)
    } else {
        // Compare the stored cart with the latest one and point the user to any change
        val cartStoredInfo = preferences.getCartDetails()
        isCartChanged = CartUtils.CartItemListUtils.hasCartChanged(latestCartDetails, cartStoredInfo)
        if (isCartChanged) {
            binding.cartUpdatedLayout.visibility = View.VISIBLE
            binding.scrollView.post { scrollToTop(this) }
            preferences.saveCartDetails(latestCartDetails!!)
            isCartChanged = false
            // Both flags end false, so the next response is stored instead of compared.
            shouldCompareCart = false
        } else {
            binding.cartUpdatedLayout.visibility = View.GONE
            onCartUnchanged()
            shouldCompareCart = false
        }
    }

    setCartItems(response)

    setPriceDetails(response)
    setCheckoutDetails(response)
    if ("viup".equals("th", ignoreCase = true)) {
        if (preferences.getStoreConfigData() != null) {
            if (preferences.getStoreConfigData()!!.getIsLoyaltyEnabled() && !preferences.isFOSLogin() && preferences.getLoyaltyCustomerStatus() == true) {
                setLoyaltyDetails(response)
            }
        }
    }
}
