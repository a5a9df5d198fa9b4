/*
 * Applies coupon events from the coupons screen to the PH cart fragment and reports them to
 * analytics. Each result first requests fresh cart information. A success shows the applied-coupon
 * view, message and coupon text, and logs an applied event. A failure logs a removed event, hides
 * that view and rebuilds the promotions title from the stored cart response and couponCount.
 * Toggling stores the checked state on the fragment and disables checkout while a coupon is
 * checked.
 */
package com.mobile.gro247.newux.view.cart

import android.view.View
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.newux.view.coupons.CouponsFragmentNEWUX

/**
 * Coupon callback for [BaseCartViewFragmentNEWUXPH]. Handles the coupon result, toggle,
 * cart refresh, and analytics.
 */
class PromoCouponCallback(val fragment: BaseCartViewFragmentNEWUXPH) :
    CouponsFragmentNEWUX.CouponListener {

    override fun onCouponResult(success: Boolean, coupons_: String) {
        fragment.viewModel.getCartInformation()
        if(success){
            fragment.binding.couponAppliedLayout.couponAppliedView.visibility=View.VISIBLE
            fragment.showCouponMessage(fragment.getString(R.string.coupon_applied_message))
            fragment.updateCouponText(fragment.cartDetailsResponse!!)
            // Unlike the VI callback, the second amount here is the fragment's grossAmount; the
            // coupon string goes in both the third and fifth places.
            fragment.viewModel.couponCodeAppliedAnalytics(fragment.totalMsrp, fragment.grossAmount,
                coupons_, fragment.schemeSaving, coupons_
            )

        }else{
            fragment.viewModel.couponCodeRemovedAnalytics(fragment.totalMsrp, fragment.grossAmount,
                coupons_, fragment.schemeSaving, coupons_
            )
            fragment.binding.couponAppliedLayout.couponAppliedView.visibility=View.GONE

            // With no applied_coupons list the title depends on couponCount alone; e.g.
            // couponCount 2 formats offer_applied_text with 2 and shows the indicator.
            if (fragment.cartDetailsResponse?.data?.customerCart?.applied_coupons == null){
                if (fragment.couponCount != 0){
                    fragment.binding.promotionsTitle.text = String.format(fragment.getString(R.string.offer_applied_text), fragment.couponCount )
                    fragment.binding.offersAppliedIndicator.visibility = View.VISIBLE
                }else {
                    fragment.binding.promotionsTitle.text = fragment.getString(R.string.promotions_and_coupons_title)
                    fragment.binding.offersAppliedIndicator.visibility = View.GONE
                }
            }else{
                // The previous response still lists the removed coupon, so it is left out of the
                // count; e.g. 2 listed coupons plus couponCount 1 shows 2.
                val appliedCount = fragment.cartDetailsResponse?.data?.customerCart?.applied_coupons?.size!!.minus(1).coerceAtLeast(0).plus(fragment.couponCount)
                // E.g. one listed coupon and couponCount 0 give 0 here, so the default title
                // returns and the indicator is hidden.
                if (appliedCount != 0){
                    fragment.binding.promotionsTitle.text =
                        String.format(fragment.getString(R.string.offer_applied_text), appliedCount)
                    fragment.binding.offersAppliedIndicator.visibility = View.VISIBLE
                }else{
                    fragment.binding.promotionsTitle.text = fragment.getString(R.string.promotions_and_coupons_title)
                    fragment.binding.offersAppliedIndicator.visibility = View.GONE
                }
            }
        }
    }

    override fun onCouponToggled(isChecked: Boolean) {
        fragment.isCouponApplied=isChecked
        if(isChecked) {
            fragment.setCheckoutEnabled(false)
        }else {
            fragment.setCheckoutEnabled(true)
        }
    }
}
