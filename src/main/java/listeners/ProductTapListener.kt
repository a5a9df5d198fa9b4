/*
 * Sends the same L3_POP_UP action as ProductClickListener, with the row's position, product and
 * sku taken from owner.product.
 */
package listeners

import android.view.View
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent

class ProductTapListener(val owner: ProductAdapter, val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.onItemClickListener.onItemAction(position, owner.product[position], HomeScreenEvent.L3_POP_UP,owner.product[position].sku)
    }
}
