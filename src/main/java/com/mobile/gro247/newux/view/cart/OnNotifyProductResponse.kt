/*
 * After a notify-product request returns, hides progress and shows a short notify-product toast.
 * The response is not read, and no toast appears when the view model lacks a context.
 */
package com.mobile.gro247.newux.view.cart

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.notification.NotifyTheProductResponse
import com.mobile.gro247.newux.viewmodel.cart.CartViewModelNEWUX
import com.mobile.gro247.utility.AppUtils2

suspend fun BaseCartViewFragmentNEWUXTR.onNotifyProductResponse(
    cartViewModel: CartViewModelNEWUX, response: NotifyTheProductResponse?
) {
    showProgress(false)
    cartViewModel.context?.let {
        val message = getString(R.string.notify_product)
        AppUtils2.showShortToast(it, message)
    }
}
