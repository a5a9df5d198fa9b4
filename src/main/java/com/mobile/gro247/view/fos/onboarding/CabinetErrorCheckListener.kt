/*
 * Drives the cabinet question on the special-category screen from a checkbox. Checking turns the
 * question label into its error text and style, enables the Yes/No radio pair and disables submit.
 * Unchecking restores the label, clears and greys the radios, and recomputes submit from the
 * tobacco-alcohol box and screen.imageUploaded.
 */
package com.mobile.gro247.view.fos.onboarding

import android.widget.CompoundButton
import com.gro247.mobileapp.vn.R
import app.binding.SpecialCategoryBinding

/**
 * Enables the cabinet answer options when checked and resets them when unchecked.
 */
class CabinetErrorCheckListener(
    private val binding: SpecialCategoryBinding,
    private val screen: FOSSpecialCategoryScreen
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            // Checkbox is checked
            binding.text4.text = screen.getString(R.string.do_they_have_a_cabinet_error)
            binding.text4.setTextAppearance(R.style.register_error)
            // This listener never re-enables submit while the box stays checked.
            screen.setSubmitButtonEnabled(false)
            binding.radioYes.isEnabled = true
            binding.radioNo.isEnabled = true
            binding.radioYes.isClickable = true
            binding.radioNo.isClickable = true
            binding.radioYes.setTextAppearance(R.style.textView16BlackVolte)
            binding.radioNo.setTextAppearance(R.style.textView16BlackVolte)
        } else {
            // Checkbox is unchecked
            binding.text4.text = screen.getString(R.string.do_they_have_a_cabinet)
            binding.text4.setTextAppearance(R.style.textView14VolteGrey)
            // Both radios are cleared before being disabled, so no earlier answer is kept once the
            // question is switched off.
            binding.radioYes.isChecked = false
            binding.radioNo.isChecked = false
            binding.radioYes.isEnabled = false
            binding.radioNo.isEnabled = false
            binding.radioYes.isClickable = false
            binding.radioNo.isClickable = false
            binding.radioYes.setTextAppearance(R.style.textView16GrayVolte)
            binding.radioNo.setTextAppearance(R.style.textView16GrayVolte)
            // With the tobacco-alcohol box checked, submit follows screen.imageUploaded (checked
            // and false gives disabled). With it unchecked, submit is enabled.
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
