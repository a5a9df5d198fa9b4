/*
 * Shows the loader and asks the view model to refresh the cart after customer data is updated.
 */
package com.mobile.gro247.view.basehomescreen

import com.mobile.gro247.model.promotion.UpdateCustomerDataResponse

internal fun BaseHomeScreen.onCustomerDataUpdated(response: UpdateCustomerDataResponse) {
    setLoaderVisible(true)
    viewModel.refreshCart()
}
