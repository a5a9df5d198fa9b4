package tooltip

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.mobile.gro247.model.products.product.MainSellerID
import com.mobile.gro247.newux.view.productcard.l3_bottomsheet.L3PriceBottomSheetFragment

/**
 * The L3 info icon of a product: shows the L3 price sheet with the seller's L3 price and
 * indicator (written from the product card's call; `type` 2 is the product card, as in the
 * shared click listener's case that opens the same sheet).
 */
class L3InfoClickListener(
    private val l3Price: String?,
    private val sellerDetails: MainSellerID?,
    private val screen: FragmentActivity,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        L3PriceBottomSheetFragment.factory.newInstance(
            bePrice = l3Price?.toDouble() ?: 0.0,
            l3 = sellerDetails?.l3_indicator
        ).apply {
            show(screen.supportFragmentManager, tag)
        }
    }
}
