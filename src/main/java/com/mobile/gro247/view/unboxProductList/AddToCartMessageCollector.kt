/*
 * Clears the activity's pending shopping-list item on any add-to-cart message, ignoring the
 * message text.
 */
package com.mobile.gro247.view.unboxProductList

suspend fun UnboxProductListPageActivity.Companion.addToCartMessageCollector(
    it: String,
    unboxProductListPageActivity: UnboxProductListPageActivity
) {
    unboxProductListPageActivity.pendingShoppingListItem = ""

}
