/*
 * Handles focus changes for three unrelated fields and uses listenerType to decide how to cast the
 * untyped binding. Type 1 expects a Ref.ObjectRef holding a VideoLayoutBinding, type 0 a
 * SetPasswordActivity, and any other value a BasicInfoRegistrationFragmentNewUx. A mismatched pair
 * throws ClassCastException on the first focus change, not at construction. For the two form
 * fields, gaining focus switches the container to the highlighted border, while losing focus hides
 * the field's error view and resets the grey border.
 */
package com.mobile.gro247.newux.view.loginpassword

import android.text.TextUtils
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.newux.view.registration.BasicInfoRegistrationFragmentNewUx
import com.mobile.gro247.utility.AppUtils2
import app.binding.VideoLayoutBinding
import kotlin.jvm.internal.Ref

class LoginPasswordFocusListener(
    private val binding: Any,
    private val listenerType: Int
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (listenerType) {
            1 -> {
                // The element is read at focus time, so a binding assigned to the ref after this
                // listener was built is still used.
                val b = binding as Ref.ObjectRef<VideoLayoutBinding>
                if (hasFocus) {
                    // Gaining focus is forwarded as a click, which runs the video view's click
                    // listener; losing focus does nothing.
                    b.element.videoView.performClick()
                }
            }
            0 -> {
                val b = binding as SetPasswordActivity
                b.binding.apply {
                    val confirmLayout = setLayoutConfirmPassword
                    val confirmPasswordString =confirmPasswordEdit.text.toString()
                    if (!hasFocus) {
                        AppUtils2.setGone(confirmPasswordError)
                        if (!b.viewModel.passwordsMatch(confirmPasswordString,
                                etPassword.text.toString())) {
                            confirmLayout.background = b.resources.getDrawable(R.drawable.grey_round_border_newux)
                        } else {
                            confirmLayout.background = b.resources.getDrawable(R.drawable.grey_round_border_newux)
                        }
                    } else {
                        confirmLayout.background =
                            b.resources.getDrawable(R.drawable.onfocus_round_border_newux)
                    }
                }
            }
            else -> {
                val b = binding as BasicInfoRegistrationFragmentNewUx
                b.apply {
                    b.binding.apply {
                        val emailString = emailEdit.text.toString()
                        if (!hasFocus) {
                            AppUtils2.setGone(emailError)
                            // The email reaches the view model only when it is non-empty and
                            // accepted by isValidEmail, which also marks it valid. Otherwise the
                            // view model is left untouched and only the border is reset.
                            if(!TextUtils.isEmpty(emailString) && b.viewModel.isValidEmail(emailString) ) {
                                inputLayoutEmail.background = AppCompatResources.getDrawable(
                                    requireContext(),
                                    R.drawable.grey_round_border_newux
                                )
                                b.viewModel.setEmailValid(true)
                                b.viewModel.setEmail(b.binding.emailEdit.text.toString())
                            } else {
                                inputLayoutEmail.background = AppCompatResources.getDrawable(
                                    requireContext(),
                                    R.drawable.grey_round_border_newux
                                )
                            }
                        } else {
                            inputLayoutEmail.background = AppCompatResources.getDrawable(
                                requireContext(),
                                R.drawable.onfocus_round_border_newux
                            )
                        }
                    }
                }
            }
        }
    }
}
