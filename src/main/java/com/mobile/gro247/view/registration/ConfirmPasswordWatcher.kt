/*
 * Checks the confirm-password field against the created password on each text change, marking the
 * confirmation field valid or in error and toggling titleText to match. It relies on the
 * isTimerRunning flag that PasswordWatcher sets on the activity.
 */
package com.mobile.gro247.view.registration

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class ConfirmPasswordWatcher(private val activity: EmployeeRegistrationActivity) :
    (TextWatcher, Editable) -> Unit {
    /**
     * Neither argument is used; both texts are read fresh from the binding.
     */
    override fun invoke(watcher: TextWatcher, editable: Editable) {
        val confirmPassword = activity.binding.etConfirmPassword.text.toString()
        val password = activity.binding.etCreatePassword.text.toString()
        // the confirmation only counts once the created password was accepted
        if (activity.isTimerRunning && password.equals(
                confirmPassword, false
            )
        ) {
            // The match respects case: "Abc" does not match "aBC".
            activity.binding.titleText.visibility = View.GONE
            activity.markValidInputField(activity.binding.textinputConfirmPassword ,activity.binding.etConfirmPassword)
        } else {
            // Reached on any mismatch, or while the flag is false even when both texts are equal.
            activity.binding.titleText.visibility = View.VISIBLE
            activity.markErrorInputField(activity.binding.textinputConfirmPassword ,activity.binding.etConfirmPassword)
        }
    }
}
