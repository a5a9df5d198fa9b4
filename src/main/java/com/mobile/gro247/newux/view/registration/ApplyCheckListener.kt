/*
 * Keeps the terms checkbox in step with another checkbox and has the registration fragment
 * re-check its continue button on each change.
 */
package com.mobile.gro247.newux.view.registration

import android.widget.CompoundButton
import app.binding.BasicInfoRegistrationBinding

class ApplyCheckListener(
    private val binding: BasicInfoRegistrationBinding,
    private val fragment: BasicInfoRegistrationFragmentTrNewUx
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            binding.termsCheckBox.isChecked = true
        }
        // Runs on both check and uncheck, so the button state follows each toggle.
        fragment.updateContinueButton()
    }
}
