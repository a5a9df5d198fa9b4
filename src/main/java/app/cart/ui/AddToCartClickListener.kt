/*
 * Click listener for a recommendation row that hands the stored holder, product and position to
 * RecommendationAdapter.onActionButtonClick.
 */
package app.cart.ui

import android.view.View
import com.mobile.gro247.model.unbox.items.Recommendations
import com.mobile.gro247.utility.AppUtils2

/**
 * Forwards item clicks to the adapter's action button handler when allowed
 */
class AddToCartClickListener(
    private val adapter: RecommendationAdapter,
    private val holder: RecommendationAdapter.ProductViewHolder,
    private val productDetails: Recommendations,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // While AppUtils2.isImageOptimizationEnabled() returns false, the click is dropped and the
        // adapter is never called.
        if (!AppUtils2.isImageOptimizationEnabled()){
            return
        }
        adapter.onActionButtonClick(holder, productDetails, position)
    }

}
