/*
 * Forwards a product row's position, holder, product and the map currently in the Ref to
 * UnboxProductAdapter.handleNotifyClick on every click. Unlike ProductDetailsClickListener, it
 * checks no image-optimization flag.
 */
package app.cart.ui

import android.view.View
import com.mobile.gro247.model.unbox.model.Products
import kotlin.jvm.internal.Ref

class ProductDetailsDirectListener(
    val adapter: UnboxProductAdapter,
    val position: Int,
    val holder: UnboxProductAdapter.ProductViewHolder,
    val products: Products,
    val hashMap: Ref.ObjectRef<HashMap<Int, Boolean>>
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val clickedPosition = position
        val productAdapter = adapter
        val product = products
        val productsByKey = hashMap
        productAdapter.handleNotifyClick(clickedPosition, holder, product, productsByKey.element)
    }
}
