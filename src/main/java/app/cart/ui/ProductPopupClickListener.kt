/*
 * Opens the L3 pop-up by looking up adapter.products at the captured position and reporting that
 * product to the adapter's listener with both its product SKU and a variant SKU.
 */
package app.cart.ui

import android.view.View
import com.mobile.gro247.model.unbox.model.Products
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent

class ProductPopupClickListener(
    val adapter: UnboxProductAdapter,
    val position: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val clickedPosition = position
        val productAdapter = adapter

        // The position is fixed when the listener is built, so it must still be a valid index into
        // products when clicked.
        val product: Products = productAdapter.products[clickedPosition]

        // Prefer the first variant's SKU, fall back to the product SKU
        val variantSku: String =
            if (product.variants != null && product.variants?.firstOrNull()?.vSku != null) {
                product.variants?.firstOrNull()?.vSku!!
            } else {
                product.sku
            }

        // Example: product sku "A1" with first variant vSku "A1-6" reports "A1" and "A1-6"; with
        // no variants both arguments are "A1".
        productAdapter.listener.onItemEvent(
            clickedPosition,
            product,
            product.sku,
            HomeScreenEvent.L3_POP_UP,
            variantSku
        )
    }
}
