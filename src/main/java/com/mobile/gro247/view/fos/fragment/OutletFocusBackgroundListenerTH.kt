/*
 * Gives the outlet name field of the outlet details fragment a blue stroked background while it
 * has focus and a grey rounded one otherwise.
 */
package com.mobile.gro247.view.fos.fragment

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.gro247.mobileapp.vn.R

class OutletFocusBackgroundListenerTH(private val fragment: NewProspectOutletDetailsPHTHFragment) :
    View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Needs a live binding; the !! throws once the fragment's view is gone.
        fragment.binding?.outletNameBackground!!.background = if (hasFocus) {
            AppCompatResources.getDrawable(
                fragment.requireContext(),
                R.drawable.bg_white_strok_blue
            )
        } else {
            AppCompatResources.getDrawable(
                fragment.requireContext(),
                R.drawable.bg_white_strok_grey_rounded
            )
        }
    }
}
