/*
 * One focus listener serves several screens, picking the field to restyle by the integer kind
 * given at construction. Each branch casts target to one screen type, so kind and target must be
 * created as a matching pair, or the cast throws ClassCastException. Registration screens swap
 * between onfocus_round_border_newux and grey_round_border_newux through resources, or delegate to
 * the screen's own helper. Prospect outlet screens use AppCompatResources with bg_white_strok_blue
 * on focus and bg_white_strok_grey_rounded on blur.
 */
package com.mobile.gro247.newux.view.registration

import android.text.TextUtils
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.newux.view.registration.social_media.SocialMediaRegistrationFragmentNewUx
import com.mobile.gro247.view.accountmanagement.social_media.AccountSocialMediaActivity
import com.mobile.gro247.view.fos.fragment.FOSProspectOutletTypeFragment
import com.mobile.gro247.view.fos.fragment.NewProspectOutletDetailsFragment
import com.mobile.gro247.view.fos.fragment.NewProspectOutletDetailsPHTHFragment
import com.mobile.gro247.utility.AppUtils2

class MultiFocusChangeListener(
    private val target: Any,
    private val kind: Int
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (kind) {
            0 -> {
                // Kind 0 requires a SetPasswordFragmentTrNewUx target.
                val fragment = target as SetPasswordFragmentTrNewUx
                val layout = fragment.binding.setLayoutPassword
                val fieldValue = fragment.binding.etPassword.text.toString()

                // On blur the error is hidden and the field turns grey whether or not a password
                // was typed.
                if (!hasFocus) {
                    AppUtils2.setGone(fragment.binding.passwordError)
                    if (fieldValue.isNotEmpty()) {
                        layout.background =
                            fragment.resources.getDrawable(R.drawable.grey_round_border_newux)
                    } else {
                        layout.background =
                            fragment.resources.getDrawable(R.drawable.grey_round_border_newux)
                    }
                } else {
                    layout.background =
                        fragment.resources.getDrawable(R.drawable.onfocus_round_border_newux)
                    // The requirements panel is shown on focus but not hidden again on blur here.
                    AppUtils2.setVisible(fragment.binding.viewPasswordRequirements)
                }
            }

            // An email check (loading state plus performEmailAvailability) starts only when focus leaves and
            // the condition below holds. Both branches apply the grey border.
            1 -> {
                val fragment = target as THPHBasicInfoRegistrationFragmentNewUx
                val layout = fragment.binding.inputLayoutEmail
                val value = fragment.binding.etEmail.text.toString()

                if (!hasFocus) {
                    AppUtils2.setGone(fragment.binding.emailError)
                    if (!TextUtils.isEmpty(value) && fragment.viewModel.isValidEmail(value)) {
                        layout.background =
                            fragment.resources.getDrawable(R.drawable.grey_round_border_newux)
                        fragment.viewModel.setLoading(true)
                        // The email is read again from the field instead of reusing value; the
                        // result arrives through the view model.
                        fragment.viewModel.performEmailAvailability(fragment.binding.etEmail.text.toString())
                    } else {
                        layout.background =
                            fragment.resources.getDrawable(R.drawable.grey_round_border_newux)
                    }
                } else {
                    layout.background =
                        fragment.resources.getDrawable(R.drawable.onfocus_round_border_newux)
                }
            }

            2 -> {
                val fragment = target as SocialMediaRegistrationFragmentNewUx
                val layout = fragment.binding.tlFacebook
                fragment.binding.etFacebook.text.toString()

                // Styling for the Facebook field is left to the fragment; the text read above is
                // not used.
                fragment.setFocusBorder(layout, hasFocus)
            }

            3 -> {
                val activity = target as AccountSocialMediaActivity
                val layout = activity.binding.tlFacebook
                activity.binding.etFacebook.text.toString()

                // Same as kind 2, but for the account activity's own border helper.
                activity.updateFocusBackground(layout, hasFocus)
            }

            4 -> {
                val fragment = target as FOSProspectOutletTypeFragment

                // binding must be non-null here, or the !! throws.
                fragment.binding?.secondInputLayout!!.background = if (hasFocus) {
                    AppCompatResources.getDrawable(fragment.requireContext(), R.drawable.bg_white_strok_blue)
                } else {
                    AppCompatResources.getDrawable(fragment.requireContext(), R.drawable.bg_white_strok_grey_rounded)
                }
            }

            5 -> {
                val fragment = target as NewProspectOutletDetailsFragment

                // The short hint shows while the field has text or focus, and the longer question
                // only when it is blank and unfocused; for example, blank text on blur gives
                // whats_the_street_address.
                if (fragment.binding?.etStreetAddress!!.text.toString().isNotBlank().or(hasFocus)) {
                    fragment.binding?.streetAddressInputLayout!!.hint = fragment.getString(R.string.hint_street_address_fos)
                } else {
                    fragment.binding?.streetAddressInputLayout!!.hint = fragment.getString(R.string.whats_the_street_address)
                }

                fragment.binding?.streetAddressInputLayout!!.background = if (hasFocus) {
                    AppCompatResources.getDrawable(fragment.requireContext(), R.drawable.bg_white_strok_blue)
                } else {
                    AppCompatResources.getDrawable(fragment.requireContext(), R.drawable.bg_white_strok_grey_rounded)
                }
            }

            else -> {
                // Every kind other than 0 to 5, negatives included, lands here and must carry a
                // NewProspectOutletDetailsPHTHFragment.
                val fragment = target as NewProspectOutletDetailsPHTHFragment

                // The owner-name hint is set to the same string on both focus and blur.
                fragment.binding?.ownerNameInputLayout!!.hint = fragment.getString(R.string.hint_owner_name)

                fragment.binding?.ownerNameInputLayout!!.background = if (hasFocus) {
                    AppCompatResources.getDrawable(fragment.requireContext(), R.drawable.bg_white_strok_blue)
                } else {
                    AppCompatResources.getDrawable(fragment.requireContext(), R.drawable.bg_white_strok_grey_rounded)
                }
            }
        }
    }
}
