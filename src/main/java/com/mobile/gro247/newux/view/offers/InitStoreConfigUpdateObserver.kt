/*
 * After customer data is updated, shows the loader and asks the view model to set the store ID.
 */
package com.mobile.gro247.newux.view.offers

import com.mobile.gro247.model.promotion.UpdateCustomerDataResponse

fun OffersBaseActivityNewUx.initStoreConfigUpdateObserver(onChange: UpdateCustomerDataResponse) {
    showLoader(true)
    viewModel.setStoreId()
}
