/*
 * Click listener for a recommendation row that passes the stored holder, product and position to
 * RecommendationAdapter.onActionButtonClick on every click, with no flag check; the clicked view
 * is ignored.
 */
package app.cart.ui

import android.view.View
import com.mobile.gro247.model.unbox.items.Recommendations

/**
 * Forwards item clicks to the adapter's action button handler
 */
class RecommendationAddToCartClickListener(
    private val adapter: RecommendationAdapter,
    private val holder: RecommendationAdapter.ProductViewHolder,
    private val productDetails: Recommendations,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.onActionButtonClick(holder, productDetails, position)
    }
}
