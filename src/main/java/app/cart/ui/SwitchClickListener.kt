/*
 * A single click listener serves three adapters: clickAction picks the behavior, and primary and
 * secondary are cast to the types that action needs. Action 0 opens a cart product through the
 * cart adapter's listener, action 1 passes an order item to the order adapter's listener, and any
 * other value toggles a principle's selection. A mismatch between clickAction and the argument
 * types throws a ClassCastException when the view is clicked.
 */
package app.cart.ui

import android.view.View
import com.mobile.gro247.model.cart.CartItems
import com.mobile.gro247.model.cart.MyOrderItemsDetails
import com.mobile.gro247.model.fos.Principle
import com.mobile.gro247.view.fos.adapter.PrincipleAdapter
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import orders.OrderItemsAdapter

class SwitchClickListener(
    val primary: Any,
    val secondary: Any,
    val position: Int,
    val clickAction: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (clickAction) {
            0 -> {
                val productDetails = primary as CartItems
                val cartProductAdapter = secondary as CartProductAdapter
                val position = position
                // Nothing is reported when the product or its sku is null; both the product and
                // the sku are passed along with the position.
                productDetails.product?.let {
                    it.sku?.let { sku ->

                        cartProductAdapter.listener.onProductClicked(
                            position,
                            it,
                            HomeScreenEvent.NO_EVENT_DEFAULT,
                            sku
                        )
                    }
                }
            }

            1 -> {
                val orderItemsAdapter = primary as OrderItemsAdapter
                val itemDetails = secondary as MyOrderItemsDetails
                orderItemsAdapter.listener.onItemClick(itemDetails)
            }

            else -> {
                val data = primary as Principle
                val principleAdapter = secondary as PrincipleAdapter
                // The selection is flipped in place before the row is redrawn, and
                // onSelectionChange runs last, so its handlers see the updated flag.
                data.isSelected = !data.isSelected
                principleAdapter.notifyItemChanged(position)
                principleAdapter.onSelectionChange.invoke()
            }

        }

    }
}
