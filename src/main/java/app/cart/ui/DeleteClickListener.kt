package app.cart.ui

import android.view.View
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.cart.CartItems

class DeleteClickListener(val adapter: OutOfStockAdapter,
                                  val productDetails: CartItems,
                                  val holder: OutOfStockAdapter.OutOfStockViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Only remove the item when the button currently shows the delete label
        if (holder.binding.tvDelete.text == adapter.context.getString(R.string.delete)) {
            // Items without an id are never removed; onItemSelected (which removes the item) always gets false as its second
            // argument.
            productDetails.let { cartItem ->
                cartItem.id?.let { stockId ->
                    adapter.listener.onItemSelected(stockId, false)
                }
            }
        }
    }
}
