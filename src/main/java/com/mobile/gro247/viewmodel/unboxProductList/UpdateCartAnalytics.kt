/*
 * Declares an empty cart-analytics hook on the product list view model.
 */
package com.mobile.gro247.viewmodel.unboxProductList

fun UnboxProductListPageViewModel.updateCartAnalytics() {
    // Intentionally empty.
}
