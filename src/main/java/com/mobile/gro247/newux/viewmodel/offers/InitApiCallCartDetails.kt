/*
 * Publishes a cart snapshot parsed from the given JSON, when there is one, then always fetches
 * fresh cart information.
 */
package com.mobile.gro247.newux.viewmodel.offers

import android.text.TextUtils
import com.google.gson.Gson
import com.mobile.gro247.model.cart.CartDetailsResponse

suspend fun VietnamOffersViewModel.initApiCallCartDetails(cartResponseJson: String) {
    // Empty JSON skips parsing and the event, but the fetch below still runs.
    if (!TextUtils.isEmpty(cartResponseJson)) {
        val cartResponse: CartDetailsResponse = Gson().fromJson(cartResponseJson, CartDetailsResponse::class.java)
        setEventValue(
            cartDetailsEvent, cartResponse
        )
    }
    performGetCartInformation()
}
