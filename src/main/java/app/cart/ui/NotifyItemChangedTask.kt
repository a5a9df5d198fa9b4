/*
 * Refreshes the row at the stored position when run, which lets callers post the refresh to a
 * view.
 */
package app.cart.ui

class NotifyItemChangedTask(
    val adapter: ShopTypeAdapter,
    val position: Int
) : Runnable {
    override fun run() {
        adapter.notifyItemChanged(position)
    }
}
