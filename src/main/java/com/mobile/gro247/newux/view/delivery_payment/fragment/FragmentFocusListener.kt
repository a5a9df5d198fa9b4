/*
 * Handles focus changes on one input field, choosing by the type code given at construction which
 * screen class the host fragment is. Type 1 passes the name field to that fragment's
 * updateFieldBackground, type 0 completes a time entry on blur, and any other value restyles the
 * owner-name layout. Each branch casts the fragment, so a type paired with the wrong class throws
 * ClassCastException.
 */
package com.mobile.gro247.newux.view.delivery_payment.fragment

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.newux.view.registration.THPHBasicInfoRegistrationFragmentNewUx
import com.mobile.gro247.view.fos.fragment.NewProspectOutletDetailsFragment

class FragmentFocusListener(val fragment: Fragment, val type: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (type) {
            1 -> {
                // The cast also smart-casts fragment, so the binding fields below resolve against
                // this class.
                fragment as THPHBasicInfoRegistrationFragmentNewUx
                fragment.updateFieldBackground(
                    fragment.binding.inputLayoutName,
                    fragment.binding.inputName.text.toString(),
                    fragment.binding.firstNameError,
                    hasFocus
                )
            }

            0 -> {
                fragment as TimingFragment
                // Completes an hour-only entry with ":00" once the field loses focus
                if (!hasFocus) {
                    // A split size of 1 means no colon yet, so for example "9" becomes "9:00",
                    // while "9:30" or a blank field is left unchanged.
                    if (!fragment.binding.nameInput.text.isNullOrBlank() &&
                        fragment.binding.nameInput.text?.split(":")?.size == 1
                    ) {
                        fragment.binding.nameInput.text =
                            fragment.binding.nameInput.text?.append(
                                if (fragment.binding.nameInput.text.toString()
                                        .contains(":")
                                ) "" else ":"
                            )?.append("00")
                    }
                }
            }

            else -> {
                fragment as NewProspectOutletDetailsFragment
                // The hint is reset on every focus change, and the background shows the blue
                // stroke while focused and the grey rounded one otherwise; requireContext throws
                // if the fragment is detached.
                fragment.binding?.ownerNameLayout!!.hint = fragment.getString(R.string.hint_owner_name)
                fragment.binding?.ownerNameLayout!!.background =
                    if (hasFocus) AppCompatResources.getDrawable(
                        fragment.requireContext(),
                        R.drawable.bg_white_strok_blue
                    ) else AppCompatResources.getDrawable(
                        fragment.requireContext(),
                        R.drawable.bg_white_strok_grey_rounded
                    )
            }
        }
    }

}
