package com.mobile.gro247.newux.viewmodel.cart

import com.mobile.gro247.model.cart.CartItems

fun CartViewModelNEWUX.removeFromCartUnboxAnalyticsInner(model: CartItems?){
    // A null model or product id is reported as an empty id with quantity 0.0.
    analyticsManager.trackRemoveFromCartUnbox(
        model?.product?.id.let {model?.product?.id ?: ""},
        model?.quantity?.toDouble() ?: 0.0
    )
}
