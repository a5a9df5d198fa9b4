/*
 * Shows notification filter names as checkboxes, with a localized label for known names, and
 * checks each name whose lowercase form is in selectedFilterList. A check change goes through
 * FilterCheckedListener, which reports the lowercase name and new state to
 * FilterSelectionListener. The adapter never edits selectedFilterList, so after a rebind the
 * checked state comes only from that list.
 */
package notificationlist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.SubCategoryItemBinding
import com.gro247.mobileapp.vn.R
import java.util.Locale

class FilterAdapter(
    private val context: Context?,
    private val notificationFilterList: ArrayList<String>,
    private val selectedFilterList: ArrayList<String>,
    val listener: FilterSelectionListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = SubCategoryItemBinding.bind(
            LayoutInflater.from(parent.context).inflate(
                R.layout.layout_notification_filter_checkbox_item,
                parent, false
            )
        ).root
        // The inflated view was not attached to a parent, so rootView is that view itself.
        return FilterViewHolder(view.rootView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val filterViewHolder: FilterViewHolder =
            holder as FilterViewHolder
        val filter = notificationFilterList[position]
        // Cleared before the text and isChecked are set, so neither the programmatic isChecked
        // below nor a recycled row's old listener reports a change.
        filterViewHolder.binding.checkBox.setOnCheckedChangeListener(null)
        // An empty name gets no label and no listener, so toggling that box reports nothing.
        if (filter.isNotEmpty()) {
            filterViewHolder.binding.checkBox.text = if (context == null) {
                filter
            } else {
                // Names outside this table are shown unchanged, and so is every name when context
                // is null.
                when (filter) {
                    "All" -> context.getString(R.string.all_offers)
                    "Offers" -> context.getString(R.string.offer)
                    "Returns" -> context.getString(R.string.notification_filter_category_returns)
                    "Order" -> context.getString(R.string.notification_filter_category_order)
                    "General" -> context.getString(R.string.notification_filter_category_general)
                    "Account" -> context.getString(R.string.notification_filter_category_account)
                    "Available Now" -> context.getString(R.string.available_now)
                    else -> filter
                }
            }
            filterViewHolder.binding.checkBox.setOnCheckedChangeListener(
                FilterCheckedListener(
                    this, filter
                )
            )
        }
        // "Available Now" is checked only when the list holds "available now", so stored entries
        // must be lowercase.
        val lowercaseFilter = filter.lowercase(Locale.getDefault())
        if (selectedFilterList.isNotEmpty() && selectedFilterList.contains(lowercaseFilter)) {
            filterViewHolder.binding.checkBox.isChecked = true
        } else {
            filterViewHolder.binding.checkBox.isChecked = false
        }
    }

    override fun getItemCount(): Int {
        return notificationFilterList.size
    }

    inner class FilterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding = SubCategoryItemBinding.bind(itemView)
    }


    interface FilterSelectionListener {
        fun onFilterChanged(text: String, isSelected: Boolean)
    }
}
