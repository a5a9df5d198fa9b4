/*
 * Lists a product's offers in a RecyclerView, one row per element of the offers array, each using
 * the promotions item layout. onBindViewHolder fills in the description and then decides what is
 * visible. A row's promotions layout stays shown only when the stored customer group id appears
 * among the offer's comma-separated groups. The offer's end date becomes an expiry label counted
 * in days, hours or minutes, or hides the row once that date has passed.
 */
package app.pdp.promotions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.LayoutPdpPromotionsItemViewNewUxBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.model.products.product.Offers
import com.mobile.gro247.utility.DateUtils as DateHelper
import com.mobile.gro247.utility.preferences.Preferences
import java.util.Date
import java.util.concurrent.TimeUnit

class OffersAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder?> {
    private var offers: Array<Offers>
    private val context: Context
    /**
     * Supplies customerGroupUId, which each bind compares with the offer's customer groups.
     */
    private val preferences: Preferences

    constructor(
        context: Context,
        items: Items,
        offers: Array<Offers>,
        quantity: String
    ) {
        this.context = context
        preferences = Preferences(context)
        this.offers = offers
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val itemView: View = LayoutPdpPromotionsItemViewNewUxBinding.inflate(LayoutInflater.from(parent.context),parent,false).root
        return OffersViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val myViewHolder: OffersViewHolder = holder as OffersViewHolder
        val offer: Offers = offers!![i]
        val currentDate = Date()
        myViewHolder.binding.descText.text = offer.desc
        // Both views are set back to VISIBLE first because a recycled holder may still have them
        // GONE from the previous offer it showed.
        myViewHolder.binding.promotionsLayout.visibility = View.VISIBLE
        myViewHolder.binding.daysText.visibility = View.VISIBLE
        // listOf wraps the split result, so custGroupArray holds one element, the list of group
        // ids, and contains needs an exact entry match: "3,7" matches "7", but " 7" would not,
        // since entries are not trimmed.
        val custGroupArray = listOf(offer.customer_group.split(","))
        if (custGroupArray[0].contains(preferences.customerGroupUId)) {
            if (offer.end_date != null) {
                // Formatting now with dmyFormat and parsing it back keeps only what that pattern
                // carries, so today and the end date are compared on the same terms.
                val startDate: Date = DateHelper.dmyFormat.parse(DateHelper.dmyFormat.format(currentDate))
                val endDate: Date = DateHelper.dmyFormat.parse(offer.end_date)
                val difference: Long = endDate.time - startDate.time
                // toDays truncates toward zero: if both dates parse to the same time of day and
                // the end is three days ahead, the difference is 259200000 ms, giving 3.
                val daysBetween: Int = TimeUnit.MILLISECONDS.toDays(difference).toInt()

                // On the last day the label counts hours, then minutes; when neither is positive
                // the offer counts as expired and the row is hidden.
                if (daysBetween == 0) {
                    if (DateHelper.getHoursBetween(currentDate, offer.end_date) > 0) {
                        myViewHolder.binding.daysText.text = String.format(context.getString(R.string.expires_in_hours), DateHelper.getHoursBetween(currentDate, offer.end_date))

                    } else {
                        if (DateHelper.getMinutesBetween(currentDate, offer.end_date) > 0) {
                            myViewHolder.binding.daysText.text = String.format(context.getString(R.string.expires_in_now), DateHelper.getMinutesBetween(currentDate, offer.end_date))

                        } else {
                            myViewHolder.binding.promotionsLayout.visibility = View.GONE
                        }
                    }
                } else if (daysBetween == 1) {
                    myViewHolder.binding.daysText.text = context.getString(R.string.expiry_tomorrow_text_pdp)
                } else if (daysBetween > 1) {
                    myViewHolder.binding.daysText.text = String.format(context.getString(R.string.expiry_text_pdp), daysBetween)

                } else {
                    // A negative count means the end date has already passed, so both the label
                    // and the row are hidden.
                    myViewHolder.binding.daysText.visibility = View.GONE
                    myViewHolder.binding.promotionsLayout.visibility = View.GONE
                }
            } else {
                // Without an end date the offer is still shown, just without an expiry label.
                myViewHolder.binding.daysText.visibility = View.GONE
            }
        } else {
            myViewHolder.binding.promotionsLayout.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return offers!!.size
    }

    internal inner class OffersViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding = LayoutPdpPromotionsItemViewNewUxBinding.bind(itemView)
    }

}
