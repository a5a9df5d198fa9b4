/*
 * Confirms a product notification request by hiding progress and showing a short toast with the
 * notify_product text.
 */
package com.mobile.gro247.newux.view.cart

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.notification.NotifyTheProductResponse
import com.mobile.gro247.newux.viewmodel.cart.CartViewModelNEWUX
import com.mobile.gro247.utility.AppUtils2

internal fun BaseCartViewFragmentNEWUX.showNotifyProductToast(
    response: NotifyTheProductResponse,
    viewModel: CartViewModelNEWUX
) {
    setProgressVisible( false)
    val context = viewModel.context
    // No toast appears when the view model's context is null.
    if (context != null) {
        val message = getString(R.string.notify_product)
        AppUtils2.showShortToast(
            context,
            message
        )
    }
}
