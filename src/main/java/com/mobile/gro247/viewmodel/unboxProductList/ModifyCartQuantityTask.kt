/*
 * Sends a new quantity for one cart line, keyed by the cart id held in preferences.
 */
package com.mobile.gro247.viewmodel.unboxProductList

internal class ModifyCartQuantityTask(
    private val model: UnboxSmartListPageViewModel,
    private val cartItemId: String,
    private val quantity: Int
) {
    suspend fun run() {
        val quoteId = model.preferences.getCartId()
        // With no stored cart id, the call does nothing.
        quoteId?.let {
            model.modifyQuantity(
                it,
                cartItemId,
                quantity
            )
        }
    }
}
