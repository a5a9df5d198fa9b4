package notificationlist

import android.widget.CompoundButton
import java.util.Locale

/**
 * Reports check changes of a notification filter to the adapter's listener
 */
class FilterCheckedListener(
    private val adapter: FilterAdapter,
    private val filter: String
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // The filter key is lowercased with the default locale, matching how FilterAdapter
        // compares selections.
        adapter.listener.onFilterChanged(filter.lowercase(Locale.getDefault()), isChecked)
    }
}
