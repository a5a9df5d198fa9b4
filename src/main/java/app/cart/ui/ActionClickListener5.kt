/*
 * Dispatches a click by action to one of four targets, casting target to the type that branch
 * expects and passing it the captured position. Action 0 reports a recommendation as an L3 pop-up.
 * Action 1 forwards to ProductListAdapter.onProductClicked. Action 2 opens the alternate-products
 * smart list for one item, and any other value selects a no-order reason.
 */
package app.cart.ui

import android.view.View
import com.mobile.gro247.newux.view.productcard.ProductCardActivityNEWUX
import com.mobile.gro247.view.fos.adapter.NoOrderReasonAdapter
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent

class ActionClickListener5(
    val target: Any,
    val position: Int,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val clickedPosition = position
                // If target is not the type this action expects, the cast throws
                // ClassCastException.
                val recommendationAdapter = target as RecommendationAdapter

                val recommendation = recommendationAdapter.product?.get(clickedPosition)
                recommendationAdapter.listener.onRecommendationAction(
                    clickedPosition,
                    recommendation,
                    recommendation!!.sku,
                    HomeScreenEvent.L3_POP_UP,
                    recommendation.sku
                )
            }

            1 -> {
                val clickedPosition = position
                val listAdapter = target as ProductListAdapter
                val skuText =
                    "" + listAdapter.product[clickedPosition].sku
                listAdapter.onProductClicked(clickedPosition)
            }

            2 -> {
                val clickedPosition = position
                val activity = target as ProductCardActivityNEWUX
                // Clearing first leaves exactly one index, so clicking row 3 sends [3] to
                // openSmartListPlp.
                activity.pendingItemIndexes.clear()
                activity.pendingItemIndexes.add(clickedPosition)
                activity.getViewModel().openSmartListPlp(HomeScreenEvent.ALTERNATE_PRODUCTS, activity.pendingItemIndexes)
            }

            else -> {
                val reasonAdapter = target as NoOrderReasonAdapter
                val clickedPosition = position
                reasonAdapter.reasonClickListener.onReasonClick(reasonAdapter.noOrderReasons, clickedPosition)
                // The callback gets the whole reason list plus the index. The selection is stored
                // only afterwards, and notifyDataSetChanged then rebinds every row with it.
                reasonAdapter.selectedPosition = clickedPosition
                reasonAdapter.notifyDataSetChanged()
            }
        }
    }
}
