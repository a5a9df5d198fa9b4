/*
 * After every item is removed, hides progress, broadcasts the cart change, shows the empty state,
 * sends removal analytics and refreshes the cart.
 */
package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.model.cart.RemoveAllItemFromCartResponse
import com.mobile.gro247.utility.AppUtils2

fun BaseCartViewFragmentNEWUX.onRemoveAllItemsFromCart(response: RemoveAllItemFromCartResponse) {
        setProgressVisible(false)
        if (
            requireActivity() != null) {
            AppUtils2.sendCartUpdateBroadcast(requireActivity())
        }
        showEmptyCartState()
        // Uses the items still held in cartDetails before the refresh; analytics is skipped if any
        // link in the chain is null.
        cartDetails?.data?.customerCart?.items?.let {
            viewModel.removeALlCartUnboxAnalytics(it)
        }
        viewModel.refreshCart()
    }
