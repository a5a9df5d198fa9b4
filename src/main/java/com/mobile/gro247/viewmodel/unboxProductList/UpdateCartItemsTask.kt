package com.mobile.gro247.viewmodel.unboxProductList

internal class UpdateCartItemsTask(
    private val viewModel: UnboxAlternatePageViewModel,
    private val cartItemId: String,
    private val quantity: Int,
) {
    /**
     * Reads the stored cart id at call time, so a cart created afterwards is picked up on the next
     * call.
     */
    suspend operator fun invoke() {
        // Nothing is updated while no cart id is stored
        viewModel.sharedPreferences.getCartId()?.let {
            viewModel.performUpdateCart(it, cartItemId, quantity)
        }
    }
}
