/*
 * Fills a RecyclerView whose first rows show cart promotions and whose remaining rows show
 * coupons, all in one layout, with views hidden or shown for each row kind. Each coupon row is
 * checked against the applied coupons to choose an apply or remove label, colour and background.
 * Applied coupons also get a saving taken from the cart's discounts. Each coupon row's label gets
 * a CouponClickListener, which reads this adapter's public lists and flags and calls back through
 * CouponListener. The lists are stored by reference, so changes the owner makes to them appear on
 * the next bind.
 */
package app.coupons

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.CouponBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.model.cart.AppliedcCoupons
import com.mobile.gro247.model.cart.CartBillingAddressCouponList
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.cart.CartDiscounts
import com.mobile.gro247.utility.DateUtils

class CouponsAdapter(
    val mContext: Context,
    val listener: CouponListener,
    val arraylist: ArrayList<CartBillingAddressCouponList>,
    val appliedCouponArrayList: ArrayList<AppliedcCoupons>,
    val promotionArrayList: ArrayList<CartDiscounts>,
    var cartDetails : CartDetailsResponse?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These three fields are written by CouponClickListener when it handles a tap.
     */
    var couponApplied: Boolean = false
    var couponSelected: Boolean = false
    var appliedCouponCode = ""

    inner class CouponViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: CouponBinding = CouponBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view: View = inflater.inflate(R.layout.layout_coupons_view_new_ux, parent, false)
        val viewHolder = CouponViewHolder(CouponBinding.bind(view).rootLayout)
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder: CouponViewHolder = holder as CouponViewHolder

        // Positions below promotionArrayList.size are promotion rows. Later positions index
        // arraylist after subtracting that size, which matches the total returned by getItemCount.
        if(position < this.promotionArrayList.size) {
            val promoObject = this.promotionArrayList[position]
            with(viewHolder.binding) {
                with(promoObject) {
                    when {
                        // An empty or null label hides the second text line rather than showing a
                        // blank one.
                        label.isNullOrEmpty() -> {
                            couponTextTwo.visibility = View.GONE
                        }
                        else -> {
                            couponTextTwo.visibility = View.VISIBLE
                            couponTextTwo.text = label
                        }
                    }
                }
                // Promotion rows always use the selected background and show only the
                // tax-inclusive saving, while the coupon name, expiry and apply label are hidden.
                parentLayout.background =
                    ContextCompat.getDrawable(mContext, R.drawable.coupons_selected_bg)
                promotionText.text =
                    mContext.getString(R.string.promotions_save_amount).format(promoObject.amountInclTax?.value?.toDouble()?.let {
                        MarketConstants.formatAmount(
                            it
                        )
                    })
                promotionText.visibility = View.VISIBLE
                couponTextFour.visibility = View.GONE
                applyText.visibility = View.GONE
                couponName.visibility = View.GONE
            }
        } else {
            val couponObject = arraylist[position - promotionArrayList.size]
            with(viewHolder.binding) {
                with(couponObject) {
                    when {
                        name.isNullOrEmpty() -> {
                            couponTextTwo.visibility = View.GONE
                        }
                        else -> {
                            couponTextTwo.visibility = View.VISIBLE
                            couponTextTwo.text = name
                        }
                    }
                }

                couponName.setText(couponObject.coupon)
                couponName.visibility = View.VISIBLE
                applyText.visibility = View.VISIBLE
                promotionText.visibility = View.GONE
                if (appliedCouponArrayList != null && appliedCouponArrayList.isNotEmpty()) {
                    // Codes are compared ignoring case, so an applied code ABC10 marks coupon
                    // abc10 as applied.
                    val appliedCoupon = appliedCouponArrayList.firstOrNull { it.code.equals(couponObject.coupon, true) }
                    if (appliedCoupon != null) {
                        // The selected flag is stored on the coupon object itself, so it outlives
                        // this row's binding.
                        couponObject.selected = true
                        applyText.text = mContext.getString(R.string.remove)
                        applyText.contentDescription = mContext.getString(R.string.accessibility_remove, couponObject.name?:"")
                        applyText.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.coupons_remove_color
                            )
                        )
                        parentLayout.background =
                            ContextCompat.getDrawable(mContext, R.drawable.coupons_selected_bg)

                        // The saving starts at zero, so a coupon with no matching cart discount
                        // shows a saving of 0. When several discounts match, the last one in the
                        // array wins.
                        var discountAmount = 0.0f
                        // A discount matches when its trimmed label equals the coupon's trimmed
                        // description (case-sensitive) or when its rule_id equals the applied
                        // coupon's rule_id.
                        for (discountsItem in (cartDetails?.data?.customerCart?.prices?.discounts ?: arrayOf()).filterNotNull()) {
                            if (couponObject.description?.trim().equals(discountsItem.label.toString().trim(), false) ||
                                appliedCoupon.rule_id.equals(discountsItem.rule_id, false)
                            ) {
                                // th and tr markets show the amount without tax
                                discountAmount = if (("viup".equals("th", true)
                                        || "viup".equals("tr", true))
                                ) discountsItem.amount?.value?.toFloat() ?: continue
                                else discountsItem.amountInclTax?.value?.toFloat()!!
                            }
                        }
                        promotionText.text =
                            mContext.getString(R.string.promotions_save_amount).format(
                                MarketConstants.formatAmount(discountAmount.toDouble())
                            )
                        promotionText.visibility = View.VISIBLE
                    } else {
                        // If the applied list exists but lacks this code, the label uses
                        // royal_blue. The empty-list branch below uses cart_total_item_color
                        // instead.
                        couponObject.selected = false
                        applyText.text = mContext.getString(R.string.apply_tv)
                        applyText.contentDescription = mContext.getString(R.string.accessibility_apply, couponObject.name?:"")
                        applyText.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.royal_blue
                            )
                        )
                        parentLayout.background =
                            ContextCompat.getDrawable(mContext, R.drawable.coupons_bg)
                    }
                } else {
                    couponObject.selected = false
                    applyText.text = mContext.getString(R.string.apply_tv)
                    applyText.contentDescription = mContext.getString(R.string.accessibility_apply, couponObject.name?:"")
                    applyText.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.cart_total_item_color
                        )
                    )
                    parentLayout.background =
                        ContextCompat.getDrawable(mContext, R.drawable.coupons_bg)
                }
                // The listener captures this bind's position, and every rebind replaces it, so the
                // position tracks the row's current slot.
                applyText.setOnClickListener(CouponClickListener(this@CouponsAdapter, position, viewHolder.binding))
                if(couponObject.end_date.isNullOrEmpty()) {

                    couponTextFour.visibility = View.GONE
                } else {
                    // The remaining time for end_date comes back in milliseconds from DateUtils
                    // and is converted to whole days below.
                    val difference: Long = couponObject.end_date?.let {
                        DateUtils.getMillisUntilEndOfDay(it)
                    }!!

                    val seconds = difference / 1000
                    val minutes = seconds / 60
                    // Integer division floors the value: 86,400,000 ms or more gives at least 1
                    // day, and anything less gives 0.
                    val days = minutes / (60 * 24)

                    val left = days.toInt()

                    // A count of 0 whole days shows the expires-today text instead of a number.
                    if(left == 0) {
                        couponTextFour.text = mContext.getString(R.string.expires_today)
                    } else  {
                        // For example, 129,600,000 ms is 1 whole day with 43,200,000 ms left over,
                        // so the text shows 2 days. Exactly 172,800,000 ms leaves no remainder and
                        // shows 2.
                        val remainder = difference % (days * 86400 * 1000)

                        // a started day counts as a full day
                        val daysUpdated = if(remainder == 0L) days else  days + 1

                        couponTextFour.text = mContext.getString(R.string.offer_text_4).format(daysUpdated.toString())
                    }

                    couponTextFour.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // This count covers promotion rows plus coupon rows, matching the split in
        // onBindViewHolder.
        return arraylist.size + promotionArrayList.size
    }

    /**
     * The host implements this interface, and the adapter side only calls it with coupon codes.
     */
    interface CouponListener {
        fun applyCoupon(couponCode: String)
        fun removeCoupon(couponCode: String)
    }
}
