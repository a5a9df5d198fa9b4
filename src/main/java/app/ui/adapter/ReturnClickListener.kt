/*
 * Dispatches the same way as ReturnClickGuard but without any flag check. RETURN_CLICK forwards
 * the returns-history entry at the stored position to the ReturnsAdapter listener. Every other
 * type calls onProductClicked on a ProductListAdapter. The position is fixed when the listener is
 * made at bind time.
 */
package app.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.cart.ui.ProductListAdapter
import com.mobile.gro247.model.order.ReturnsHistory

/** Click dispatcher for return items and product rows. */
class ReturnClickListener(val adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder?>, val position: Int, val clickType: Int) : View.OnClickListener {
    override fun onClick(v: View?) {

        when(clickType){
            RETURN_CLICK -> {
                val returnsAdapter = adapter as ReturnsAdapter
                returnsAdapter.listener.onReturnClicked(returnsAdapter.returnRequest.returnsHistory[position])
            }

            else -> {
                val productListAdapter = adapter as ProductListAdapter
                productListAdapter.onProductClicked(position)
            }
        }
    }

    companion object{
        const val RETURN_CLICK = 0
    }

}
