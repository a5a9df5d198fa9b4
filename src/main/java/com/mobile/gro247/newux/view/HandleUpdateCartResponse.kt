package com.mobile.gro247.newux.view

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.cart.UpdateCartResponse
import com.mobile.gro247.model.error.ErrorResponse
import com.mobile.gro247.utility.showShortToast

internal suspend fun VNDashboardActivityNewUx.handleUpdateCartProductsInfo(response: UpdateCartResponse) {
        if (response.data.updateCartItems == null) {
            if (response.error == null) {
                viewModel.onCartUpdated()
                showShortToast(getString(R.string.added_items_cart_str))
            } else {
                showShortToast(getString(R.string.added_items_cart_error_str))
            }
            // Runs after the toast above when an error list is present and expects the
            // first error entry to be an ErrorResponse.
            response.error?.let { showShortToast(it[0].msg) }
        } else {
            // Non-null updateCartItems only notifies the view model, with no toast.
            viewModel.onCartUpdated()
        }
    }
