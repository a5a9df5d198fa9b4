package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.model.promotion.cart.CreateCartData
import com.mobile.gro247.newux.viewmodel.cart.CartViewModelNEWUX

//  Handler: on cart created — hides the loading progress after cart is created
internal fun BaseCartViewFragmentNEWUXPH.onCartCreated(
    data: CreateCartData,
    cartViewModel: CartViewModelNEWUX
) {
    // Neither the created data nor the passed view model is used; only the progress is hidden.
    showProgress(false)
}
