/*
 * Lists a wallet's available coupons in a RecyclerView, showing rows whose used_at is exactly the
 * empty string and collapsing the rest with GONE. Each bind reports the unused count to the
 * listener. Each bind also attaches click listeners that send the coupon, the status "available"
 * and the formatted redeem text back through that same listener.
 */
package com.mobile.gro247.newux.view.loyalty.wallet.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.VoucherItemBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.UniLeverApp
import com.mobile.gro247.model.loyalty.LoyalityWalletCoupons
import com.mobile.gro247.utility.DateUtils as DateHelper
import kotlin.jvm.internal.Ref

class AvailableCouponsAdapter(
    private val availableList: ArrayList<LoyalityWalletCoupons>,
    var listener: AvailableCouponListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Number of unused coupons in availableList, recomputed on every bind of an unused coupon.
     */
    var count = 0

    inner class AvailableViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding = VoucherItemBinding.bind(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as AvailableViewHolder
        val coupon = availableList[position]
        val redeemedOn = coupon.redeemed_on
        val redeemDate = Ref.ObjectRef<String>()
        // With no redeemed_on date the placeholder is left empty; otherwise a date such as
        // "2023-04-05 10:00:00" becomes "05 April 2023".
        redeemDate.element = UniLeverApp.context.getString(R.string.redeem).format(
            redeemedOn?.let { DateHelper.convertDateFormat("yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy", it) } ?: ""
        )

        // A null used_at fails this test, so such a coupon is hidden here, and the used adapter
        // hides it too.
        if (coupon.used_at == "") {
            // For three coupons of which two have an empty used_at, count becomes 2.
            count = availableList.count { it.used_at == "" }
            viewHolder.binding.parentLayout.visibility = View.VISIBLE

            listener.onCountChanged(count)
            viewHolder.binding.voucherAmountText.text = coupon.label
            viewHolder.binding.redeemDateText.text = redeemDate.element
            viewHolder.binding.groPointsText.text = coupon.points
            // The shared listener's kind 1 for this adapter is the code view's own click.
            viewHolder.binding.arrowIcon.setOnClickListener(
                WalletCouponClickListener(
                    this,
                    coupon,
                    redeemDate
                )
            )
            // Both listeners share this row's redeemDate box and read adapter.listener only when
            // clicked, so a reassigned listener takes effect for rows already bound.
            viewHolder.binding.viewCodeText.setOnClickListener(
                WalletCouponClickListener(
                    this,
                    coupon,
                    redeemDate
                )
            )
        } else {
            viewHolder.binding.parentLayout.visibility = View.GONE
        }
        // Runs for hidden rows too, reporting whatever count the last unused bind left, or 0 if
        // none has run yet; visible rows report twice.
        listener.onCountChanged(count)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The binding is created only to reach its root; AvailableViewHolder binds the view again.
        val view: View = VoucherItemBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.layout_wallet_view, parent, false)
        ).root
        return AvailableViewHolder(view)
    }

    override fun getItemCount(): Int {
        return availableList.size
    }

    interface AvailableCouponListener {
        fun onCountChanged(count: Int)
        fun onCouponRedeemed(
            label: String,
            description: String,
            couponCode: String,
            status: String,
            redeemDate: String
        )
    }
}
