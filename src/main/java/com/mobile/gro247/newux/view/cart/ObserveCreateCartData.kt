/*
 * Once cart creation data arrives, hides the progress indicator and has the view model set the
 * store id.
 */
package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.model.promotion.cart.CreateCartData
import com.mobile.gro247.newux.viewmodel.cart.CartViewModelNEWUX

internal suspend fun BaseCartViewFragmentNEWUXTR.observeCreateCartData(viewModel: CartViewModelNEWUX, it: CreateCartData) {
    showProgress(false)
    viewModel.setStoreId()
}
