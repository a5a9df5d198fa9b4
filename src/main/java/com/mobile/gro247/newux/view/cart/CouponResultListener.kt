/*
 * Reacts to results from the coupons screen by updating the cart fragment it was given: a cart
 * refresh is requested, then the coupon banner, the promotions title and the offer badge are set.
 * After an apply, the fragment's own offer-text update is used; after a removal, the title is
 * rebuilt from the held cart's coupons and the fragment's discountCount. Coupon progress also
 * locks checkout until it finishes.
 */
package com.mobile.gro247.newux.view.cart

import android.view.View
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.newux.view.coupons.CouponsFragmentNEWUX

class CouponResultListener(private var fragment: BaseCartViewFragmentNEWUXTR): CouponsFragmentNEWUX.CouponListener {
    override fun onCouponApplied(couponApplied: Boolean, coupons_: String) {
        // Runs before any view change, on both the apply and the remove path.
        fragment.viewModel.refreshCart()
        if (couponApplied) {
            fragment.binding.couponAppliedLayout.couponAppliedBanner.visibility = View.VISIBLE
            fragment.showCouponBanner(fragment.getString(R.string.coupon_applied_message))
            // Needs cartDetails to be loaded here; the !! throws if it is null.
            fragment.updateCouponOfferText(fragment.cartDetails!!)
        } else {
            fragment.binding.couponAppliedLayout.couponAppliedBanner.visibility = View.GONE
            val cartDetails = fragment.cartDetails
            // The cart held predates the removal, so the removed coupon is left out of the count,
            // e.g. 2 listed coupons and 1 discount show 2.
            if (cartDetails != null && cartDetails.data?.customerCart?.applied_coupons != null) {
                // offer count is the applied coupons plus the other discounts
                val offerCount = cartDetails.data?.customerCart?.applied_coupons!!.size.minus(1).coerceAtLeast(0).plus(fragment.discountCount)
                // For example, one listed coupon and no discounts gives 0, so the plain title
                // returns and the badge hides.
                if (offerCount != 0) {
                    fragment.binding.promotionsTitle.text =
                        String.format(
                            fragment.getString(R.string.offer_applied_text),
                            offerCount
                        ).toString()
                    fragment.binding.offerAppliedBadge.visibility = View.VISIBLE
                } else {
                    fragment.binding.promotionsTitle.setText(fragment.getString(R.string.promotions_and_coupons_title))
                    fragment.binding.offerAppliedBadge.visibility = View.GONE
                }

            } else {
                // With no cart or no coupon list, only the discounts count, e.g. 3 discounts show
                // 3.
                if (fragment.discountCount!=0){
                    fragment.binding.promotionsTitle.text = String.format(fragment.getString(R.string.offer_applied_text),fragment.discountCount).toString()
                    fragment.binding.offerAppliedBadge.visibility = View.VISIBLE
                }else{
                    fragment.binding.promotionsTitle.text = fragment.getString(R.string.promotions_and_coupons_title)
                    fragment.binding.offerAppliedBadge.visibility = View.GONE
                }

            }
        }
    }

    /**
     * Checkout stays disabled for as long as the progress is shown.
     */
    override fun onCouponProgress(shown: Boolean) {
        if (!shown) {
            fragment.setCheckoutEnabled(true)
        } else {
            fragment.setCheckoutEnabled(false)
        }
    }


}
