/*
 * Gives the fragment's addressLayout a blue-stroked background while focused and a grey rounded
 * one otherwise.
 */
package com.mobile.gro247.view.fos.fragment

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.gro247.mobileapp.vn.R

class ProspectOutletOneFocusStyleListener(private val fragment: NewProspectOutletDetailsPHFragment): View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // The binding must be non-null; once the fragment's view is destroyed, the !! throws.
        fragment.binding?.addressLayout!!.background =  if (hasFocus)
            AppCompatResources.getDrawable(
                fragment.requireContext(),
                R.drawable.bg_white_strok_blue
            )
        else
            AppCompatResources.getDrawable(
                fragment.requireContext(),
                R.drawable.bg_white_strok_grey_rounded
            )
    }

}
