/*
 * Applies coupon events from the coupons screen to the cart fragment it wraps. Every coupon result
 * first asks the fragment's view model for fresh cart information. A success then shows the
 * applied-coupon view and message. A failure hides that view and rebuilds the promotions title
 * from the fragment's stored cart response and couponCount. A toggle records the checked state on
 * the fragment and sets checkout to the opposite state.
 */
package com.mobile.gro247.newux.view.cart

import android.view.View
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.newux.view.coupons.CouponsFragmentNEWUX

/**
 * Coupon callback for [BaseCartViewFragmentNEWUX]. Handles the coupon result and toggle.
 */
class CartCouponCallback(val fragment: BaseCartViewFragmentNEWUX) :
    CouponsFragmentNEWUX.CouponListener {

    override fun onCouponResult(success: Boolean, coupons_: String) {
        // Nothing here uses a result from this request; the branches below read
        // cartDetailsResponse as the fragment holds it when this method runs.
        fragment.viewModel.getCartInformation()
        if(success){
            fragment.binding.couponAppliedLayout.couponAppliedView.visibility=View.VISIBLE
            fragment.showCouponMessage(fragment.getString(R.string.coupon_applied_message))
            // Requires the fragment to already hold a cart response; the !! throws when
            // cartDetailsResponse is null.
            fragment.updateCouponsMessage(fragment.cartDetailsResponse!!)
        }else{
            fragment.binding.couponAppliedLayout.couponAppliedView.visibility=View.GONE

            // Without an applied_coupons list only couponCount is counted: e.g. 3 shows
            // offer_applied_text with 3 and the indicator, while 0 shows the plain title.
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
        fragment.isCouponApplied = isChecked
        if(isChecked) {
            fragment.setCheckoutEnabled(false)
        }else {
            fragment.setCheckoutEnabled(true)
        }
    }
}
