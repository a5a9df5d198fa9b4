/*
 * Sends an L3_POP_UP action for one product row when its view is clicked.
 */
package listeners

import android.view.View
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent

class ProductClickListener(val owner: ProductAdapter, val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The product is read at click time, so position must still index owner.product.
        owner.onItemClickListener.onItemAction(position, owner.product[position], HomeScreenEvent.L3_POP_UP,owner.product[position].sku)

    }
}
