/*
 * Keeps the outlet details dropdown arrow in step with a CustomSpinner: opening the list shows the
 * up arrow and closing it shows the down arrow.
 */
package com.mobile.gro247.view.fos.fragment

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.widget.CustomSpinner

class OutletDetailsPHSpinnerArrowListener(
    private val fragment: NewProspectOutletDetailsPHFragment
) : CustomSpinner.SpinnerEventsListener {

    override fun onSpinnerOpened() {
        // The !! throws if the fragment's binding is already null, so this must only fire while
        // the fragment's view exists.
        fragment.binding?.dropdownArrow!!.apply {
            setImageDrawable(fragment.requireContext().getDrawable(R.drawable.ic_dropdown_arrow_up))
        }
    }

    override fun onSpinnerClosed() {
        fragment.binding?.dropdownArrow!!.apply {
            setImageDrawable(fragment.requireContext().getDrawable(R.drawable.ic_dropdown_arrow_down))
        }
    }
}
