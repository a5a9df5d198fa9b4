/*
 * Signals a cart update to the view model on any item removal response, without reading the
 * response.
 */
package com.mobile.gro247.newux.view

import com.mobile.gro247.model.cart.RemoveItemFromCartResponse

private suspend fun VNDashboardActivityNewUx.handleRemoveItemFromCartResponse(response: RemoveItemFromCartResponse?) {
        viewModel.onCartUpdated()
    }
