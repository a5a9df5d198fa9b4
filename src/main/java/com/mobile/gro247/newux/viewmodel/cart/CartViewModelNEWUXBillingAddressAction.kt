/*
 * Sets the customer's default billing address on the cart whose id is stored in preferences,
 * through the view model.
 */
package com.mobile.gro247.newux.viewmodel.cart

import com.mobile.gro247.model.order.CustomerAddressData

internal class CartViewModelNEWUXBillingAddressAction(
    private val viewModel: CartViewModelNEWUX,
    private val customerAddress: CustomerAddressData,
) {
    suspend operator fun invoke() {
        // Uses the first address flagged default billing and throws if none is flagged.
        val billingAddress = customerAddress.addresses.filter { it.default_billing }[0]
        val cartId = viewModel.sharedPreferences.getCartId()!!
        viewModel.setBillingAddressesOnCart(billingAddress, cartId)
    }
}
