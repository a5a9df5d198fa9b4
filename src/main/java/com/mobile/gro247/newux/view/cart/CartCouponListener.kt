/*
 * Applies the outcome of a coupon choice made in the coupons bottom sheet to the cart fragment's
 * coupon input. Each callback puts the input in one of two states: applied (code shown, field not
 * focusable, button reads remove) or empty (field cleared and focusable, button reads apply). Each
 * callback also re-enables checkout and refreshes the cart. Apply and remove also show a message
 * naming the codes involved.
 */
package com.mobile.gro247.newux.view.cart

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.newux.view.offers.cart.CartCouponsBottomsheetFragment

class CartCouponListener(val fragment: BaseCartViewFragmentNEWUXVI) :
    CartCouponsBottomsheetFragment.CouponSelectionListener {
    override fun onCouponApplied(coupons: String) {
        fragment.binding.couponInput.couponCodeInput.setText(coupons)
        // The message depends on fragment.appliedCoupon. If it is null or empty, only the new code
        // is named; otherwise the old code and then the new code fill the string.
        fragment.showMessage(if (fragment.appliedCoupon.isNullOrEmpty()) {
            fragment.getString(R.string.new_coupon_applied, coupons)
        } else {
            fragment.getString(
                R.string.new_coupon_applied_removed_message,
                fragment.appliedCoupon,
                coupons
            )
        })

        fragment.setCheckoutEnabled(true)

        fragment.refreshCart()

        // Making the field non-focusable keeps the applied code from being edited while the button
        // offers removal.
        fragment.binding.couponInput.couponCodeInput.isFocusable = false
        fragment.binding.couponInput.applyButton.text = fragment.getString(R.string.new_remove)
    }

    override fun onCouponRemoved(coupons: String) {
        val message = fragment.getString(R.string.new_coupon_applied_removed, coupons)
        fragment.showMessage(message)

        fragment.binding.couponInput.couponCodeInput.setText("")
        fragment.setCheckoutEnabled(true)

        fragment.refreshCart()

        fragment.binding.couponInput.couponCodeInput.isFocusable = true
        fragment.binding.couponInput.applyButton.text = fragment.getString(R.string.apply)
    }

    /**
     * Performs the same reset as onCouponRemoved but shows no message.
     */
    override fun onCouponCleared() {
        fragment.binding.couponInput.couponCodeInput.setText("")
        fragment.binding.couponInput.couponCodeInput.isFocusable = true
        fragment.binding.couponInput.applyButton.text = fragment.getString(R.string.apply)

        fragment.setCheckoutEnabled(true)

        fragment.refreshCart()
    }
}
