/*
 * When a cart-creation result arrives, it only hides the fragment's progress indicator.
 */
package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.model.promotion.cart.CreateCartData
import com.mobile.gro247.newux.viewmodel.cart.CartViewModelNEWUX

internal class CreateCartCollector(
    private val fragment: BaseCartViewFragmentNEWUXVI,
    private val cartViewModel: CartViewModelNEWUX,
) {

    suspend fun invoke(data: CreateCartData) {
        fragment.showProgress(false)
    }

}
