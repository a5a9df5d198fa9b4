/*
 * Handles clicks for three screens and picks the action from the numeric type given at
 * construction. Type 0 reports taxOffices[position] to TaxAdapter's listener. Type 1 flips that
 * operation day's selected flag and redraws the whole list. Any other value makes position the
 * only selected index on a VNProductCardActivityNEWUX and asks its view model to open alternate
 * products. target must match type, or the cast throws ClassCastException.
 */
package app.cart.ui

import android.view.View
import adapters.OperationDaysAdapter
import com.mobile.gro247.newux.view.productcard.VNProductCardActivityNEWUX
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent

class MultiClickListener (
    private val target: Any,
    private val position: Int,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val adapter = target as TaxAdapter
                adapter.listener.onTaxSelected(adapter.taxOffices[position])
            }

            1 -> {
                val adapter = target as OperationDaysAdapter
                val day = adapter.listoperationDays[position]
                day.selected = !day.selected
                adapter.notifyDataSetChanged()
            }

            else -> {
                val activity = target as VNProductCardActivityNEWUX
                activity.selectedIndexes.clear()
                activity.selectedIndexes.add(position)
                activity.viewModel.openSmartListPlp(HomeScreenEvent.ALTERNATE_PRODUCTS, activity.selectedIndexes)
            }
        }
    }
}
