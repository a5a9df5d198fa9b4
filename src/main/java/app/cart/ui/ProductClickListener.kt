package app.cart.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mobile.gro247.model.products.product.Variants
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent

/**
 * type 0 reads from ProductListAdapter.product, any other type from ProductAdapter.products.
 */
class ProductClickListener (private val target: RecyclerView.Adapter<*>, private val position: Int, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val adapter = target as ProductListAdapter
                val items = adapter.product[position]
                adapter.onItemClickListener.onItemAction(position, items, HomeScreenEvent.L3_POP_UP, items.sku)
            }

            else -> {
                val adapter = target as ProductAdapter
                val items = adapter.products?.items?.get(position)
                // Prefers the SKU of the first variant; falls back to the item's SKU when there
                // are no variants or that SKU is null. An empty variants list also falls back
                // to the item's SKU, and a null item throws NullPointerException.
                val sku = if (items!!.variants != null && items.variants.isNotEmpty() && items.variants[0].product.sku != null)
                    items.variants[0].product.sku else items.sku
                adapter.listener.onItemEvent(position, items, items.sku, HomeScreenEvent.L3_POP_UP, sku)
            }
        }
    }

}
