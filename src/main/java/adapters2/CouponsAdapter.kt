/*
 * Lists offer-page coupons as cards, draws null entries with a separate unlock layout, and narrows
 * the list by coupon code through a Filter. updateCoupons stores the cart and keeps a full copy of
 * the list, so each filter run starts from that copy; publishResults then replaces the visible
 * list. Each card's Apply/Remove label comes from the cart's applied coupons, and
 * OfferPageCouponClickListener reads that label back to decide which action to report through
 * onCouponClick. onCouponClick must be set before any click.
 */
package adapters2

import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.OfferCardBinding
import app.binding.UnlockCouponsBinding
import coil.load
import coil.size.Precision
import coil.size.Scale
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.vnoffer.coupons.VnOfferPageCoupons
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.preferences.Preferences
import kotlinx.coroutines.Dispatchers

class CouponsAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    var coupons = ArrayList<VnOfferPageCoupons?>()
    /**
     * Called with the coupon and an action word: "More" from the more link, or "apply" or "remove"
     * from the apply button through OfferPageCouponClickListener.
     */
    lateinit var onCouponClick: (VnOfferPageCoupons?, String) -> Unit
    /**
     * 200 dp converted to pixels with the system density and used as the card content height; at a
     * density of 2.0 this gives 400 px.
     */
    var maxWidth = 200 * Resources.getSystem().displayMetrics.density
    /**
     * Kept from the last updateCoupons call and read during binding to find the applied coupons
     * and their discounts.
     */
    var cartDetails: CartDetailsResponse? = null
    var preferences : Preferences = Preferences(context)
    /**
     * Replaces the list and the cart together and redraws every row; any active filter text is not
     * applied again, so the full list shows until the filter runs next.
     */
    fun updateCoupons(list: List<VnOfferPageCoupons?>, carts: CartDetailsResponse?) {
        cartDetails = carts
        this.coupons.clear()
        this.coupons.addAll(list)
        allCoupons = ArrayList(list)
        notifyDataSetChanged()
    }

    /** The list last given to updateCoupons; the search filter narrows coupons from it. */
    private var allCoupons = ArrayList<VnOfferPageCoupons?>()

    /**
     * Keeps the coupons whose code contains the typed text (ignoring case); no text gives the
     * whole list back, separator included.
     */
    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val query = constraint?.toString().orEmpty()
            // When there is text, null separator entries are dropped because their code check can
            // never be true.
            val found = if (query.isEmpty()) ArrayList(allCoupons)
            else allCoupons.filter { it?.coupon_code?.contains(query, ignoreCase = true) == true }
            return FilterResults().apply {
                values = found
                count = found.size
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // The visible list is cleared first, so a results value of an unexpected type leaves
            // the list empty.
            coupons.clear()
            (results?.values as? List<VnOfferPageCoupons?>)?.let { coupons.addAll(it) }
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 0 is a coupon card and any other value is the unlock layout; getItemViewType
        // picks the type by whether the entry is null.
        return if (viewType == 0) {
            val binding =
                OfferCardBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.coupons_layout, parent, false)
                )
            CouponViewHolder(binding.rootLayout)
        } else {
            // Like the coupon branch, the view is inflated with parent but not attached to it.
            val binding =
                UnlockCouponsBinding.inflate(LayoutInflater.from(parent.context), parent)
            EmptyViewHolder(binding.rootLayout)
        }
    }

    override fun getItemCount(): Int {
        return coupons.size
    }

    override fun getItemViewType(position: Int): Int {
        coupons[position]?.let {
            return 0
        } ?: run {
            return 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        // Unlock rows show no data, so they only need the cast.
        when (getItemViewType(pos)) {
            1 -> {
                holder as EmptyViewHolder
            }

            else -> {
                holder as CouponViewHolder
                val coupon = coupons[pos]
                val binding = holder.binding
                // The size is set on every bind: full width and a fixed height taken from
                // maxWidth.
                val layoutParams = binding.contentLayout.layoutParams
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = maxWidth.toInt()
                val desc = coupon?.coupon_description.orEmpty()
                binding.discountText.text = AppUtils2.truncateWithEllipsis(desc, 90)
                binding.discountText.visibility = if (desc.isEmpty()) View.INVISIBLE else View.VISIBLE
                // The color is set on every bind because a recycled card may still show the green
                // applied-discount text.
                binding.discountText.setTextColor(ContextCompat.getColor(context, R.color.darkest_black))
                binding.discountText.maxLines = 3
                binding.discountText.ellipsize = TextUtils.TruncateAt.END
                binding.validityText.maxLines = 2
                binding.validityText.ellipsize = TextUtils.TruncateAt.END
                binding.welcomeText.maxLines = 2
                binding.welcomeText.ellipsize = TextUtils.TruncateAt.END

                // Only the exact string "false" marks a coupon as unusable; null or any other
                // value takes the applicable branch.
                if(coupon?.is_applicable.equals("false")) {
                    // Unusable coupons get no apply button, a grey label, and the reason from
                    // is_applicable_message in place of the validity text.
                    binding.applyText.visibility = View.GONE
                    binding.validityText.text = coupon?.is_applicable_message ?: ""
                    binding.validityText.visibility = if (coupon?.is_applicable_message.isNullOrEmpty()) {
                        View.INVISIBLE
                    } else View.VISIBLE
                    binding.validityText.setTextColor(ContextCompat.getColor(context, R.color.outof_stock_text))
                    binding.priceOfferText.setTextColor(ContextCompat.getColor(context, R.color.cart_uom))
                    binding.offerLayout.setBackgroundResource(R.drawable.rounded_corner_left_grey)

                } else {
                    // Joins validity and eligibility on two lines; for example "A" and "B" give
                    // "A\nB", and an empty validity leaves just "B".
                    val validity =
                        coupon?.promotion_validity.orEmpty().let {
                            if (it.isEmpty()) {
                                coupon?.eligibility_criteria.orEmpty()
                            } else {
                                it + "\n" + coupon?.eligibility_criteria.orEmpty()
                            }
                        }

                    binding.validityText.text = validity
                    binding.validityText.visibility = if (validity.isEmpty()) View.INVISIBLE else View.VISIBLE
                    binding.validityText.setTextColor(ContextCompat.getColor(context, R.color.cart_uom))
                    binding.priceOfferText.setTextColor(ContextCompat.getColor(context, R.color.white))
                    binding.offerLayout.setBackgroundResource(R.drawable.rounded_corner_left_primary)

                    // The button appears only when the stored place-order flag is true, and its
                    // label and color start as Apply and are changed below when the cart holds
                    // this code.
                    binding.applyText.visibility = if (preferences.getISPlaceOrderClicked() == true) View.VISIBLE else View.GONE
                    binding.applyText.text = context.getString(R.string.new_apply)
                    binding.applyText.setTextColor(ContextCompat.getColor(context, R.color.voice_blue))
                    // Without cart details or applied coupons the label stays Apply.
                    cartDetails?.data?.customerCart?.applied_coupons?.let { appliedCoupons ->
                        appliedCoupons.find {
                            it?.code == coupon?.coupon_code
                        }.let { coupons ->
                            binding.applyText.text =
                                if (coupons != null) context.getString(R.string.new_remove)
                                else context.getString(R.string.new_apply)

                            binding.applyText.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    if (coupons != null) R.color.grey_text_light
                                    else R.color.voice_blue
                                )
                            )

                            // For an applied coupon, the description is replaced by the amount of
                            // the cart discount with the same rule_id, compared as text; with no
                            // such discount the line is hidden.
                            if (coupons != null) {
                                cartDetails?.data?.customerCart?.prices?.discounts?.let { cartDiscounts ->
                                    cartDiscounts.find {
                                        it?.rule_id == "${coupons.rule_id}"
                                    }.let { discount ->
                                        binding.discountText.visibility = if (discount == null) View.INVISIBLE else View.VISIBLE
                                        binding.discountText.text = AppUtils2.truncateWithEllipsis(
                                            context.getString(
                                                R.string.new_offer_applied_coupons_value,
                                                MarketConstants.formatPrice(discount?.amountInclTax?.value?.toDouble()?:0.0)
                                            ), 90
                                        )
                                        binding.discountText.setTextColor(
                                            ContextCompat.getColor(context, R.color.success)
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

                binding.welcomeText.text = coupon?.coupon_code.orEmpty()
                binding.priceOfferText.text = AppUtils2.truncateWithEllipsis(coupon?.coupon_title.orEmpty(), 13)
                val logo = coupon?.promotion_logo.orEmpty()
                if (logo.isEmpty()) {
                    binding.logoImage.load(R.drawable.ic_flower)
                } else {
                    binding.logoImage.load(logo) {
                        placeholder(R.drawable.ic_flower)
                        error(R.drawable.ic_flower)
                        precision(Precision.EXACT)
                        scale(Scale.FILL)
                        dispatcher(Dispatchers.IO)
                    }
                }

                // A new listener is set on every bind, so it holds the coupon and binding of the
                // current position.
                binding.applyText.setOnClickListener(
                    OfferPageCouponClickListener(this, coupon, binding)
                )

                // Reports "More" for this coupon; this throws if onCouponClick was never assigned.
                binding.moreText.setOnClickListener {
                    onCouponClick.invoke(coupon, "More")
                }
            }
        }
    }

    inner class CouponViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: OfferCardBinding = OfferCardBinding.bind(itemView)
    }

    inner class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
