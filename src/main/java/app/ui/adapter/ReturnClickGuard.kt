/*
 * Handles a click for one row by click type. RETURN_CLICK passes the returns-history entry at the
 * stored position to the ReturnsAdapter listener. Any other type asks a ProductListAdapter to open
 * the product at that position. The adapter is cast on click, so its class must match the click
 * type.
 */
package app.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.cart.ui.ProductListAdapter
import com.mobile.gro247.model.order.ReturnsHistory
import com.mobile.gro247.utility.AppUtils
import com.mobile.gro247.utility.AppUtils2

/** Click dispatcher for return items; product clicks only go through while the app flag allows it. */
class ReturnClickGuard (val adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder?>, val position: Int, val clickType: Int) : View.OnClickListener {
    override fun onClick(v: View?) {

        when(clickType){
            RETURN_CLICK -> {
                val returnsAdapter = adapter as ReturnsAdapter
                returnsAdapter.listener.onReturnClicked(returnsAdapter.returnRequest.returnsHistory[position])
            }
            else -> {
                val productListAdapter = adapter as ProductListAdapter
                // Product clicks go through only while AppUtils2.isImageOptimizationEnabled()
                // returns true; otherwise the tap does nothing. Return clicks are not gated.
                if(AppUtils2.isImageOptimizationEnabled())
                productListAdapter.onProductClicked(position)
            }
        }
    }

    companion object{
        const val RETURN_CLICK = 0
    }

}
