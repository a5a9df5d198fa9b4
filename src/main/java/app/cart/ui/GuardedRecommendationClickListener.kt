/*
 * Forwards a click to the recommendation adapter's cart action for the stored holder, item and
 * position, but only while isImageOptimizationEnabled() returns true; otherwise the click is
 * ignored.
 */
package app.cart.ui

import android.view.View
import com.mobile.gro247.model.smartlist.Recommendations
import com.mobile.gro247.utility.isImageOptimizationEnabled

class GuardedRecommendationClickListener(
    val adapter: RecommendationAdapter2,
    val holder: RecommendationAdapter2.ProductViewHolder,
    val recommendation: Recommendations,
    val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (isImageOptimizationEnabled()) {
            adapter.handleCartAction(holder, recommendation, position)
        }
    }
}
