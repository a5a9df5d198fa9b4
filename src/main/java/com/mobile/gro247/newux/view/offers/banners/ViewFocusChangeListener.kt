/*
 * One focus-change listener serves several screens. An integer code chooses which class target is
 * cast to, and each branch restyles a field on that screen. Code 0 turns focus on the banner video
 * into a click. Code 1 restyles the confirm-password field. Codes 2 and 3 hand the WhatsApp field
 * to the screen's own border helper. Code 4 and every other code swap the background of an
 * outlet-details field between blue and grey drawables. The target must be an instance of the
 * class its code expects, or the cast throws ClassCastException.
 */
package com.mobile.gro247.newux.view.offers.banners

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.newux.view.registration.SetPasswordFragmentTrNewUx
import com.mobile.gro247.newux.view.registration.social_media.SocialMediaRegistrationFragmentNewUx
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.view.accountmanagement.social_media.AccountSocialMediaActivity
import com.mobile.gro247.view.fos.fragment.NewProspectOutletDetailsFragment
import com.mobile.gro247.view.fos.fragment.NewProspectOutletDetailsPHTHFragment

/**
 * The Int named fragment is the screen code that picks a branch, while target is the screen object
 * itself.
 */
class ViewFocusChangeListener(
    private val target: Any,
    private val fragment: Int,
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Only 0 to 4 have their own branches; every other value, negative ones included, goes to
        // the else branch.
        when(fragment){
            0 -> {
                val fragment = target as OffersScreenImageSliderFragmentNewUx
                // Losing focus does nothing for the banner screen.
                if (hasFocus) {
                    // Treat gaining focus as a tap on the video view
                    fragment.binding.videoView.performClick()
                }
            }
            1 -> {
                val fragment = target as SetPasswordFragmentTrNewUx
                // Toggle the border visibility when the focus changes
                fragment.let {
                    val confirmPasswordLayout = it.binding.setLayoutConfirmPassword
                    // Despite its name, this holds the text typed into the confirm-password field,
                    // which the view model compares with the password field on blur.
                    val confirmPasswordError = it.binding.confirmPassword.text.toString()

                    if (hasFocus) {
                        confirmPasswordLayout.background =
                            it.resources.getDrawable(R.drawable.onfocus_round_border_newux)
                    } else {
                        // Unfocused: Remove the border (set background to normal drawable)
                        AppUtils2.setGone(it.binding.confirmPasswordError)
                        val passwordMatch =
                            it.viewModel.passwordsMatch(confirmPasswordError,it.binding.etPassword.text.toString())
                        if (!passwordMatch) {
                            confirmPasswordLayout.background = it.resources.getDrawable(R.drawable.grey_round_border_newux)
                        } else {
                            confirmPasswordLayout.background =
                                it.resources.getDrawable(R.drawable.grey_round_border_newux)
                        }
                    }

                }
            }
            2 -> {
                val fragment = target as SocialMediaRegistrationFragmentNewUx
                // Toggle the border visibility when the focus changes
                fragment.let {
                    val whatsAppNumber = it.binding.tlWhatsapp
                    // The border change is left to the registration fragment's own setFocusBorder
                    // helper, given the WhatsApp layout and the focus state.
                    it.setFocusBorder(whatsAppNumber, hasFocus)
                }
            }
            3 -> {
                val fragment = target as AccountSocialMediaActivity
                // Toggle the border visibility when the focus changes
                fragment.let {
                    val whatsAppNumber = it.binding.tlWhatsapp
                    // The account activity applies the focus state to its WhatsApp layout through
                    // its own updateFocusBackground method.
                    it.updateFocusBackground(whatsAppNumber,hasFocus)
                }
            }
            4 -> {
                val fragment = target as NewProspectOutletDetailsFragment
                // Toggle the border visibility when the focus changes
                fragment.let {
                    // The !! throws NullPointerException when the fragment's binding or its
                    // container layout is null at focus time.
                    val whatsAppNumber = it.binding?.containerLayout!!
                    if (hasFocus) {
                        whatsAppNumber.background = AppCompatResources.getDrawable(fragment.requireContext(),R.drawable.bg_white_strok_blue)
                    }else{
                        whatsAppNumber.background = AppCompatResources.getDrawable(fragment.requireContext(),R.drawable.bg_white_strok_grey_rounded)
                    }
                }
            }
            else -> {
                // This cast is reached for any code other than 0 to 4.
                val fragment = target as NewProspectOutletDetailsPHTHFragment

                // Toggle the border visibility when the focus changes
                fragment.let {
                    // The !! throws NullPointerException when the binding or the outlet-name
                    // layout is null.
                    val whatsAppNumber = it.binding?.outletNameLayout!!
                    // Reset the hint to the default outlet name prompt
                    whatsAppNumber.hint = fragment.getString(R.string.whats_name_of_outlet)
                    if (hasFocus) {
                        whatsAppNumber.background = AppCompatResources.getDrawable(fragment.requireContext(),R.drawable.bg_white_strok_blue)
                    }else{
                        whatsAppNumber.background = AppCompatResources.getDrawable(fragment.requireContext(),R.drawable.bg_white_strok_grey_rounded)
                    }
                }
            }
        }
    }
}
