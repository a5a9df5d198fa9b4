/*
 * Stores the user's cold state on the activity, then starts both product fetches using the
 * activity's query type, sort key, filter key and category filter.
 */
package com.mobile.gro247.view.unboxProductList

import com.mobile.gro247.view.home.UserColdState

internal fun UnboxProductListPageActivity.handleUserState(state: UserColdState) {
    userState=state
    // Both branches make identical calls, so the state affects later code only through userState.
    if (state == UserColdState.LOGGEDINUSE) {
        viewModel.fetchProducts(productQueryType, sortKey, filterKey)
        viewModel.fetchProductsForUser(productQueryType, categoryFilter, this)
    } else {
        viewModel.fetchProducts(productQueryType, sortKey, filterKey)
        viewModel.fetchProductsForUser(productQueryType, categoryFilter, this)
    }
}
