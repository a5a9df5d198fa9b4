/*
 * Swaps a field's background between a blue outline while it has focus and a grey rounded outline
 * when it loses focus. The ph value picks both the fragment type and the field.
 */
package com.mobile.gro247.view.fos.fragment

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseFragment

class FocusBackgroundListener(private val fragment: BaseFragment, private val ph: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // ph 0 targets remarksInput on a FOSProspectVisitsPrincipalTHPHFragment. Any other value
        // targets ownerNameInputLayout on a NewProspectOutletDetailsPHFragment.
        when (ph) {
            0 -> {
                // The cast smart-casts fragment for this branch. A caller that passes 0 with any
                // other fragment type gets a ClassCastException here.
                fragment as FOSProspectVisitsPrincipalTHPHFragment
                fragment.binding?.remarksInput!!.background = if (hasFocus) {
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
                fragment as NewProspectOutletDetailsPHFragment
                // The owner-name hint is set again on every focus change, whether focus is gained
                // or lost.
                fragment.binding?.ownerNameInputLayout!!.hint = fragment.getString(R.string.hint_owner_name)
                fragment.binding?.ownerNameInputLayout!!.background = if (hasFocus) {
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
    }
}
