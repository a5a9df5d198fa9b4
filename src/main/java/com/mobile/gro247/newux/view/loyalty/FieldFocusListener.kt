/*
 * Reacts to focus changes for one of two fragments, chosen by fieldId. Id 0 treats the fragment as
 * the banner slider and clicks its video view when focus arrives. Any other id treats it as the
 * prospect outlet form and restyles the street-address field's hint and border.
 */
package com.mobile.gro247.newux.view.loyalty

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseFragment
import com.mobile.gro247.view.fos.fragment.NewProspectOutletDetailsPHTHFragment

class FieldFocusListener(
    private val fragment: BaseFragment,
    private val fieldId: Int
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (fieldId) {
            0 -> {
                // The cast throws ClassCastException if a fragment passed with id 0 is of another
                // type; the same holds for the cast in the other branch.
                val fragment2 = fragment as LoyaltyBannerScreenSliderFragment
                if (hasFocus) {
                    fragment2.binding.videoView.performClick()
                }
            }
            else -> {
                val fragment1 = fragment as NewProspectOutletDetailsPHTHFragment
                // The street-address hint is used while the field is focused or already holds
                // non-blank text, so the longer question shows only when the field is empty and
                // unfocused.
                if (fragment1.binding?.addressEditText!!.text.toString()
                        .isNotBlank() || hasFocus
                ) {
                    fragment1.binding?.addressLayout!!.hint =
                        fragment1.getString(R.string.hint_street_address_fos)
                } else {
                    fragment1.binding?.addressLayout!!.hint =
                        fragment1.getString(R.string.whats_the_street_address)
                }
                // The border follows focus alone: blue while focused, grey rounded otherwise,
                // whatever the text.
                fragment1.binding?.addressLayout!!.background = if (hasFocus) {
                    AppCompatResources.getDrawable(
                        fragment1.requireContext(),
                        R.drawable.bg_white_strok_blue
                    )
                } else {
                    AppCompatResources.getDrawable(
                        fragment1.requireContext(),
                        R.drawable.bg_white_strok_grey_rounded
                    )
                }
            }
        }
    }
}
