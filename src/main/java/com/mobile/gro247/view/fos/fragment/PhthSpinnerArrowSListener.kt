/*
 * Points the second spinner's arrow up when the custom spinner opens and down when it closes.
 */
package com.mobile.gro247.view.fos.fragment

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.widget.CustomSpinner

class PhthSpinnerArrowSListener(private val fragment: NewProspectOutletDetailsPHTHFragment) :
    CustomSpinner.SpinnerEventsListener {
    override fun onSpinnerOpened() {
        // Throws if the fragment's binding is null when the event arrives; requireContext also
        // throws if the fragment is not attached.
        fragment.binding?.secondSpinnerArrow!!.setImageDrawable(
            fragment.requireContext().getDrawable(

                R.drawable.ic_dropdown_arrow_up
            )
        )
    }

    override fun onSpinnerClosed() {
        fragment.binding?.secondSpinnerArrow!!.setImageDrawable(
            fragment.requireContext().getDrawable(

                R.drawable.ic_dropdown_arrow_down
            )
        )
    }
}
