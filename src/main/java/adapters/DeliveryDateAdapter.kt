/*
 * Lists the delivery dates a cart can ship on as selectable cards and reports the chosen date to a
 * listener. Each bind styles the card from the date's selected flag and labels it relative to the
 * moment the adapter was created. It also shows the full date in the locale held in preferences. A
 * tap clears every date's flag, sets its own, notifies the listener and rebinds all rows, so the
 * selected flag on the shared array is the only selection state.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.DateTimeBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.cart.AvailableDeliveryDates
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.utility.DateUtils
import com.mobile.gro247.utility.preferences.Preferences
import java.util.Date

class DeliveryDateAdapter(
    var context: Context,
    var availableDeliveryDates: Array<AvailableDeliveryDates>,
    var listener: OnDateSelectedListener,
    var cartDetailsResponse: CartDetailsResponse
) : RecyclerView.Adapter<DeliveryDateAdapter.DeliveryDateViewHolder>() {

    val preferences = Preferences(context)
    /**
     * Captured once at construction, so every day difference below is measured from this instant,
     * not from bind time.
     */
    var today = Date()


    override fun getItemCount() = availableDeliveryDates.size

    override fun onBindViewHolder(holder: DeliveryDateViewHolder, position: Int) {
        val date = availableDeliveryDates[position]

        // Set background based on selection
        holder.binding.container.setBackgroundResource(
            if (date.selected) R.drawable.delivery_dates_selected
            else R.drawable.grey_round_border_newux
        )

        // Set text views to correspond to selected or not selected
        val dayOfWeekColor =
            if ("viup".equals("tr", true)) {
                // Under the "tr" comparison both states use new_white. Otherwise selected text is
                // white and unselected text is black, matching the selected background.
                if (date.selected == true) R.color.new_white
                else R.color.new_white
            } else {
                if (date.selected == true) R.color.white else R.color.black
            }
        holder.binding.dayOfWeekText.setTextColor(
            ContextCompat.getColor(
                context,
                dayOfWeekColor
            )
        )

        // Set text views to correspond to selected or not selected
        val dateColor =
            if ("viup".equals("tr", true)) {
                if (date.selected == true) R.color.new_white
                else R.color.new_white
            } else {
                if (date.selected == true) R.color.white else R.color.black
            }
        holder.binding.dateText.setTextColor(ContextCompat.getColor(context, dateColor))

        // Set text views to correspond to selected or not selected
        val hoursLeftColor =
            if ("viup".equals("tr", true)) {
                if (date.selected == true) R.color.new_white
                else R.color.new_white
            } else {
                if (date.selected == true) R.color.white else R.color.black
            }
        holder.binding.timeText.setTextColor(ContextCompat.getColor(context, hoursLeftColor))

        // Set day to the day of the week (i.e. Friday, Monday)
        val daysDifference = DateUtils.daysBetween(today, date.delivery_date!!)
        // The label depends on the whole-day gap from today. In the "tr" branch, gaps of 0, 1 and
        // 2 get fixed strings. Otherwise only a gap of 1 gives the tomorrow string, and every
        // other gap, including 0, gets the full weekday name from the "EEEE" pattern. Both paths
        // need preferences.locale to be non-null.
        val dayOfWeekText = if ("viup".equals("tr", true)) {
            when (daysDifference) {
                0 -> context.getString(R.string.tr_today)
                1 -> context.getString(R.string.tommorrow)
                2 -> context.getString(R.string.tr_the_day_after)
                else -> DateUtils.convertDateLocale(
                    "EEEE",
                    date.delivery_date!!,
                    preferences.locale!!
                )
            }
        } else {
            if (daysDifference == 1) context.getString(R.string.tommorrow)
            else DateUtils
                .convertDateLocale("EEEE", date.delivery_date!!, preferences.locale!!)
        }
        holder.binding.dayOfWeekText.text = dayOfWeekText

        val endOfTheDay =
            cartDetailsResponse.data?.customerCart?.delivery_cut_off_time
        DateUtils.getMillisUntilEndOfDay(endOfTheDay)
        // The second line repeats the weekday and adds the day, month name and year, all formatted
        // in the stored locale.
        holder.binding.dateText.text = DateUtils.convertDateLocale("EEEE dd MMMM yyyy", date.delivery_date!!, preferences.locale!!)
        // Clearing every flag before setting this one keeps exactly one date selected.
        // notifyDataSetChanged then rebinds all rows so the previously chosen card loses its
        // highlight.
        holder.binding.container.setOnClickListener {
            for (d in availableDeliveryDates) {
                d.selected = false
            }
            date.selected = true
            listener.onDateSelected(date)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryDateViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.delivery_date_items_new_ux, parent, false)
        val binding = DateTimeBinding.bind(view)
        // The holder binds the returned root view again, so the binding made here only serves to
        // reach that view.
        return DeliveryDateViewHolder(binding.root)
    }

    interface OnDateSelectedListener {
        fun onDateSelected(deliveryDate: AvailableDeliveryDates)
    }

    inner class DeliveryDateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding = DateTimeBinding.bind(itemView)
    }
}
