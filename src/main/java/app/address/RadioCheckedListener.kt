/*
 * Keeps one radio checked across rows by unchecking the previously recorded selectedButton when
 * another is checked, then recording the new one.
 */
package app.address

import android.widget.CompoundButton

class RadioCheckedListener(val adapter: AddressAdapter) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(v: CompoundButton, isChecked: Boolean) {
        if (isChecked && adapter.selectedButton !== v) adapter.selectedButton?.isChecked = false
        v.isChecked = isChecked
        if (isChecked) adapter.selectedButton = v
    }
}
