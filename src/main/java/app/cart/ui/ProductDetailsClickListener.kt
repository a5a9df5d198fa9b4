/*
 * Forwards a product row's position, view holder, product and the map currently held in the Ref to
 * UnboxProductAdapter.handleNotifyClick, but only while AppUtils2.isImageOptimizationEnabled()
 * returns true; otherwise the click does nothing. The map is read from the Ref at click time, not
 * at construction.
 */
package app.cart.ui

import android.view.View
import com.mobile.gro247.model.unbox.model.Products
import com.mobile.gro247.utility.AppUtils2
import kotlin.jvm.internal.Ref

class ProductDetailsClickListener(
    val adapter: UnboxProductAdapter,
    val position: Int,
    val holder: UnboxProductAdapter.ProductViewHolder,
    val products: Products, val hashMap: Ref.ObjectRef<HashMap<Int, Boolean>>
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val clickedPosition = position
        val productAdapter = adapter
        val product = products
        val productsByKey = hashMap

        if (AppUtils2.isImageOptimizationEnabled()) {
            productAdapter.handleNotifyClick(clickedPosition, holder, product, productsByKey.element)
        }
    }
}
