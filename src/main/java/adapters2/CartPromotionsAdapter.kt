/*
 * Shows the cart's promotions as rows, each marked applied or not by looking for a discount with
 * the same rule_id in a second list. Callers fill promotions and discounts directly and set
 * onPromotionClick, and the adapter never calls a notify method itself when those lists change.
 * Binding sets the logo, the label, the applied status and a terms link whose click hands the
 * row's promotion back to the caller.
 */
package adapters2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.AppliedPromoBinding
import coil.load
import coil.size.Precision
import coil.size.Scale
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.model.cart.CartDiscounts
import com.mobile.gro247.model.cart.VitenamCartPromotions
import kotlinx.coroutines.Dispatchers

class CartPromotionsAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The row count follows this list alone, and null entries still get a row.
     */
    var promotions = ArrayList<VitenamCartPromotions?>()
    var discounts = ArrayList<CartDiscounts?>()
    var onPromotionClick: ((VitenamCartPromotions?) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            AppliedPromoBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.cart_promotion_layout, parent, false)
            )
        return PromotionViewHolder(binding.rootView)
    }

    override fun getItemCount(): Int {
        return promotions.size
    }

    /**
     * Each position gets its own view type, so a holder is only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as PromotionViewHolder
        val promotion = promotions[position]
        val cartDiscounts = discounts
        promotion.let {
            val logo = it?.promotion_logo.orEmpty()
            if (logo.isEmpty()) {
                holder.binding.imageLogo.load(R.drawable.ic_flower)
            } else {
                holder.binding.imageLogo.load(logo) {
                    placeholder(R.drawable.ic_flower)
                    error(R.drawable.ic_flower)
                    precision(Precision.EXACT)
                    scale(Scale.FILL)
                    dispatcher(Dispatchers.IO)
                }
            }
            // Falls back to the name when the description is null or empty.
            holder.binding.buyProductText.text = it?.description.orEmpty().ifEmpty { it?.name.orEmpty() }
            // A matching discount means the promotion is applied, shown as green text, a tick icon
            // and the discounted amount; a missing amount is formatted as 0.0.
            cartDiscounts.find { discount ->
                discount?.rule_id == it?.rule_id
            }?.let { discount ->
                holder.binding.appliedPromo.setTextColor(ContextCompat.getColor(context,R.color.success))
                holder.binding.appliedPromo.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_green_tick,
                    0,
                    0,
                    0
                )
                val amount: Double = discount.amountInclTax?.value?.toDouble() ?: 0.0
                holder.binding.appliedPromo.text = context.getString(
                    R.string.promo_applied,
                    MarketConstants.formatPrice(amount)
                )
            }?: run {
                holder.binding.appliedPromo.setTextColor(ContextCompat.getColor(context,R.color.error_max_qty))
                holder.binding.appliedPromo.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    0
                )
                holder.binding.appliedPromo.text = it?.is_applicable_message ?: ""
            }
            holder.binding.tvMore.apply {
                // The More link is hidden when there are no terms, and its click passes the
                // promotion on only if onPromotionClick is set.
                visibility = if (it?.promotion_tnc.isNullOrEmpty()) View.GONE else View.VISIBLE
            }.setOnClickListener {
                onPromotionClick?.invoke(promotion)
            }
        }
    }

    inner class PromotionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: AppliedPromoBinding = AppliedPromoBinding.bind(itemView)
    }
}
