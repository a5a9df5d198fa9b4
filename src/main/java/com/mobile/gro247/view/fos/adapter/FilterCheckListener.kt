/*
 * Forwards a checkbox toggle to the owning VisitAreaFilterAdapter's current onItemClickListener,
 * tagged with the row's filter key and adapter position.
 */
package com.mobile.gro247.view.fos.adapter

import android.widget.CompoundButton

class FilterCheckListener(
    private val owner: VisitAreaFilterAdapter,
    private val key: Int,
    private val position: Int
): CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        owner.onItemClickListener.onVisitAreaChecked(key, position, isChecked)
    }
}
