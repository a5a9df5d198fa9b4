/*
 * Handles taps on a coupon row's apply/remove label. It maps the row back to its coupon and asks
 * the adapter's CouponListener to apply or remove codes, updating the adapter's applied-state
 * fields along the way.
 */
package app.coupons

import android.view.View
import app.binding.CouponBinding
import com.gro247.mobileapp.vn.R

class CouponClickListener(
        private val adapter:CouponsAdapter,
        private val position: Int,
        private val binding:CouponBinding):View.OnClickListener{
    override fun onClick(view: View?) {
        // Coupon rows come after the promotion rows, so with 2 promotions, position 3 maps to
        // coupon index 1.
        val couponObject = adapter.arraylist[position - adapter.promotionArrayList.size]

        // The label text set during binding is the only signal that this row is not yet applied.
        if (binding.applyText.text == adapter.mContext.getString(R.string.apply_tv)
        ) {
            couponObject.coupon?.let {
                println(">>>>>>>" + adapter.appliedCouponArrayList)
                // When codes are already applied, each one that differs from this coupon is
                // removed and the adapter flags are set, and applyCoupon is not called on this
                // path.
                if (adapter.appliedCouponArrayList != null && adapter.appliedCouponArrayList.size != 0) {
                    for (appliedCoupons in adapter.appliedCouponArrayList) {
                        if (!appliedCoupons.code?.equals(couponObject.coupon)!!) {
                            adapter.listener.removeCoupon(appliedCoupons.code.toString())
                        }
                        adapter.couponApplied = true
                        adapter.couponSelected = true
                        adapter.appliedCouponCode = couponObject.coupon
                    }
                } else {
                    adapter.listener.applyCoupon(it)
                    adapter.couponApplied = false
                    adapter.couponSelected = false
                }
            }
        } else {
            couponObject.coupon?.let { adapter.listener.removeCoupon(couponCode = it) }
        }
    }
}
