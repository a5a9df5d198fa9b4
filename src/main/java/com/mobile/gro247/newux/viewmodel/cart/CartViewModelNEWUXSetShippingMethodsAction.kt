/*
 * For a logged-in user whose cart has a shipping address, looks through the first address's
 * shipping methods. For each available matrixrate method, it calls the view model's
 * setShippingMethodsOnCart with the cart id, the method code, the first delivery date and one
 * flatrate drop-shipping entry for the stored seller.
 */
package com.mobile.gro247.newux.viewmodel.cart

import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.order.uDropShippingDetails
import com.mobile.gro247.utility.preferences.Preferences

internal class CartViewModelNEWUXSetShippingMethodsAction(
    private val response: CartDetailsResponse?,
    private val sharedPreferences: Preferences,
    private val viewModel: CartViewModelNEWUX,
) {
    suspend operator fun invoke() {
        // Only the "ph" and "th" builds set shipping methods here
        if (!"viup".startsWith("ph", ignoreCase = true) &&
            !"viup".startsWith("th", ignoreCase = true)
        ) return

        // Stops unless there is at least one shipping address and the login status is exactly "1".
        if (response?.data?.customerCart?.shipping_address.isNullOrEmpty() ||
            sharedPreferences.getUserLoginStatus() != "1"
        ) return

        val shipping =
            response?.data?.customerCart?.shipping_address?.get(0)?.available_shipping_methods
        if (shipping.isNullOrEmpty()) return

        for (methods in shipping) {
            // Each matching entry makes its own call, so two available matrixrate methods would
            // set shipping methods twice.
            if (methods.carrier_code == "matrixrate" && methods.available) {
                val carrierCode = methods.carrier_code
                // Throws if the cart id is null.
                val id = response?.data?.customerCart?.id!!
                val methodCode = if (methods.method_code == null) "" else methods.method_code!!
                // Absent or empty delivery dates give an empty string. A null first entry or a
                // null delivery_date becomes the text "null" through toString.
                val deliveryDate =
                    if (response?.data?.customerCart?.available_delivery_dates.isNullOrEmpty())
                        ""
                    else
                        response?.data?.customerCart?.available_delivery_dates!![
                            0
                        ]?.delivery_date.toString()

                // A null seller id likewise becomes "null".
                val sellerID = sharedPreferences.getSellerID().toString()

                // A single entry uses "flatrate" codes, zeroed numeric fields and fixed flags.
                val detailss = arrayOf(
                    uDropShippingDetails(
                        sellerID,
                        "flatrate",
                        0,
                        0,
                        0,
                        0,
                        0,
                        0,
                        0,
                        0,
                        "flatrate",
                        "flatrate",
                        false,
                        true
                    )
                )

                viewModel.setShippingMethodsOnCart(
                    carrierCode,
                    id,
                    "No exclusions",
                    methodCode,
                    deliveryDate,
                    "No exclusions",
                    detailss
                )
            }
        }
    }
}
