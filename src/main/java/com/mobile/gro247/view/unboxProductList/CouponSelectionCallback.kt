/*
 * Connects the coupon terms bottom sheet to the product list screen. A title of exactly "apply"
 * applies the chosen coupon code to the saved cart, and any other title removes the cart's coupon.
 * The cart refresh and cart coupon callbacks do nothing.
 */
package com.mobile.gro247.view.unboxProductList

import com.mobile.gro247.model.cart.CartBillingAddressCouponList
import com.mobile.gro247.model.vnoffer.coupons.VnOfferPageCoupons
import com.mobile.gro247.newux.view.offers.terms_conditions.CouponsTermConditionBottomSheetFragments

class CouponSelectionCallback(private val activity: UnboxProductListPageActivity) :
    CouponsTermConditionBottomSheetFragments.CouponActionListener {

    override fun onCouponActionRequested(title: String, coupons: VnOfferPageCoupons) {
        if (title == "apply") {
            // A null coupon code or cart id is sent as an empty string, and the third argument is
            // always empty.
            activity.viewModel.applyCouponToCart(coupons.coupon_code.orEmpty(), activity.preferences.cartId.orEmpty(), "")
        } else {
            activity.viewModel.removeCouponFromCart(activity.preferences.cartId.orEmpty())
        }
    }

    override fun onCartRefreshRequested() {

    }

    override fun onCartCouponActionRequested(title: String, list: CartBillingAddressCouponList) {

    }
}
