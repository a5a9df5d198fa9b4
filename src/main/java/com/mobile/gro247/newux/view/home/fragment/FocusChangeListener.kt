/*
 * Reacts to focus changes for two screens picked by type: 0 makes the home slider's video view
 * perform a click when it gains focus, and any other value styles the confirm-password field of
 * SetPasswordFragmentNewUx. The fragment passed in must match type, or the cast throws
 * ClassCastException.
 */
package com.mobile.gro247.newux.view.home.fragment

import android.view.View
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseFragment
import com.mobile.gro247.newux.view.registration.SetPasswordFragmentNewUx
import com.mobile.gro247.utility.AppUtils2

class FocusChangeListener(
    private val fragment: BaseFragment,
    private val type: Int
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, isFocused: Boolean) {
        when (type) {
            0 -> {
                val fragment = fragment as HomeScreenImageSliderFragmentNewUx
                if (isFocused)
                    fragment.binding.video.performClick()
            }
            else->{
                val fragment = fragment as SetPasswordFragmentNewUx
                val layout = fragment.binding.setLayoutConfirmPassword
                val enteredText = fragment.binding.etConfirmPassword.text.toString()

                // Losing focus hides the error view and sets the grey border whatever
                // passwordsMatch returns; gaining focus sets the focus border.
                if (!isFocused) {
                    AppUtils2.setGone(fragment.binding.confirmPasswordError)
                    if (!fragment.viewModel.passwordsMatch(enteredText,fragment.binding.etPassword.text.toString())) {
                        layout.setBackground(fragment.resources.getDrawable(R.drawable.grey_round_border_newux))
                    } else {
                        layout.setBackground(fragment.resources.getDrawable(R.drawable.grey_round_border_newux))
                    }
                } else {
                    layout.setBackground(fragment.resources.getDrawable(R.drawable.onfocus_round_border_newux))
                }
            }

        }
    }


}
