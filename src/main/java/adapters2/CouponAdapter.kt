/*
 * Shows cart coupons in a RecyclerView. A null entry becomes an unlock placeholder row, and every
 * other entry becomes an offer card. The host fills coupons, sets cartDetails and assigns
 * onCouponClick. onBindViewHolder then styles each card as not applicable (grey, no action) or
 * applicable. For an applicable card it compares the coupon code with the cart's applied coupons
 * to label the action Apply or Remove and to show the saved amount. Taps on that label go through
 * CouponClickListener, which turns the label back into an "apply" or "remove" string for
 * onCouponClick.
 */
package adapters2

import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.OfferCardBinding
import app.binding.UnlockCouponsBinding
import coil.load
import coil.size.Precision
import coil.size.Scale
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.model.cart.CartBillingAddressCouponList
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.preferences.Preferences
import kotlinx.coroutines.Dispatchers
import app.cart.ui.MultiActionClickListener

class CouponAdapter(
    val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Entries may be null, and each null position is drawn with the unlock layout instead of a
     * card. getItemCount and getItemViewType read this list directly, so the caller must notify
     * the adapter after changing it.
     */
    var coupons: ArrayList<CartBillingAddressCouponList?> = ArrayList()
    /**
     * Must be assigned before any Apply/Remove tap, because CouponClickListener invokes it and an
     * unassigned lateinit throws on access. The second argument is "apply" or "remove".
     */
    lateinit var onCouponClick: (CartBillingAddressCouponList?, String) -> Unit
    /**
     * Cart state that decides Apply versus Remove and the applied discount. While it is null, or
     * has no applied coupons list, applicable cards keep the Apply label.
     */
    var cartDetails: CartDetailsResponse? = null
    var preferences: Preferences = Preferences(context)
    /**
     * 200 dp converted to pixels with the system display density and used as each card's content
     * height, so at density 2.0 this is 400 px.
     */
    var itemWidth = 200 * Resources.getSystem().displayMetrics.density
    inner class CouponViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: OfferCardBinding = OfferCardBinding.bind(itemView)
    }

    /**
     * Holds the unlock placeholder row and has no fields, because nothing on that row is bound.
     */
    inner class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * View type 0 inflates the coupon card layout and wraps it as CouponViewHolder, and any other
     * type builds the unlock layout as EmptyViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val binding = OfferCardBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.coupons_layout, parent, false))
            CouponViewHolder(binding.root)
        } else {
            val binding = UnlockCouponsBinding.inflate(LayoutInflater.from(parent.context), parent)
            EmptyViewHolder(binding.root)
        }
    }

    /**
     * Returns 1 for null entries and 0 otherwise. onCreateViewHolder and onBindViewHolder rely on
     * this same mapping to pick and cast holders.
     */
    override fun getItemViewType(position: Int): Int {
        return if (coupons[position] == null) 1 else 0
    }

    override fun getItemCount(): Int {
        return coupons.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Placeholder rows carry no data, so only the cast happens on this branch.
        if (getItemViewType(position) == 1) {
            val emptyViewHolder = holder as EmptyViewHolder
        } else {
            val couponViewHolder = holder as CouponViewHolder
            // This position has view type 0, so the entry is non-null here.
            val coupon = coupons[position]

            val binding = couponViewHolder.binding
            // Adjust layout parameters
            binding.contentLayout.layoutParams.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = itemWidth.toInt()
            }

            // Set text
            val discountText = coupon?.description.orEmpty()
            binding.discountText.text = AppUtils2.truncateWithEllipsis(discountText, 90)
            // INVISIBLE rather than GONE keeps the text's space reserved, so cards without a
            // description line up with the others.
            binding.discountText.visibility = if (discountText.isEmpty()) View.INVISIBLE else View.VISIBLE
            binding.discountText.setTextColor(ContextCompat.getColor(context, R.color.darkest_black))
            binding.discountText.maxLines = 3
            binding.discountText.ellipsize = TextUtils.TruncateAt.END

            binding.validityText.maxLines = 2
            binding.validityText.ellipsize = TextUtils.TruncateAt.END

            binding.welcomeText.maxLines = 2
            binding.welcomeText.ellipsize = TextUtils.TruncateAt.END

            // True only when is_applicable is exactly the string "false" (case-sensitive). A null
            // coupon or null field gives false, and the card is then styled as applicable.
            val isCouponApplicable = coupon?.is_applicable.equals("false", ignoreCase = false)
            if (isCouponApplicable) {
                // Not-applicable cards hide the action entirely and show the reason message in the
                // validity slot.
                binding.applyText.visibility = View.GONE
                val applicabilityMessage = coupon?.is_applicable_message.orEmpty()
                binding.validityText.text = applicabilityMessage
                binding.validityText.visibility = if (!coupon?.is_applicable_message.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE
                binding.validityText.setTextColor(ContextCompat.getColor(context, R.color.outof_stock_text))
                binding.priceOfferText.setTextColor(ContextCompat.getColor(context, R.color.cart_uom))
                binding.offerLayout.setBackgroundResource(R.drawable.rounded_corner_left_grey)
            } else {
                val ifExpired = coupon?.promotion_validity.orEmpty()
                // Validity and eligibility are joined on two lines: validity "A" and criteria "B"
                // give A, a line break, then B, while an empty validity leaves just "B".
                val eligibilityCriteria = if (ifExpired.isEmpty()) {
                    coupon?.eligibility_criteria.orEmpty()
                } else {
                    "$ifExpired\n${coupon?.eligibility_criteria.orEmpty()}"
                }
                binding.validityText.text = eligibilityCriteria
                binding.validityText.visibility = if (eligibilityCriteria.isNotEmpty()) View.VISIBLE else View.INVISIBLE
                // Both branches set the validity colour, the title colour and the background, so a
                // recycled card never keeps the styling of the coupon it showed before.
                binding.validityText.setTextColor(ContextCompat.getColor(context, R.color.cart_uom))
                binding.priceOfferText.setTextColor(ContextCompat.getColor(context, R.color.white))
                binding.offerLayout.setBackgroundResource(R.drawable.rounded_corner_left_primary)

                // The action shows only when ISPlaceOrderClicked is exactly true, and false or
                // null hides it. Its text and colour are still set below even when it is hidden.
                binding.applyText.visibility = if (preferences.ISPlaceOrderClicked == true) View.VISIBLE else View.GONE
                binding.applyText.text = context.getString(R.string.new_apply)
                binding.applyText.setTextColor(ContextCompat.getColor(context, R.color.voice_blue))

                // A card counts as applied when some applied coupon's code equals this coupon's
                // code. The label then reads Remove in light grey, and otherwise Apply in blue.
                cartDetails?.data?.customerCart?.let { cart ->
                    cart.applied_coupons?.let { appliedCoupons ->
                        val appliedCoupon = appliedCoupons.find { it?.code == coupon?.coupon }
                        binding.applyText.text = if (appliedCoupon != null) {
                            context.getString(R.string.new_remove)
                        } else {
                            context.getString(R.string.new_apply)
                        }
                        binding.applyText.setTextColor(
                            if (appliedCoupon == null) ContextCompat.getColor(context, R.color.voice_blue)
                            else ContextCompat.getColor(context, R.color.grey_text_light)
                        )

                        // Update discount text if applicable
                        if (appliedCoupon != null) {
                            // The discount is found by comparing each discount's rule_id with the
                            // applied coupon's rule_id as a string. With no match the text is
                            // still set, using 0.0 as the amount, but it is made invisible.
                            cart.prices?.discounts?.let { discounts ->
                                val discount = discounts.find { it?.rule_id == appliedCoupon.rule_id.toString() }
                                binding.discountText.visibility = if (discount != null) View.VISIBLE else View.INVISIBLE
                                binding.discountText.text = AppUtils2.truncateWithEllipsis(
                                    context.getString(
                                        R.string.new_offer_applied_coupons_value,
                                        MarketConstants.formatPrice(discount?.amountInclTax?.value?.toDouble() ?: 0.0)
                                    ),
                                    90
                                )
                                // Replaces the darkest_black colour set earlier for this row.
                                binding.discountText.setTextColor(ContextCompat.getColor(context, R.color.success))
                            }
                        }
                    }
                }
            }

            // Set additional texts and images
            binding.welcomeText.text = coupon?.coupon.orEmpty()
            // Titles go through the same truncation helper as descriptions, with a limit of 13
            // against 90.
            binding.priceOfferText.text = AppUtils2.truncateWithEllipsis(coupon?.coupon_title.orEmpty(), 13)

            val logo = coupon?.promotion_logo.orEmpty()
            // An empty logo URL loads the bundled flower drawable directly. A URL shows the flower
            // while loading and on failure, loads on the IO dispatcher, and fills the view at
            // exact size.
            if (logo.isEmpty()) {
                binding.imageLogo.load(R.drawable.ic_flower)
            } else {
                binding.imageLogo.load(logo) {
                    placeholder(R.drawable.ic_flower)
                    error(R.drawable.ic_flower)
                    precision(Precision.EXACT)
                    scale(Scale.FILL)
                    dispatcher(Dispatchers.IO)
                }
            }

            // Set click listeners
            binding.applyText.setOnClickListener(CouponClickListener(this, coupon, binding))
            // Hands this coupon to the multi-action handler together with the code 3.
            binding.moreText.setOnClickListener(MultiActionClickListener(this, coupon!!, 3))
        }
    }
}
