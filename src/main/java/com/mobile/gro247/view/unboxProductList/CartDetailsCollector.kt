/*
 * Receives cart details for the no-result page, stores them on the activity, hides the loader and
 * refreshes the adapters.
 */
package com.mobile.gro247.view.unboxProductList

import com.mobile.gro247.model.cart.CartDetailsResponse

class CartDetailsCollector(private val activity: UnBoxNoResultPageActivity) {

    suspend fun emit(response: CartDetailsResponse) {
      activity.apply {
            cartDetailsResponse=response
           setLoaderVisible(false)
           updateAdapters(false)
        }
    }
}
