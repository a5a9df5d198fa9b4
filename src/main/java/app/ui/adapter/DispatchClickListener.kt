/*
 * Routes a click on a row to the listener of the adapter that owns it, with type choosing how the
 * adapter is cast: 0 for a SalesRepresentativeAdapter, 1 for a ProductListAdapter and any other
 * value for a ProductAdapter. The position is fixed when the listener is built, so the listener
 * must be rebuilt when a row is bound to another position.
 */
package app.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.cart.ui.ProductAdapter
import app.cart.ui.ProductListAdapter
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent

class DispatchClickListener(
    private val adapter: RecyclerView.Adapter<*>,
 private   val position: Int,
 private   val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A type that does not match the adapter's real class makes the cast throw
        // ClassCastException.
        when (type) {
            0 -> {
                val emittingAdapter = adapter as SalesRepresentativeAdapter
                emittingAdapter.itemClickListener.onItemClick(position)
            }
            1 -> {
                val emittingAdapter = adapter as ProductListAdapter
                val product = emittingAdapter.product[position]
                emittingAdapter.onItemClickListener.onItemAction(
                    position,
                    product,
                    HomeScreenEvent.L3_POP_UP,
                    product.sku
                )
            }
            else -> {
                val emittingAdapter = adapter as ProductAdapter
                // The !! throws if products or its items are null.
                val product = emittingAdapter.products?.items?.get(position)!!
                // The first variant's sku is sent when variants exist and that sku is non-null;
                // otherwise the product's own sku fills both sku arguments.
                val productVariantSku =
                    if (product.variants == null || product.variants[0].product.sku == null) product.sku else product.variants[0].product.sku
                emittingAdapter.listener.onItemEvent(
                    position,
                    product,
                    product.sku,
                    HomeScreenEvent.L3_POP_UP,
                    productVariantSku
                )
            }
        }
    }
}
