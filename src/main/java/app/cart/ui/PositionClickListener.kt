/*
 * Handles clicks and picks the action from type. Type 0 marks SubOutletAdapter's initial bind as
 * done, reports outlets[position] to its clickListener, records that position as selectedPosition
 * and redraws all rows. Any other value forwards position to OutletCategoryAdapter's
 * itemClickListener. target must be the adapter that matches type, or the cast throws
 * ClassCastException.
 */
package app.cart.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mobile.gro247.view.fos.adapter.OutletCategoryAdapter

class PositionClickListener (private val target: RecyclerView.Adapter<*>, private val position: Int, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val adapter = target as SubOutletAdapter
                adapter.initialBindDone = true
                adapter.clickListener.onOutletSelected(adapter.outlets[position])
                adapter.selectedPosition = position
                adapter.notifyDataSetChanged()
            }

            else -> {
                (target as OutletCategoryAdapter).itemClickListener.onItemClick(position)
            }

        }
    }
}
