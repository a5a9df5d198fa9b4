/*
 * Turns a dialog button code into calls on the fragment's cart view model.
 */
package com.mobile.gro247.newux.view.cart

// Forwards the cancel order confirmation dialog button to the fragment
private class BaseCartViewFragmentNEWUXVICancelOrderConfirmationDialogShow(
    private val receiver: BaseCartViewFragmentNEWUXVI
) : (Int) -> Unit {
    override fun invoke(n: Int) {
        val fragment = receiver
        // Code -1 saves true; code -2 saves false and clears the modify order; any other code does
        // nothing.
        if (n != -2) {
            if (n == -1) {
                fragment.viewModel.saveModifyOnCart(true)
            }
            return
        }
        fragment.viewModel.saveModifyOnCart(false)
        fragment.viewModel.clearModifyOrder()
    }
}
