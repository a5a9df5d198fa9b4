/*
 * Flips the main dropdown arrow icon of the outlet details form to point up while the spinner is
 * open and down once it closes.
 */
package com.mobile.gro247.view.fos.fragment

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.widget.CustomSpinner

class OutletSpinnerArrowAltListener(val outletFragment : NewProspectOutletDetailsFragment) : CustomSpinner.SpinnerEventsListener {
    override fun onSpinnerOpened() {
        // Needs a live binding and an attached fragment: !! and requireContext throw otherwise.
        outletFragment.binding?.secondaryArrowIcon!!.setImageDrawable(
            outletFragment.requireContext().getDrawable(R.drawable.ic_dropdown_arrow_up)
        )
    }

    override fun onSpinnerClosed() {
        outletFragment.binding?.secondaryArrowIcon!!.setImageDrawable(
            outletFragment.requireContext().getDrawable(R.drawable.ic_dropdown_arrow_down)
        )
    }
}
