/*
 * Binds addresses into rows that show a rejected-address block only for entries whose
 * ul_address_status is 0. For those rows it builds one address line. Working hours become a
 * start-to-end range and operating days become a short first-to-last range. Default strings are
 * used when either source field is null or empty. Rows with any other status hide the whole block.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds
import com.mobile.gro247.model.account.ViewAddresses

/** List of rejected addresses. */
class AddressListAdapter(val context: Context, private val addresses: List<ViewAddresses>)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val addressViewHolder = holder as AddressViewHolder
        val address: ViewAddresses = addresses[position]
        var addressText = ""
        // Each street line is followed by a bare comma, then city, region and postcode are joined
        // with ", ": streets ["S1","S2"], city "C", region "R", postcode "P" give "S1,S2,C, R, P".
        for (i in address.street.indices) {
            addressText += address.street[i]
            addressText += ","
        }
        addressText += address.city
        addressText += ", "
        addressText += address.region.region
        addressText += ", "
        addressText += address.postcode

        // Every view hidden in the else branch is made visible here, so a recycled holder shows
        // correctly whichever branch it went through last.
        if (address.ul_address_status == 0) {
            addressViewHolder.rejectedTag.visibility = View.VISIBLE
            addressViewHolder.rejectedAddress.visibility = View.VISIBLE
            addressViewHolder.operatingDaysLabel.visibility = View.VISIBLE
            addressViewHolder.addressOperatingDays.visibility = View.VISIBLE
            addressViewHolder.operatingHours.visibility = View.VISIBLE
            addressViewHolder.greyBackgroundView.visibility = View.VISIBLE
            addressViewHolder.rejectedAddress.text = addressText
            val operatingHoursString = address.ul_working_hours
            if (operatingHoursString == null || operatingHoursString.isEmpty()) {
                addressViewHolder.operatingHours.text =
                    context.getString(R.string.default_operating_hours)
            } else {
                // Needs at least two comma-separated parts and uses only the first two:
                // "08:00,17:00" becomes "08:00 - 17:00"; a value with no comma throws
                // IndexOutOfBoundsException on the second index.
                val operatingHours: List<String> = address.ul_working_hours.split(",")
                addressViewHolder.operatingHours.text =
                    operatingHours[0] + " - " + operatingHours[1]
            }

            val operatingDaysString = address.ul_operating_days
            if (operatingDaysString == null || operatingDaysString.isEmpty()) {
                addressViewHolder.addressOperatingDays.text =
                    context.getString(R.string.default_operating_days)
            } else {
                val operatingDays: List<String> = address.ul_operating_days.split(",")
                // Only the first and last days are used, each cut to three characters, with a
                // leading space and a trailing bar: "Monday,Wednesday,Friday" gives " Mon - Fri |
                // ", and "Monday" alone gives " Mon - Mon | ". Each of those days needs at least
                // three characters.
                val operatingDaysShortForm =
                    " " + operatingDays[0].substring(0, 3) + " - " + operatingDays[operatingDays.size - 1].substring(0, 3) + " | "

                addressViewHolder.addressOperatingDays.text = operatingDaysShortForm
            }
        } else {
            // These views are made visible again when a recycled holder is rebound to a status-0
            // address.
            addressViewHolder.rejectedTag.visibility = View.GONE
            addressViewHolder.rejectedAddress.visibility = View.GONE
            addressViewHolder.operatingDaysLabel.visibility = View.GONE
            addressViewHolder.addressOperatingDays.visibility = View.GONE
            addressViewHolder.operatingHours.visibility = View.GONE
            addressViewHolder.greyBackgroundView.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_rejected_address_list_item, parent, false)
        return AddressViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return addresses.size
    }

    /** ViewHolder */
    inner class AddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rejectedTag: TextView = itemView.findViewById(ViewIds.rejected_tag)
        val rejectedAddress: TextView = itemView.findViewById(ViewIds.rejected_address)
        val operatingDaysLabel: TextView = itemView.findViewById(ViewIds.rejected_operating_days_label)
        val addressOperatingDays: TextView = itemView.findViewById(ViewIds.rejected_address_operating_days)
        val operatingHours: TextView = itemView.findViewById(ViewIds.rejected_operating_hours)
        val greyBackgroundView: View = itemView.findViewById(ViewIds.grey_background_view)
    }

}
