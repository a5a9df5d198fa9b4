package com.mobile.gro247.view.fos.fragment

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.widget.CustomSpinner

/**
 * Flips dropdownArrow between the up and down arrows as the spinner opens and closes.
 */
class PhSpinnerArrowListener(private val fragment: NewProspectOutletDetailsPHFragment) : CustomSpinner.SpinnerEventsListener {
    override fun onSpinnerClosed() {
        // Throws if binding is null, so events must not arrive after the view is gone.
        fragment.binding?.dropdownArrow!!.setImageDrawable(
            fragment.requireContext().getDrawable(R.drawable.ic_dropdown_arrow_down)
        )
    }

    override fun onSpinnerOpened() {
        fragment.binding?.dropdownArrow!!.setImageDrawable(
            fragment.requireContext().getDrawable(R.drawable.ic_dropdown_arrow_up)
        )
    }
}
