/*
 * Renders each address as a row that shows its joined address text, working hours and operating
 * days only when its ul_address_status equals 2, and hides all of those views otherwise.
 * onCreateViewHolder inflates one row layout and wraps it in AddressViewHolder, which looks up the
 * views once. onBindViewHolder then builds the address, hours and days strings from the list item
 * at that position and writes them into those cached views.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds
import com.mobile.gro247.model.account.ViewAddresses

class AddressListAdapter2(private val context: Context, private val addressList: List<ViewAddresses>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as AddressViewHolder
        val address = addressList[position]
        var addressValue = ""
        // Each street line is followed by a bare comma, so streets ["1 A St", "Ward 3"] with city
        // X, region R and postcode 100 give "1 A St,Ward 3,X, R, 100".
        address.street.indices.forEach { value ->
            addressValue = "${addressValue}${address.street[value]},"
        }
        addressValue = "$addressValue${address.city}, ${address.region.region}, ${address.postcode}"
        // Every visibility flag is set in both branches because RecyclerView reuses holders, and a
        // row bound earlier could otherwise keep another address's state.
        if (address.ul_address_status == 2) {
            viewHolder.tagView.isVisible = true
            viewHolder.addressView.isVisible = true
            viewHolder.operatingDaysLabel.isVisible = true
            viewHolder.operatingDaysView.isVisible = true
            viewHolder.operatingHoursView.isVisible = true
            viewHolder.greyBackground.isVisible = true
            viewHolder.addressView.text = addressValue
            val operatingHours = when {
                // A null or empty value falls back to the default string; otherwise only the first
                // two comma-separated parts are used, so "08:00,17:00" becomes "08:00 - 17:00".
                address.ul_working_hours.isNullOrEmpty() -> context.getString(R.string.default_operating_hours)
                else -> {
                    val ulOperatingHours =
                        address.ul_working_hours.split(",").toTypedArray()
                    val startingTime = ulOperatingHours[0]
                    val endingTime = ulOperatingHours[1]
                    "$startingTime - $endingTime"
                }
            }
            viewHolder.operatingHoursView.text = operatingHours
            val operatingDays = when {
                address.ul_operating_days.isNullOrEmpty() -> context.getString(R.string.default_operating_days)
                else -> {
                    val ulOperatingDays =
                        address.ul_operating_days.split(",")
                            .toTypedArray()
                    // Only the first and last entries are used, each cut to its first three
                    // characters, so "Monday,Wednesday,Friday" becomes " Mon - Fri | " and middle
                    // days are dropped.
                    val startingDay = ulOperatingDays[0]
                    val endingDay = ulOperatingDays[ulOperatingDays.size - 1]
                    " ${startingDay.substring(0, 3)} - ${endingDay.substring(0, 3)} | "
                }
            }
            viewHolder.operatingDaysView.text = operatingDays
        } else {
            // Only visibility changes here; the text fields keep whatever they last held.
            viewHolder.tagView.isVisible = false
            viewHolder.addressView.isVisible = false
            viewHolder.operatingDaysLabel.isVisible = false
            viewHolder.operatingDaysView.isVisible = false
            viewHolder.operatingHoursView.isVisible = false
            viewHolder.greyBackground.isVisible = false
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_under_validation_address_list_item, parent, false)
        return AddressViewHolder(view)
    }

    override fun getItemCount(): Int = addressList.size

    /**
     * The views are resolved once per holder, so binding only assigns text and visibility.
     */
    inner class AddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tagView: TextView = itemView.findViewById(ViewIds.under_validation_tag)
        val addressView: TextView = itemView.findViewById(ViewIds.under_validation_address)
        val operatingDaysLabel: TextView = itemView.findViewById(ViewIds.under_validation_operating_days_label)
        val operatingDaysView: TextView = itemView.findViewById(ViewIds.under_validation_address_operating_days)
        val operatingHoursView: TextView = itemView.findViewById(ViewIds.under_validation_operating_hours)
        val greyBackground: View = itemView.findViewById(ViewIds.grey_background_view)
    }
}
