/*
 * Handles a cart update response by reloading the cart and showing toasts on the activity.
 */
package com.mobile.gro247.newux.view

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.cart.UpdateCartResponse
import com.mobile.gro247.utility.AppUtils2

class CartUpdateHandler(
    private val activity: DashboardActivityNewUx
) {
    operator fun invoke(response: UpdateCartResponse) {
        // The cart is refreshed when items come back or when no error list is present.
        if (response.data.updateCartItems != null) {
            activity.viewModel.getCartDetails()
        } else {
            // With no updated items, a null error list counts as success, so the cart reloads and
            // the added-items toast shows.
            if (response.error ==null) {
                activity.viewModel.getCartDetails()
                AppUtils2.showShortToast(activity,
                    activity.getString(R.string.added_items_cart_str))

            } else AppUtils2.showShortToast(activity, activity.
            getString(R.string.added_items_cart_error_str))
            // After the generic error toast, the first error's message is also shown; an empty
            // error list adds nothing.
            response.error?.firstOrNull()?.let { AppUtils2.showShortToast(activity, it.msg) }
        }
    }
}
