/*
 * Handles focus for a password field or a shop-name field and uses listenerType to decide how to
 * cast the untyped binding. Type 0 expects a SetPasswordActivity, and any other value a
 * BasicInfoRegistrationFragmentNewUx. For the password, gaining focus shows the highlighted border
 * and the requirements view. Losing focus hides the error and the requirements and restores the
 * grey border, whether or not text was entered. The fragment's handleFieldFocus handles the shop
 * field.
 */
package com.mobile.gro247.newux.view.loginpassword

import android.view.View
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.newux.view.registration.BasicInfoRegistrationFragmentNewUx
import com.mobile.gro247.utility.AppUtils2

class PasswordRequirementsFocusListener(
    private val binding: Any,
    private val listenerType: Int
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (listenerType) {
            0 -> {
                val b = binding as SetPasswordActivity
                b.binding.apply {
                    val passwordLayout = this.passwordLayout
                    val passwordString = etPassword.text.toString()
                    if (!hasFocus) {
                        AppUtils2.setGone(passwordError)
                        if (passwordString.isNotEmpty()) {
                            passwordLayout.background = b.resources.getDrawable(R.drawable.grey_round_border_newux)
                            AppUtils2.setGone(viewPasswordRequirements)
                        } else {
                            passwordLayout.background = b.resources.getDrawable(R.drawable.grey_round_border_newux)
                            AppUtils2.setGone(viewPasswordRequirements)
                        }
                    } else {
                        passwordLayout.background =
                            b.resources.getDrawable(R.drawable.onfocus_round_border_newux)
                        // The requirements hint is visible only while the field has focus.
                        AppUtils2.setVisible(viewPasswordRequirements)
                    }
                }
            }
            else -> {
                val b = binding as BasicInfoRegistrationFragmentNewUx
                b.apply {
                    b.binding.apply {
                        val shopString = shopEdit.text.toString()
                        // The text is captured at the moment of the focus change and passed along
                        // with the layout and the error view.
                        handleFieldFocus(inputLayoutShop, shopString, shopError, hasFocus)
                    }
                }
            }
        }
    }
}
