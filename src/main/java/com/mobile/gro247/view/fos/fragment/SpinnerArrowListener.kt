/*
 * Flips the dropdown arrow icon to point up when the custom spinner opens and down when it closes.
 */
package com.mobile.gro247.view.fos.fragment

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.widget.CustomSpinner

class SpinnerArrowListener(private val fragment: NewProspectOutletDetailsPHTHFragment) :
    CustomSpinner.SpinnerEventsListener {
    override fun onSpinnerOpened() {
        // Both callbacks need a non-null binding and an attached fragment, since requireContext
        // throws otherwise.
        fragment.binding?.dropdownArrow!!.setImageDrawable(
            fragment.requireContext().getDrawable(R.drawable.ic_dropdown_arrow_up)
        )
    }

    override fun onSpinnerClosed() {
        fragment.binding?.dropdownArrow!!.setImageDrawable(
            fragment.requireContext().getDrawable(R.drawable.ic_dropdown_arrow_down)
        )
    }
}
