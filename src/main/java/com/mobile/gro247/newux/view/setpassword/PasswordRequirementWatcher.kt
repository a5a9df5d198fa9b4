/*
 * Checks the password field on each keystroke, sends the results to the activity's view model and
 * then refreshes the submit button. progressFlow is first set to true, and each failed rule sets
 * it to false, so it stays true only when the length check and all four pattern checks pass. Each
 * rule writes one error or success value to constraintsFlow in a fixed order, and the
 * special-character result always comes last.
 */
package com.mobile.gro247.newux.view.setpassword

import android.text.Editable
import android.text.TextWatcher
import com.mobile.gro247.coordinators.newux.PasswordConstrainst

class PasswordRequirementWatcher(
    private val activity: NewUXSetPasswordActivity
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun afterTextChanged(s: Editable?) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val value = s.toString()
            // Set to true first; any failing rule below overrides it with false.
            activity.viewModel.setEventValue(activity.viewModel.progressFlow,true)
            // matches requires the whole text to fit, not just a substring; when VALID is written,
            // five more constraint values always follow it.
            if(value.matches(activity.viewModel.passwordPattern.toRegex())){
                activity.viewModel.setEventValue(activity.viewModel.constraintsFlow,PasswordConstrainst.VALID)
            }
            // Length counts the untrimmed text: "Abc1!" has 5 chars and gives LENGTH_ERROR with
            // progress false, while "Abcdef1!" has 8 and passes.
            if (value.length < 8) {
                activity.viewModel.setEventValue(activity.viewModel.constraintsFlow,PasswordConstrainst.LENGTH_ERROR)
                activity.viewModel.setEventValue(activity.viewModel.progressFlow,false)
            }else{
                activity.viewModel.setEventValue(activity.viewModel.constraintsFlow,PasswordConstrainst.LENGTH_SUCCESS)

            }
            if (!value.matches(activity.viewModel.upperCasePattern.toRegex())) {
                activity.viewModel.setEventValue(activity.viewModel.constraintsFlow,PasswordConstrainst.UPPERCASE_ERROR)
                activity.viewModel.setEventValue(activity.viewModel.progressFlow,false)
            }else{
                activity.viewModel.setEventValue(activity.viewModel.constraintsFlow,PasswordConstrainst.UPPERCASE_SUCCESS)
            }
            if (!value.matches(activity.viewModel.lowerCasePattern.toRegex())) {
                activity.viewModel.setEventValue(activity.viewModel.constraintsFlow,PasswordConstrainst.LOWERCASE_ERROR)
                activity.viewModel.setEventValue(activity.viewModel.progressFlow,false)
            }else{
                activity.viewModel.setEventValue(activity.viewModel.constraintsFlow,PasswordConstrainst.LOWERCASE_SUCCESS)
            }
            if (!value.matches(activity.viewModel.digitPattern.toRegex())) {
                activity.viewModel.setEventValue(activity.viewModel.constraintsFlow,PasswordConstrainst.NUMBER_ERROR)
                activity.viewModel.setEventValue(activity.viewModel.progressFlow,false)
            }else{
                activity.viewModel.setEventValue(activity.viewModel.constraintsFlow,PasswordConstrainst.NUMBER_SUCCESS)
            }
            if (!value.matches(activity.viewModel.specialCharPattern.toRegex())) {
                activity.viewModel.setEventValue(activity.viewModel.constraintsFlow,PasswordConstrainst.SPLCHARACTER_ERROR)
                activity.viewModel.setEventValue(activity.viewModel.progressFlow,false)
            }else{
                activity.viewModel.setEventValue(activity.viewModel.constraintsFlow,PasswordConstrainst.SPLCHARACTER_SUCCESS)
            }



            // Reads both fields from the binding rather than from s, so the confirm field's
            // current text is included; both are trimmed at the call.
            activity.binding.apply {
                val password = passwordEdit.text.toString().trim()
                val conPassword = confirmPasswordEdit.text.toString()


                activity.updateSubmitButton(password, conPassword.trim())
            }
    }
}
