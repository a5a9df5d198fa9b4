/*
 * Builds a schedule update for one address from the row's day tags and time spinners, then sends
 * it to the adapter's edit listener. Days and tags pair by index, so dayTags needs at least as
 * many entries as days.
 */
package app.ui.adapter

import android.view.View
import android.widget.TextView
import com.mobile.gro247.model.account.ViewAddresses

class DaySelectionClickListener(val days: Array<String>, val dayTags:Array<TextView>,val holder:SavedAddressAdapter.AddressViewHolder, val owner:SavedAddressAdapter,val address:ViewAddresses) : View.OnClickListener {

    override fun onClick(p0: View?) {
                val selectedDays = days
                val dayButtons = dayTags
                val startTime = holder.startTimeSpinner
                val endTime = holder.endTimeSpinner
                var apiDays = ""
                // For example, days Mon, Tue, Wed with only the first and third tags enabled give
                // Mon,Wed; no enabled tags give an empty string.
                for (index in selectedDays.indices) {
                    val enabled = dayButtons[index].isEnabled
                    if (enabled) {
                        apiDays += "${selectedDays[index]},"
                    }
                }
                // drop the trailing comma
                apiDays = apiDays.removeSuffix(",")
                val selectedTime =
                    "${startTime.selectedItem},${endTime.selectedItem}"
                owner.editListener.onScheduleChanged(address.id, selectedTime, apiDays)

    }
}
