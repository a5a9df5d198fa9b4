/*
 * Handles the reorder result: user input errors are toasted one by one; a returned cart id closes
 * the screen, flags cart info for refresh, navigates to the cart and toasts full or partial
 * success; otherwise the response's error list is toasted.
 */
package com.mobile.gro247.view.deliverycart

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.coordinators.DeliveryCartPastOrdersScreenCoordinatorDestinations
import com.mobile.gro247.model.order.ReorderItemsResponse
import com.mobile.gro247.utility.AppUtils2

internal suspend fun OrderDetailsActivity.onReorderItemsResponse(result: ReorderItemsResponse?) {
    setLoaderVisible(false)
    // The comparison with false holds only when the error list exists and is non-empty; a null
    // anywhere along the chain falls through to the cart check.
    if (result?.data?.reorderItems?.userInputErrors?.isNullOrEmpty() == false) {
        for (error in result.data.reorderItems.userInputErrors) {
            AppUtils2.showShortToast(this, error.message)
        }
    } else {
        val id = result?.data?.reorderItems?.cart?.id
        if (id != null) {
            finish()
            preferences.saveToUpdateCartInfo(true)
            preferences.saveToUpdateHomeCartInfo(true)
            viewModel.setEventValue(
                viewModel.navigationDestination,
                DeliveryCartPastOrdersScreenCoordinatorDestinations.CART
            )
            // salesOrder is set by onReSalesOrderLoaded; if it and the cart count are both null,
            // the two nulls compare equal and the success message shows.
            val size = salesOrder?.items?.size
            val sizeCart = result?.data?.reorderItems?.cart?.items?.size

            // A cart holding at least as many items as the order means every line was re-added; a
            // shorter cart, or a null count on one side, shows the partial message.
            if (size == sizeCart || (size != null && sizeCart != null && sizeCart >= size)) {
                AppUtils2.showShortToast(this, getString(R.string.th_reorder_success_message))
            } else {
                AppUtils2.showShortToast(this, getString(R.string.partial_sku_add_msg))
            }

        } else {
            if (!result?.error.isNullOrEmpty()) {
                for (error in result?.error!!) {
                    AppUtils2.showShortToast(this, error.msg)
                }
            }
        }
    }
}
