/*
 * Refreshes one list row when run, as SubOutletAdapter does by posting it to a row view. Type 0
 * treats the held object as a SubOutletAdapter. Any other type treats it as
 * ShopTypeRegistrationFragmentNewUx, refreshes its shop-type adapter's row and clears its view
 * model's initial-render flag.
 */
package app.cart.ui

import com.mobile.gro247.newux.view.registration.ShopTypeRegistrationFragmentNewUx

class NotifyItemRunnable(
    private val adapter: Any,
    private val position: Int,
    private val type: Int
) : Runnable {
    override fun run() {
        when (type) {

            // SubOutletAdapter
            0 -> {
                val subOutletAdapter = adapter as SubOutletAdapter
                subOutletAdapter.notifyItemChanged(position)
            }

            // ShopTypeRegistrationFragmentNewUx
            else -> {
                val fragment = adapter as ShopTypeRegistrationFragmentNewUx
                fragment.shopTypeAdapter.notifyItemChanged(position)
                fragment.getViewModel().setInitialRender(false)
            }
        }
    }
}
