/*
 * Handles row clicks for three adapters and picks the action from type. Type 0 selects an outlet,
 * type 1 selects a delivery date, and any other value forwards position to SurveyQuestionAdapter's
 * questionListener. The two selecting branches change the adapter's state first and then call
 * notifyDataSetChanged, so every row rebinds with the new selection.
 */
package app.cart.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import adapters.DeliveryDateAdapter
import com.mobile.gro247.view.fos.adapter.SurveyQuestionAdapter

class OptionClickListener (private val target: RecyclerView.Adapter<*>, private val position: Int, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val adapter = target as OutletAdapter
                // Marks that the user has chosen, so OutletAdapter's label-based selection during
                // bind no longer runs and overwrites selectedPosition.
                adapter.autoSelectDone = true
                adapter.listener.onOutletSelected(adapter.outlets[position])
                adapter.selectedPosition = position
                adapter.notifyDataSetChanged()
            }
            1 -> {
                val adapter = target as DeliveryDateAdapter
                val deliveryDates = adapter.availableDeliveryDates
                val selectedDate = deliveryDates[position]
                // Clears every date before marking the tapped one. Exactly one date is selected
                // after a click, even if several were selected before.
                for (date in deliveryDates) {
                    date.selected = false
                }
                selectedDate.selected = true
                if (selectedDate.selected) {
                    adapter.listener.onDateSelected(selectedDate)
                }
                adapter.notifyDataSetChanged()
            }
        else -> {
            (target as SurveyQuestionAdapter).questionListener.onItemClick(position)
        }
        }
    }
}
