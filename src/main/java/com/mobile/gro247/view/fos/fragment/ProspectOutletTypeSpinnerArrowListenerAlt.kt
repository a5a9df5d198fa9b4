/*
 * Shows the up arrow on the outlet type fragment's dropdownIcon while its CustomSpinner list is
 * open, and the down arrow once it closes.
 */
package com.mobile.gro247.view.fos.fragment

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.widget.CustomSpinner

class ProspectOutletTypeSpinnerArrowListenerAlt(
    private val fragment: FOSProspectOutletTypePHFragment
) : CustomSpinner.SpinnerEventsListener {
    override fun onSpinnerOpened() {
        // Requires a live binding: the !! throws if the binding is null when the spinner opens.
        fragment.binding?.dropdownIcon!!.apply {
            setImageDrawable(fragment.requireContext().getDrawable(R.drawable.ic_dropdown_arrow_up))
        }
    }

    override fun onSpinnerClosed() {
        fragment.binding?.dropdownIcon!!.apply {
            setImageDrawable(fragment.requireContext().getDrawable(R.drawable.ic_dropdown_arrow_down))
        }
    }
}
