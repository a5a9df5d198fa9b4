/*
 * Swaps the arrow icon next to a CustomSpinner between two drawables: the up drawable when the
 * spinner opens and the down drawable when it closes. Each drawable is loaded through the
 * activity.
 */
package com.mobile.gro247.view.fos.onboarding

import android.widget.ImageView
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.widget.CustomSpinner

class DropdownArrowListener(
    private val arrowView: ImageView,
    private val activity: FOSConfirmDetailsActivity
) : CustomSpinner.SpinnerEventsListener {

    override fun onSpinnerOpened() {
        arrowView.setImageDrawable(
            activity.getDrawable(R.drawable.ic_dropdown_arrow_up)
        )
    }

    override fun onSpinnerClosed() {
        arrowView.setImageDrawable(
            activity.getDrawable(R.drawable.ic_dropdown_arrow_down)
        )
    }
}
