/*
 * Bundles a product with an optional cart response, and both properties can be reassigned.
 */
package com.mobile.gro247.model.products.product

import com.mobile.gro247.model.cart.CartDetailsResponse

data class NavigateHomeModel(
    var cartDetailsResponse: CartDetailsResponse?,
    var product:Items)
