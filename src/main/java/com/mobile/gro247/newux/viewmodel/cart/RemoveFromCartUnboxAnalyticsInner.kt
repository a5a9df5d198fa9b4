package com.mobile.gro247.newux.viewmodel.cart

import com.mobile.gro247.model.cart.CartItems

fun CartViewModelNEWUX.removeFromCartUnboxAnalyticsInner(model: CartItems?){
    // A removal is reported as a cart quantity of zero, as the product card does; a null model or
    // product id is reported as an empty id.
    unboxanalyticsManager.trackCartItem(
        model?.product?.id.let {model?.product?.id ?: ""},
        0.0
    )
}
