/*
 * Styles the password field as focus moves: on blur it hides the error and turns the border grey,
 * and on focus it shows the focused border and the password requirements.
 */
package com.mobile.gro247.newux.view.registration

import android.view.View
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.utility.AppUtils2

class PasswordFocusListener(
    private val fragment: SetPasswordFragmentNewUx
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        val layout = fragment.binding.setLayoutPassword
        val value = fragment.binding.etPassword.text.toString()

        if (!hasFocus) {
            AppUtils2.setGone(fragment.binding.passwordError)

            // Both branches set the same grey border, so an empty field looks the same as a filled
            // one after blur.
            if (value.isNotEmpty()) {
                layout.background = fragment.resources.getDrawable(R.drawable.grey_round_border_newux)

            } else {
                layout.background = fragment.resources.getDrawable(R.drawable.grey_round_border_newux)

            }
        } else {
            layout.background = fragment.resources.getDrawable(R.drawable.onfocus_round_border_newux)
            // Nothing here hides the requirements panel on blur.
            AppUtils2.setVisible(fragment.binding.viewPasswordRequirements)
        }
    }
}
