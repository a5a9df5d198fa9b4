/*
 * Handles a remove-from-cart response by refreshing the cart in the view model and broadcasting a
 * cart update. The response content is not read.
 */
package com.mobile.gro247.view.unboxProductList

import com.mobile.gro247.model.cart.RemoveItemFromCartResponse
import com.mobile.gro247.utility.AppUtils2

suspend fun UnboxProductListPageActivity.Companion.removeItemFromCartCollector(
    it: RemoveItemFromCartResponse,
    unboxProductListPageActivity: UnboxProductListPageActivity
) {
    unboxProductListPageActivity.viewModel.refreshCart()
    AppUtils2.sendCartUpdateBroadcast(unboxProductListPageActivity)

}
