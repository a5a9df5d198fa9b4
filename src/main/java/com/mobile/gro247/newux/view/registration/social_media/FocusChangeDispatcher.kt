/*
 * Reacts to focus changes on fields from several screens, using caseIndex to cast target to one
 * screen type and update that screen's visuals. Cases 0 and 2 pass the focus state to the screen's
 * own border helper for the line-number field. Case 1 clears the zip code error when its field is
 * entered. Cases 3 and 4 swap the input layout's background between a blue and a grey drawable.
 * Any other index treats target as a form binding and toggles its secondary layout.
 */
package com.mobile.gro247.newux.view.registration.social_media

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.newux.view.zipcode.ZipCodeActivity
import com.mobile.gro247.view.accountmanagement.social_media.AccountSocialMediaActivity
import com.mobile.gro247.view.fos.fragment.NewProspectOutletDetailsFragment
import com.mobile.gro247.view.fos.fragment.NewProspectOutletDetailsPHTHFragment
import app.binding.FormScrollBinding4 as FormScrollBinding

// Shared focus listener; caseIndex selects which screen the target belongs to.
class FocusChangeDispatcher(
    val target: Any,
    val caseIndex: Int,
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // caseIndex must match the type of target, because each branch casts with as and a
        // mismatch throws ClassCastException.
        when (caseIndex) {
            0 -> {
                val b = target as SocialMediaRegistrationFragmentNewUx
                val userInput =
                    b.binding.etLineNumber.text.toString()
                b.setFocusBorder(b.binding.tlLineNumber, hasFocus)
            }

            1 -> {
                val f =target as ZipCodeActivity
                // Losing focus does nothing here, so the error is cleared only when the field is
                // entered.
                if (hasFocus) {
                    f.binding.errorView.visibility = View.GONE
                    f.viewModel.setErrorMessage("")
                }
            }

            2 -> {
                val activity = target as AccountSocialMediaActivity
                val binding = activity.binding

                val editTextValue = binding.etLineNumber.text.toString()

                activity.updateFocusBackground(binding.tlLineNumber, hasFocus)
            }
            3 -> {
                val f = target as NewProspectOutletDetailsFragment
                f.binding?.textInputLayout!!.background = if (hasFocus) AppCompatResources.getDrawable(f.requireContext(), R.drawable.bg_white_strok_blue) else  AppCompatResources.getDrawable(f.requireContext(), R.drawable.bg_white_strok_grey_rounded)
            }

            4 -> {
                val f = target as NewProspectOutletDetailsPHTHFragment
                f.binding?.textInputLayout!!.background = if (hasFocus) AppCompatResources.getDrawable(f.requireContext(), R.drawable.bg_white_strok_blue) else  AppCompatResources.getDrawable(f.requireContext(), R.drawable.bg_white_strok_grey_rounded)
            }

            else -> {
                (target as FormScrollBinding).apply {
                    // Any index outside 0 to 4, negatives included, lands here, and the secondary
                    // layout stays visible exactly while the field holds focus.
                    if (hasFocus) {
                        secondaryLayout.visibility = View.VISIBLE
                    } else {
                        secondaryLayout.visibility = View.GONE
                    }
                }
            }
        }
    }
}
