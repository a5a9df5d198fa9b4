/*
 * Handles a row click in one of two ways chosen by kind. Kind 0 passes owner, as order details, to
 * the TrackOrdersAdapter listener's onOrderSelected. Any other kind treats target as a calendar
 * day inside a WeekCalendarAdapter: it clears every day's selection, toggles the tapped day,
 * reports the day and position, then redraws the list.
 */
package app.listeners

import android.view.View
import com.mobile.gro247.model.cart.MyOrderItemsDetails
import com.mobile.gro247.model.fos.RetailerCalendarDayModel
import com.mobile.gro247.view.fos.adapter.WeekCalendarAdapter

class AdapterClickListener(val target: Any?, val owner: Any?, val position: Int, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                target as TrackOrdersAdapter
                owner as MyOrderItemsDetails
                target.listener.onOrderSelected(owner)
            }

            else -> {
                target as RetailerCalendarDayModel
                owner as WeekCalendarAdapter

                val position = position
                // This is read before the loop below resets every day. Without it, tapping the
                // already selected day would select it again instead of clearing it.
                val isSelected: Boolean = target.isSelected

                owner.daysList.forEach { day ->
                    day.isSelected = false
                }
                target.apply {
                    this.isSelected = !isSelected
                    owner.onDayClickListener?.invoke(target, position)
                }
                owner.notifyDataSetChanged()
            }

        }
    }
}
