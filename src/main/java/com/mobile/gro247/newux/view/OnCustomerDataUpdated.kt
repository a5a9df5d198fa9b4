/*
 * Handles a customer-data update by asking the view model to check user details; the response is
 * ignored.
 */
package com.mobile.gro247.newux.view

import com.mobile.gro247.model.promotion.UpdateCustomerDataResponse

@Suppress("UNUSED_PARAMETER")
fun BaseHomeScreenNewUx.onCustomerDataUpdated(response: UpdateCustomerDataResponse) {
    viewModel.checkUserDetails()
}
