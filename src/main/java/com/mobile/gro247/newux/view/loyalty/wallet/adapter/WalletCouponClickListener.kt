/*
 * Click handler for an available coupon's arrow and code views that forwards the coupon to the
 * adapter's listener.
 */
package com.mobile.gro247.newux.view.loyalty.wallet.adapter

import android.view.View
import com.mobile.gro247.model.loyalty.LoyalityWalletCoupons
import kotlin.jvm.internal.Ref

class WalletCouponClickListener(
    private val adapter: AvailableCouponsAdapter,
    private val coupon: LoyalityWalletCoupons,
    private val redeemDate: Ref.ObjectRef<String>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The listener and the redeem text are read at click time, not when the handler is built.
        adapter.listener.onCouponRedeemed(
            coupon.label!!,
            coupon.description!!,
            coupon.coupon_code!!,
            "available",
            redeemDate.element
        )
    }
}
