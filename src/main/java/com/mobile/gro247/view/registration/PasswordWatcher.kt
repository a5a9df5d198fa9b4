/*
 * Checks the created password on each change. A non-empty value sets isTimerRunning, hides
 * subtitleText and marks the field valid; otherwise it clears the flag, shows subtitleText and
 * marks an error. ConfirmPasswordWatcher reads that flag before accepting a match.
 */
package com.mobile.gro247.view.registration

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class PasswordWatcher(private val activity: EmployeeRegistrationActivity) :
    (TextWatcher, Editable) -> Unit {
    override fun invoke(watcher: TextWatcher, editable: Editable) {
        val password = activity.binding.etCreatePassword.text.toString()
        if (activity.viewModel.isNotEmpty(password)) {
            activity.isTimerRunning = true
            activity.binding.subtitleText.visibility = View.GONE
            activity.markValidInputField(activity.binding.textinputPassword ,activity.binding.etCreatePassword)
        } else {
            activity.isTimerRunning = false
            activity.binding.subtitleText.visibility = View.VISIBLE
            activity.markErrorInputField(activity.binding.textinputPassword ,activity.binding.etCreatePassword)
        }
    }
}
