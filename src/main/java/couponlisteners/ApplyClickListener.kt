package couponlisteners

import android.view.View
import app.binding.CouponBottomDialogueBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.vnoffer.coupons.VnOfferPageCoupons
import com.mobile.gro247.newux.view.offers.terms_conditions.CouponsTermConditionBottomSheetFragments

/**
 * The terms sheet's apply button for an offer coupon: an applied, still applicable coupon is
 * removed; otherwise an applicable coupon is applied and any other opens its products.
 */
class ApplyClickListener(
    val binding: CouponBottomDialogueBinding,
    val fragment: CouponsTermConditionBottomSheetFragments,
    val coupon: VnOfferPageCoupons
) : View.OnClickListener {
    override fun onClick(view: View?) {
        with(fragment) {
            // The sheet stays open only while the button reads the view-products label.
            if (binding.applyBtn.text.toString() != getString(R.string.view_products_text)) {
                dismiss()
            }
            if (couponsApplied && coupon.is_applicable.equals("true", false)) {
                listener?.onCouponActionRequested("remove", coupon)
                return
            }
            listener?.onCouponActionRequested(
                if (coupon.is_applicable.equals("true", false)) "apply" else "view_product",
                coupon
            )
        }
    }
}
