package com.mobile.gro247.newux.view

import com.mobile.gro247.model.promotion.UpdateCustomerDataResponse

/* Once the customer data is updated, continues with the next view model request */
private fun SmartlistBaseActivityNewUx.onSmartlistCustomerDataUpdated(response23: UpdateCustomerDataResponse?) {
    // The loader stays on while the store id is set on the cart.
    this.setLoaderFromActivity(true)
    viewModel.setStoreId()
}
