/*
 * Flips the clearIcon image of the outlet type fragment between up and down arrows as its
 * CustomSpinner opens and closes.
 */
package com.mobile.gro247.view.fos.fragment

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.widget.CustomSpinner

class ProspectOutletTypeSpinnerArrowListener(
    private val fragment: FOSProspectOutletTypePHFragment
) : CustomSpinner.SpinnerEventsListener {
    override fun onSpinnerOpened() {
        // The view named clearIcon serves as the arrow here; !! throws if the binding has been
        // cleared.
        fragment.binding?.clearIcon!!.apply {
            setImageDrawable(fragment.requireContext().getDrawable(R.drawable.ic_dropdown_arrow_up))
        }
    }

    override fun onSpinnerClosed() {
        fragment.binding?.clearIcon!!.apply {
            setImageDrawable(fragment.requireContext().getDrawable(R.drawable.ic_dropdown_arrow_down))
        }
    }
}
