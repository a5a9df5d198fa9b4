/*
 * Shows the list of cities as selectable items, styling each one by its selectedLocation flag. A
 * click on a row's container goes to AdapterItemClickListener with type 0, which clears every
 * flag, sets the clicked one, rebinds and reports that city to the listener. The adapter holds the
 * caller's list by reference, so the flags changed by the click are the same ones read here on
 * rebind.
 */
package app.location2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.LocationTitleBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.promotion.WebCities

class LocationAdapter (
    val context: Context,
    val locations: ArrayList<WebCities>,
    var listener: OnLocationSelectedListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LocationTitleBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.custom_guest_seleted_location, parent, false)
        )
        return LocationViewHolder(binding.root)
    }

    override fun getItemCount() = locations.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val locationHolder = holder as LocationViewHolder
        // Background, text color and leading icon all switch on the same flag: a selected city
        // gets white text and the location icon, and every other city gets grey text and the grey
        // icon.
        locations[position].let {
            locationHolder.binding.titleText.text = it.city_name
            locationHolder.binding.titleText.setBackgroundResource(
                if (it.selectedLocation) R.drawable.rounded_allowaccess else R.drawable.rounded_disabledbutton
            )
            locationHolder.binding.titleText.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (it.selectedLocation) R.color.white else R.color.grey_text_light
                )
            )
            locationHolder.binding.titleText.setCompoundDrawablesWithIntrinsicBounds(
                if (it.selectedLocation) R.drawable.ic_guest_location else R.drawable.ic_guest_grey_location,0,0,0
            )
        }
        // A new listener is created on each bind and captures this row's current position.
        locationHolder.binding.container.setOnClickListener(AdapterItemClickListener(this, position, 0))
    }

    inner class LocationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each holder binds its own row view once, so the adapter reads the title and container
         * through it without repeated lookups.
         */
        val binding = LocationTitleBinding.bind(itemView)
    }

    interface OnLocationSelectedListener {
        fun onLocationSelected(city: WebCities)
    }
}
