package listeners

import android.view.View
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent

class ProductTapListener(val owner: ProductAdapter, val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Same event as ProductClickListener; a stale position past products' end throws.
        owner.itemClickListener.onItemEvent(position, owner.products[position], HomeScreenEvent.L3_POP_UP,owner.products[position].sku)
    }
}
