/*
 * Shows the loader, then has the view model set the store id.
 */
package com.mobile.gro247.newux.view

import com.mobile.gro247.model.promotion.UpdateCustomerDataResponse

internal suspend fun PLPBaseActivityNewUx.onUpdateCustomerData1(it: UpdateCustomerDataResponse) {
    showBaseLoader(true)
    viewModel.setStoreId()
}
