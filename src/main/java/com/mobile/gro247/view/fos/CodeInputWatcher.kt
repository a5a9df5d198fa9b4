/*
 * Keeps the phone-number field of FOSLoginActivity in step with typing: on each text change it
 * enables or disables the send-OTP button and restyles it, sets a trailing icon on the input, and
 * shows or hides a validation message. Validity depends on the activity's mobileNumberLength and
 * isValidTelcoPrefix, both read again on every change, so later changes to either take effect on
 * the next keystroke.
 */
package com.mobile.gro247.view.fos

import android.text.Editable
import android.text.TextWatcher
import com.gro247.mobileapp.vn.R

class CodeInputWatcher(private val activity: FOSLoginActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val number = s.toString()
        val maxLength = activity.mobileNumberLength
        with(activity.binding) {
            // The number is valid only at exactly maxLength characters with an accepted prefix;
            // with a maxLength of 10, both nine and eleven digits leave the button disabled.
            val isValidNumber = number.isNotEmpty() && number.length == maxLength && activity.isValidTelcoPrefix(number)
            sendOtpButton.isEnabled = isValidNumber
            sendOtpButton.setBackgroundResource(
                if(isValidNumber)R.drawable.rounded_allowaccess else R.drawable.rounded_disabledbutton
            )
            sendOtpButton.setTextColor(
                activity.getColor(
                    if (isValidNumber) R.color.new_white else R.color.zipcodeguide
                )
            )
        }


        // Taken for a non-empty partial number or for any rejected prefix; for example, a
        // full-length number with a rejected prefix gets the loading icon and the message, while a
        // shorter one gets the loading icon with the message hidden.
        if ((number.isNotEmpty() && number.length < maxLength) || !activity.isValidTelcoPrefix(number)) {
            activity.binding.mobileNumberInput.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                if (number.isNotEmpty()) R.drawable.ic_loading_blue else 0,0
            )
            // An empty number reaching this branch clears the icon and hides the message.
            if (number.length == maxLength) {
                activity.binding.validationMessage.visibility = android.view.View.VISIBLE
                activity.binding.validationMessage.text = activity.getString(R.string.vi_two_digit_validation)
            } else {
                activity.binding.validationMessage.visibility = android.view.View.GONE
            }
        } else {
            // Only a full-length number with an accepted prefix gets the tick; an accepted prefix
            // that runs past maxLength gets no icon at all.
            activity.binding.mobileNumberInput.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                if (number.length == maxLength && activity.isValidTelcoPrefix(number)) R.drawable.ic_success_tick else 0,0
            )
            // In this branch the message is hidden unless the prefix is rejected.
            if (number.isEmpty()) {
                activity.binding.validationMessage.visibility = android.view.View.GONE
            } else if (!activity.isValidTelcoPrefix(number)) {
                activity.binding.validationMessage.visibility = android.view.View.VISIBLE
                activity.binding.validationMessage.text = activity.getString(R.string.vi_two_digit_validation)
            } else {
                activity.binding.validationMessage.visibility = android.view.View.GONE
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {}

}
