/*
 * Sends a coupon's view-products request to the terms sheet's listener. With no listener set, the
 * tap does nothing.
 */
package couponlisteners

import android.view.View
import com.mobile.gro247.model.vnoffer.coupons.VnOfferPageCoupons
import com.mobile.gro247.newux.view.offers.terms_conditions.CouponsTermConditionBottomSheetFragments

/** The terms sheet's view-products link for an offer coupon. */
class ProductsClickListener(
    val fragment: CouponsTermConditionBottomSheetFragments,
    val coupon: VnOfferPageCoupons
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // This is the same action string the apply button sends for a coupon that is not
        // applicable.
        fragment.listener?.onCouponActionRequested("view_product", coupon)
    }
}
