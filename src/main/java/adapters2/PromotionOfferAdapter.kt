/*
 * Shows promotions as RecyclerView rows, each a banner image plus a shop-now button styled by the
 * promotion's text type. Rows are read by position from promotions, which updateLists replaces
 * whole; a button tap hands that row's promotion to itemClickListener.
 */
package adapters2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.PromotionBinding
import coil.load
import coil.size.Precision
import coil.size.Scale
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.vnoffer.promotions.OfferPagePromotions
import kotlinx.coroutines.Dispatchers

class PromotionOfferAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var promotions: ArrayList<OfferPagePromotions> = ArrayList()
    /**
     * While null, button taps do nothing.
     */
    var itemClickListener: ((OfferPagePromotions) -> Unit)? = null

    inner class PromotionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding = PromotionBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(
            R.layout.adapter_promotionoffer_item,
            parent,
            false)
        val binding = PromotionBinding.bind(v)

        return PromotionViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentPromotion = promotions[position]
        holder as PromotionViewHolder

        holder.binding.apply {
            // A null banner URL counts as empty, so both show the plain darkest_blue colour in
            // place of an image.
            val imageUrl =  currentPromotion.promotion_banner ?: ""
            if (imageUrl.isEmpty()) {
                promotionImage.load(R.color.darkest_blue)
            } else {
                // The same colour shows while loading and on failure; the loading work runs on
                // Dispatchers.IO.
                promotionImage.load(imageUrl){
                    error(R.color.darkest_blue)
                    placeholder(R.color.darkest_blue)
                    precision(Precision.EXACT)
                    scale(Scale.FILL)
                    dispatcher(Dispatchers.IO)
                }
            }

            val type = currentPromotion.promotion_text_type
            // Only the exact value "dark" picks the light-on-dark style (rounded_allowaccess,
            // white text); any other value, null included, gets rounded_button with charcoal text.
            shopNowButton.setBackgroundResource( if (type == "dark") R.drawable.rounded_allowaccess else R.drawable.rounded_button )
            val tvColor = ContextCompat.getColor(context, if (type == "dark") R.color.white else R.color.charcoal)
            shopNowButton.setTextColor(tvColor)
            shopNowButton.setOnClickListener {
                itemClickListener?.invoke(currentPromotion)
            }
        }
    }

    override fun getItemCount() = promotions.size

    /** Shows [list] in place of the promotions shown so far. */
    fun updateLists(list: List<OfferPagePromotions>) {
        // The copy keeps later edits to the caller's list from reaching the adapter until
        // updateLists is called again.
        promotions = ArrayList(list)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }
}
