/*
 * Switches an outlet fragment's input-layout border between a blue stroke while focused and a grey
 * rounded stroke otherwise, loading the drawables with the fragment's context.
 */
package com.mobile.gro247.newux.view.setpassword

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.view.fos.fragment.FOSProspectOutletTypePHFragment
import com.mobile.gro247.view.fos.fragment.NewProspectOutletDetailsPHTHFragment

/**
 * Kind 1 targets FOSProspectOutletTypePHFragment, anything else NewProspectOutletDetailsPHTHFragment;
 * a mismatched target throws ClassCastException.
 */
class SetPasswordFocusListener(
    private val target: Any,
    private val kind: Int
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (kind) {
            1 -> with(target as FOSProspectOutletTypePHFragment) {
                // If the fragment's binding is null, ?. yields null and !! throws
                // NullPointerException; requireContext also throws when the fragment is detached.
                binding?.inputLayout!!.background =
                    if (hasFocus) {
                        AppCompatResources.getDrawable(requireContext(), R.drawable.bg_white_strok_blue)
                    } else {
                        AppCompatResources.getDrawable(requireContext(), R.drawable.bg_white_strok_grey_rounded)
                    }
            }
            else -> with(target as NewProspectOutletDetailsPHTHFragment) {
                // Uses the same drawables as kind 1; only the fragment type differs, so both
                // branches must change together to keep the styling alike.
                binding?.inputLayout!!.background =
                    if (hasFocus) {
                        AppCompatResources.getDrawable(requireContext(), R.drawable.bg_white_strok_blue)
                    } else {
                        AppCompatResources.getDrawable(requireContext(), R.drawable.bg_white_strok_grey_rounded)
                    }
            }
        }
    }
}
