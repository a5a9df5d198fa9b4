/*
 * Shows the offer-page coupons in a RecyclerView, one row per coupon with its title and
 * eligibility text. Callers fill the public coupons list directly, and nothing in this adapter
 * calls a notify method, so whoever changes the list has to. Rows cycle through three colour
 * themes by position. A tap on a row passes that row's coupon to onCouponClickListener if one is
 * set.
 */
package com.mobile.gro247.newux.view.offers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.CouponItemBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.coupon.OfferPageCoupons

class CouponAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing data for the rows. getItemCount returns its size and onBindViewHolder reads it by
     * position, so it has to match what the RecyclerView was last told.
     */
    val coupons: ArrayList<OfferPageCoupons> = arrayListOf()
    /**
     * Called with the tapped row's coupon. While it is null, taps do nothing.
     */
    var onCouponClickListener: ((OfferPageCoupons) -> Unit)? = null

    /** The action taken on a shown coupon (its [CouponDisplayDTO]); null means none is handled. */
    var onCouponAction: ((Any, CouponView.Action) -> Unit)? = null
    /**
     * Every row uses the same layout, so viewType is ignored. The row is inflated with
     * attachToRoot false because the RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CouponViewHolder(CouponItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CouponViewHolder).apply {
            val coupon = coupons[position]
            binding.tvTitle.text = coupon.couponTitle
            binding.tvDescription.text = coupon.eligibilityCriteria
            // The theme repeats every three rows. For example, position 4 gives 4 % 3 = 1, so the
            // row gets bg_coupon_2 and the position_2 colour, while positions 0, 3 and 6 all get
            // theme 1. Each branch sets all four properties, so a recycled row never keeps the
            // previous row's theme.
            when(position%3) {
                0 -> {
                    binding.clCoupon.background = ContextCompat.getDrawable(itemView.context, R.drawable.bg_coupon_1)
                    binding.tvTitle.setTextColor(itemView.context.getColor(R.color.text_coupon_position_1))
                    binding.tvDescription.setTextColor(itemView.context.getColor(R.color.text_coupon_position_1))
                    binding.ivArrow.setColorFilter(itemView.context.getColor(R.color.text_coupon_position_1))
                }
                1 -> {
                    binding.clCoupon.background = ContextCompat.getDrawable(itemView.context, R.drawable.bg_coupon_2)
                    binding.tvTitle.setTextColor(itemView.context.getColor(R.color.text_coupon_position_2))
                    binding.tvDescription.setTextColor(itemView.context.getColor(R.color.text_coupon_position_2))
                    binding.ivArrow.setColorFilter(itemView.context.getColor(R.color.text_coupon_position_2))
                }
                2 -> {
                    binding.clCoupon.background = ContextCompat.getDrawable(itemView.context, R.drawable.bg_coupon_3)
                    binding.tvTitle.setTextColor(itemView.context.getColor(R.color.text_coupon_position_3))
                    binding.tvDescription.setTextColor(itemView.context.getColor(R.color.text_coupon_position_3))
                    binding.ivArrow.setColorFilter(itemView.context.getColor(R.color.text_coupon_position_3))
                }
            }

            // The click listener is set again on every bind so that a recycled view reports the
            // coupon it now shows. It reads onCouponClickListener at tap time, so a listener
            // assigned after binding still works.
            itemView.setOnClickListener {
                onCouponClickListener?.invoke(coupon)
            }
        }
    }

    override fun getItemCount(): Int {
        return coupons.size
    }

    /**
     * Keeps the generated binding so that bind can reach the row's views directly.
     */
    inner class CouponViewHolder(val binding: CouponItemBinding) : RecyclerView.ViewHolder(binding.root)

}

/** A coupon as the offers page shows it: its code and its terms. */
data class CouponDisplayDTO(val code: String?, val tnc: String?)

/** A shown coupon; its actions copy the code or show the terms. */
object CouponView {
    enum class Action { COPY_CODE, MORE_INFO }
}
