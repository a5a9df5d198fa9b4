/*
 * Asks the fragment to refresh its cabinet question only when the watched button becomes checked;
 * unchecking does nothing.
 */
package com.mobile.gro247.view.fos.fragment

import android.widget.CompoundButton

class CategoryCheckedListener(private val fragment: FosSpecialCategoryScreenFragment) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(p0: CompoundButton?, p1: Boolean) {
        if (p1) {
            fragment.updateCabinetQuestion()
        }
    }
}
