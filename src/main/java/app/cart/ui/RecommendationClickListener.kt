/*
 * Forwards every click straight to the recommendation adapter's cart action, using the holder,
 * item and position captured at construction, with no flag check.
 */
package app.cart.ui

import android.view.View
import com.mobile.gro247.model.smartlist.Recommendations

class RecommendationClickListener(
    val adapter: RecommendationAdapter2,
    val holder: RecommendationAdapter2.ProductViewHolder,
    val recommendation: Recommendations,
    val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.handleCartAction(holder, recommendation, position)
    }
}
