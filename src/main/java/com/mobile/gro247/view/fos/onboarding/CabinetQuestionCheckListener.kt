/*
 * When its button becomes checked, puts the cabinet label back to its normal text and grey style
 * and recomputes submit. An uncheck does nothing.
 */
package com.mobile.gro247.view.fos.onboarding

import android.widget.CompoundButton
import com.gro247.mobileapp.vn.R
import app.binding.SpecialCategoryBinding

/**
 * Restores the cabinet question text when the option is checked and updates the submit button.
 */
class CabinetQuestionCheckListener(
    private val binding: SpecialCategoryBinding,
    private val screen: FOSSpecialCategoryScreen
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            binding.text4.text = screen.getString(R.string.do_they_have_a_cabinet)
            binding.text4.setTextAppearance(R.style.textView14VolteGrey)
            // Tobacco-alcohol checked requires an uploaded image for submit; otherwise submit is
            // enabled.
            if (binding.checkboxTobaccoAlcohol.isChecked) {
                if (screen.imageUploaded) {
                    screen.setSubmitButtonEnabled(true)
                } else screen.setSubmitButtonEnabled(false)
            } else {
                screen.setSubmitButtonEnabled(true)
            }
        }
    }
}
