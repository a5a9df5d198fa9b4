/*
 * One click handler shared by two adapters and chosen by type: 0 treats the holder as a
 * LocationAdapter, and any other value treats it as a MenuAdapter.
 */
package app.location2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.home.ui.MenuAdapter
import com.mobile.gro247.view.home.adapter.callback.DrawerMenuItem

class AdapterItemClickListener(private val holder: RecyclerView.Adapter<*>, private val position: Int, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val locationAdapter = holder as LocationAdapter
                // Every flag is cleared before the clicked one is set, so exactly one location is
                // marked, and the full rebind redraws every row's style.
                locationAdapter.locations.map {
                    it.selectedLocation = false
                }
                locationAdapter.locations[position].selectedLocation = true
                locationAdapter.notifyDataSetChanged()
                locationAdapter.listener?.onLocationSelected(locationAdapter.locations[position])
            }
            else -> {
                val adapter = holder as MenuAdapter
                // A failing cast or callback, such as a menuList entry that is not a
                // DrawerMenuItem, is printed and swallowed, leaving selectedPosition and the rows
                // unchanged.
                try {
                    (adapter.itemClickListener).onValueChanged(adapter.menuList[position] as DrawerMenuItem)
                    adapter.selectedPosition = position
                    adapter.notifyDataSetChanged()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }
}
