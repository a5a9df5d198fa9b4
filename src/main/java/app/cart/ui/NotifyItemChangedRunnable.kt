/*
 * Refreshes a single ShopTypeAdapter row when run, so the refresh can be posted for later.
 */
package app.cart.ui

class NotifyItemChangedRunnable(
    val adapter: ShopTypeAdapter,
    val position: Int
) : Runnable {
    override fun run() {
        adapter.notifyItemChanged(position)
    }

}
