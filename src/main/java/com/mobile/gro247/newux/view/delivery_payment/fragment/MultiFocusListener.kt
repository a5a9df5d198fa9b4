/*
 * Does the same per-type focus handling as FragmentFocusListener, but for a second field on each
 * screen. It takes the host as Any so that an activity can be served too. Type 1 passes the shop
 * field to updateFieldBackground, and type 0 completes a time entry on blur. Types 2 and 3 pass
 * the Zolo layout and focus state to the social media fragment or activity, and other values
 * restyle the outlet-name layout. A type paired with the wrong host class throws
 * ClassCastException at the cast.
 */
package com.mobile.gro247.newux.view.delivery_payment.fragment

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.newux.view.registration.THPHBasicInfoRegistrationFragmentNewUx
import com.mobile.gro247.newux.view.registration.social_media.SocialMediaRegistrationFragmentNewUx
import com.mobile.gro247.view.accountmanagement.social_media.AccountSocialMediaActivity
import com.mobile.gro247.view.fos.fragment.NewProspectOutletDetailsFragment

class MultiFocusListener(val other: Any, val type: Int) : View.OnFocusChangeListener{
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (type) {
            1 -> {
                // Because other is typed Any, this cast is what lets the binding calls below
                // compile.
                other as THPHBasicInfoRegistrationFragmentNewUx
                other.updateFieldBackground(
                    other.binding.inputLayoutShop,
                    other.binding.shopEditText.text.toString(),
                    other.binding.shopError,
                    hasFocus
                )
            }

            0 -> {
                other as TimingFragment
                // Completes an hour-only entry with ":00" once the field loses focus
                if (!hasFocus) {
                    // Same rule as the name field: "7" becomes "7:00", while input already holding
                    // a colon, or blank input, is kept as it is.
                    if (!other.binding.quantityInput.text.isNullOrBlank() &&
                        other.binding.quantityInput.text?.split(":")?.size == 1
                    ) {
                        other.binding.quantityInput.text =
                            other.binding.quantityInput.text?.append(
                                if (other.binding.quantityInput.text.toString()
                                        .contains(":")
                                ) "" else ":"
                            )?.append("00")
                    }
                }
            }

            2 -> {
                other as SocialMediaRegistrationFragmentNewUx
                other.binding.zoloEditText.text.toString()
                other.setFocusBorder(other.binding.tlZolo, hasFocus)
            }

            3 -> {
                other as AccountSocialMediaActivity
                other.binding.etZolo.text.toString()
                other.updateFocusBackground(other.binding.tlZolo, hasFocus)
                }

            else -> {
                other as NewProspectOutletDetailsFragment
                // Restyles like the other listener's default branch: hint reset, blue stroke when
                // focused, grey rounded when not.
                other.binding?.outletNameLayout!!.hint = other.getString(R.string.whats_name_of_outlet)
                other.binding?.outletNameLayout!!.background =
                    if (hasFocus) AppCompatResources.getDrawable(
                        other.requireContext(),
                        R.drawable.bg_white_strok_blue
                    ) else AppCompatResources.getDrawable(
                        other.requireContext(),
                        R.drawable.bg_white_strok_grey_rounded
                    )
            }
        }
        }

}
