/*
 * Handles clicks for two adapters chosen by action. Action 0 treats adapter as
 * RecommendationAdapter and reports the item at position to its listener as an L3_POP_UP action,
 * using its sku for both SKU arguments. Any other value treats adapter as ProductListAdapter and
 * calls onProductClicked.
 */
package app.cart.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent

class RecommendationProductClickListener(
    val adapter: RecyclerView.Adapter<*>,
    val position: Int,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val recommendationAdapter = adapter as RecommendationAdapter
                val clickedPosition = position

                val recommendation = recommendationAdapter.product?.get(clickedPosition)

                recommendationAdapter.listener.onRecommendationAction(
                    clickedPosition,
                    recommendation,
                    recommendation!!.sku,
                    HomeScreenEvent.L3_POP_UP,
                    recommendation.sku
                )
            }
            else -> {
                val clickedPosition = position
                val listAdapter = adapter as ProductListAdapter
                // While image optimization is disabled, a click on a list product does nothing.
                if (AppUtils2.isImageOptimizationEnabled()) {
                    val skuText = "" + listAdapter.product[clickedPosition].sku
                    listAdapter.onProductClicked(clickedPosition)
                }
            }
        }
    }
}
