/*
 * Lists a wallet's used coupons in a RecyclerView, showing rows with a non-empty used_at and
 * hiding the others. Each bind recounts the used coupons and reports the count. Both tap targets
 * send the coupon to the listener with status "used".
 */
package com.mobile.gro247.newux.view.loyalty.wallet.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.VoucherDetailBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.UniLeverApp
import com.mobile.gro247.model.loyalty.LoyalityWalletCoupons
import com.mobile.gro247.utility.DateUtils as DateHelper

class UsedCouponsAdapter(
    private val usedList: ArrayList<LoyalityWalletCoupons>,
    var listener: UsedCouponListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Number of coupons in usedList whose used_at is set, recomputed on every bind.
     */
    var count = 0

    inner class UsedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding = VoucherDetailBinding.bind(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as UsedViewHolder
        val coupon = usedList[position]

        // A null or empty used_at marks an unused coupon.
        count = usedList.count { !it.used_at.isNullOrEmpty() }
        // For used_at values of null, empty and a set time, count is 1 and only the third row is
        // visible.
        if (!coupon.used_at.isNullOrEmpty()) {
            // Visible rows report the count here and again at the end of bind; hidden rows report
            // only at the end.
            listener.onUsedCountChanged(count)
            viewHolder.binding.parentLayout.visibility = View.VISIBLE
            viewHolder.binding.voucherAmountText.text = coupon.label
            viewHolder.binding.pointsText.text = coupon.points
            // The stored yyyy-MM-dd HH:mm:ss value is rewritten as dd MMMM, yyyy and inserted into
            // the used_date string.
            val couponUsedAtTime = coupon.used_at?.let {
                DateHelper.convertDateFormat(
                    "yyyy-MM-dd HH:mm:ss",
                    "dd MMMM, yyyy",
                    it
                )
            }
            viewHolder.binding.redeemDateText.text =
                UniLeverApp.context.getString(R.string.used_date).format(couponUsedAtTime)
        } else {
            viewHolder.binding.parentLayout.visibility = View.GONE
        }
        // Click listeners are set on every row, including hidden ones.
        // Both the arrow and the code open the used coupon's code view (the shared listeners'
        // cases for this adapter).
        val openUsed = View.OnClickListener {
            // Passes the raw used_at rather than the formatted text shown. A null label,
            // description or coupon_code throws on click, not at bind time.
            listener.onCouponRedeemed(coupon.label!!, coupon.description!!, coupon.coupon_code!!, "used", coupon.used_at)
        }
        viewHolder.binding.arrowIcon.setOnClickListener(openUsed)
        viewHolder.binding.viewCodeText.setOnClickListener(openUsed)
        listener.onUsedCountChanged(count)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The binding exists only to reach its root; UsedViewHolder binds the view again.
        val view: View = VoucherDetailBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_wallet_used_view, parent, false)
        ).root
        return UsedViewHolder(view)
    }

    override fun getItemCount(): Int {
        return usedList.size
    }

    interface UsedCouponListener {
        fun onUsedCountChanged(count: Int)
        fun onCouponRedeemed(
            label: String, description: String, couponCode: String, status: String,
            redeemDate: String
        )
    }
}
