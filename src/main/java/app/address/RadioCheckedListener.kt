package app.address

import android.widget.CompoundButton

class RadioCheckedListener(val adapter: AddressAdapter) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(v: CompoundButton, isChecked: Boolean) {
        // Unchecks the previously selected button, so only one radio button stays checked across
        // all rows.
        adapter.selectedButton?.isChecked = !isChecked
        v.isChecked = isChecked
        adapter.selectedButton = v
    }
}
