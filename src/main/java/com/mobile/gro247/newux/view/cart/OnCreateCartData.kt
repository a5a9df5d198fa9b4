/*
 * Hides the progress indicator once cart creation data arrives.
 */
package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.model.promotion.cart.CreateCartData
import com.mobile.gro247.newux.viewmodel.cart.CartViewModelNEWUX

suspend fun BaseCartViewFragmentNEWUX.onCreateCartData(
    cartViewModel: CartViewModelNEWUX,
    data: CreateCartData
) {
        setProgressVisible(false)
    }
