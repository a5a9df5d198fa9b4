/*
 * Restyles an input's border for one of three screens, picked by kind, with target cast to that
 * screen's class. Kind 0 also checks the email field when focus leaves it. Kind 1 swaps the input
 * container between blue- and grey-stroked backgrounds. Any other kind hands the line-number
 * layout to the social-media activity's own border helper.
 */
package com.mobile.gro247.newux.view.registration

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.view.fos.fragment.FOSProspectVisitsPrincipalTHPHFragment
import com.mobile.gro247.view.fos.onboarding.socialmedia.FosSociaMediaActivity

class MultiCaseFocusListener(
    private val target: Any,
    private val kind: Int
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (kind) {
            0 -> {
                val frag = target as BasicInfoRegistrationFragmentTrNewUx
                val binding = frag.binding
                val confirm = binding.inputLayoutEmail

                val txtPass = binding.emailEditText.text.toString()

                // On blur the error view is hidden and the border goes back to grey in both
                // branches. Only a non-empty string matching the view model's email pattern
                // triggers the availability lookup, so empty or malformed input makes no request.
                if (!hasFocus) {
                    binding.emailError.setGone()

                    if (txtPass.isNotEmpty() && frag.viewModel.matchesEmailPattern(txtPass)) {
                        confirm.background = frag.resources.getDrawable(R.drawable.grey_round_border_newux)
                        frag.viewModel.performEmailAvailability(frag.binding.emailEditText.text.toString())
                    } else {
                        confirm.background = frag.resources.getDrawable(R.drawable.grey_round_border_newux)
                    }

                } else {
                    // Gaining focus only changes the border; no validation runs.
                    confirm.background = frag.resources.getDrawable(R.drawable.onfocus_round_border_newux)
                }
            }
            1 -> {
                val frag = target as FOSProspectVisitsPrincipalTHPHFragment
                val parent = frag.binding?.inputContainer

                if (hasFocus) {
                    // binding is read with a safe call but parent is then asserted, so a null
                    // binding or container throws here.
                    parent!!.background = AppCompatResources.getDrawable(frag.requireContext(), R.drawable.bg_white_strok_blue)
                } else {
                    parent!!.background = AppCompatResources.getDrawable(frag.requireContext(), R.drawable.bg_white_strok_grey_rounded)
                }
            }
            else -> {
                val frag = target as FosSociaMediaActivity
                val parent = frag.binding.tlLineNumber
                val child = frag.binding.etLineNumber
                child.text.toString()
                frag.setLayoutFocusBorder(parent, hasFocus)
            }
        }
    }
}
