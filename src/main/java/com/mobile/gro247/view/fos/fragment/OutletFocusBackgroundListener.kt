/*
 * Swaps a field's focus border on one of two screens, chosen by mode. Mode 0 repaints the street
 * background of an outlet details fragment, and any other mode hands the Zolo layout to the social
 * media activity's own border helper. The target must match the mode, because each branch casts it
 * without a check.
 */
package com.mobile.gro247.view.fos.fragment

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.view.fos.onboarding.socialmedia.FosSociaMediaActivity

// mode 0: street field background of the PH/TH outlet details; otherwise the Zolo field of the social media screen
class OutletFocusBackgroundListener(private val target: Any, private val mode: Int) :
    View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (mode) {
            0 -> {
                // A target that is not this fragment type throws ClassCastException here.
                val fragment = target as NewProspectOutletDetailsPHTHFragment
                // A focused field gets the blue stroke, and an unfocused one goes back to the grey
                // rounded background.
                fragment.binding?.outletStreetBackground!!.background = if (hasFocus) {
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

            else -> {
                val activity = target as FosSociaMediaActivity
                val tlZolo = activity.binding.tlZolo
                activity.binding.etZolo.text.toString()
                // The activity draws the border; this passes only the layout and the focus flag.
                activity.setLayoutFocusBorder(tlZolo, hasFocus)
            }
        }


    }
}
