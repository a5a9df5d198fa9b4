/*
 * Binds the offer list given at construction to rows. Each row shows an offer's title,
 * description, labels, end date and image, and a tap passes that offer to the listener supplied at
 * construction.
 */
package app.offers

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.OfferItemBinding
import coil.load
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.offers.OfferDisplay

/** The offers screen's list: each row shows an offer; a tap hands it to [listener]. */
class OfferAdapter(
    private val context: Context,
    private val listener: OfferClickListener,
    private val offers: List<OfferDisplay>
) : RecyclerView.Adapter<OfferAdapter.OfferViewHolder>() {

    interface OfferClickListener {
        fun onOfferClick(offers: OfferDisplay)
    }

    /**
     * The layout is inflated and then bound rather than inflated through the binding; parent
     * supplies layout params, but the view is not attached to it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = OfferViewHolder(
        OfferItemBinding.bind(LayoutInflater.from(context).inflate(R.layout.offer_item, parent, false))
    )

    override fun onBindViewHolder(holder: OfferViewHolder, position: Int) {
        val offer = offers[position]
        with(holder.binding) {
            offerName.text = offer.title
            description.text = offer.description
            labels.text = offer.labels
            expireText.text = offer.end_at
            productImage.load(offer.image)
            // The listener is set again on each bind, so a recycled row reports the offer it now
            // shows.
            root.setOnClickListener { listener.onOfferClick(offer) }
        }
    }

    override fun getItemCount() = offers.size

    class OfferViewHolder(val binding: OfferItemBinding) : RecyclerView.ViewHolder(binding.root)
}
