/*
 * Handles focus for the name or Facebook input, chosen by kind. Kind 0 passes the name layout and
 * its error view to the basic-info fragment's applyFocusBorder. Kind 1 toggles the prospect-visit
 * container between blue and grey stroked backgrounds. Any other value passes the Facebook layout
 * to the social-media activity's border helper. target is cast unchecked, so it must be the class
 * the kind expects.
 */
package com.mobile.gro247.newux.view.registration

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.view.fos.fragment.FOSProspectVisitsPrincipalFragment
import com.mobile.gro247.view.fos.onboarding.socialmedia.FosSociaMediaActivity

class NameFacebookFocusListener(
    private val target: Any,
    private val kind: Int
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (kind) {
            0 -> {
                val frag = target as BasicInfoRegistrationFragmentTrNewUx
                val binding = frag.binding
                val parent = binding.inputLayoutName
                val child = binding.firstNameError
                frag.applyFocusBorder(parent, child, hasFocus)
            }
            1 -> {
                val frag = target as FOSProspectVisitsPrincipalFragment
                // Both binding and its container are asserted non-null and throw if absent.
                val parent = frag.binding!!.container

                // The container gets the blue stroke while focused and the grey rounded stroke
                // once focus leaves.
                if (hasFocus) {
                    parent!!.background = AppCompatResources.getDrawable(frag.requireContext(), R.drawable.bg_white_strok_blue)
                } else {
                    parent!!.background = AppCompatResources.getDrawable(frag.requireContext(), R.drawable.bg_white_strok_grey_rounded)
                }

            }
            else -> {
                val frag = target as FosSociaMediaActivity
                val parent = frag.binding.tlFacebook
                val child = frag.binding.etFacebook
                child.text.toString()
                frag.setLayoutFocusBorder(parent, hasFocus)
            }
        }
    }
}
