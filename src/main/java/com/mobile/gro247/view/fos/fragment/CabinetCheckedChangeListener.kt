/*
 * Reacts to a checked-state change on a special-category screen. Each constructor picks one host
 * and fixes kind: 0 for the fragment and 1 for the screen. On the fragment path, checking shows
 * the cabinet prompt in error style, makes the yes/no group clickable and disables the host
 * activity's buttons. Unchecking there restores grey styling, clears both answers and sets the
 * buttons from the tobacco-alcohol and image state. On the screen path, only checking does work:
 * it resets the prompt and sets the submit button from the same two conditions.
 */
package com.mobile.gro247.view.fos.fragment

import android.widget.CompoundButton
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.view.fos.onboarding.FOSNewProspectActivity
import com.mobile.gro247.view.fos.onboarding.FOSSpecialCategoryScreen
import app.binding.SpecialCategoryBinding

class CabinetCheckedChangeListener : CompoundButton.OnCheckedChangeListener {


    /**
     * Kind 0 runs the fragment branch; kind 1, or any other value, runs the screen branch.
     */
    private val kind: Int
    private val binding: SpecialCategoryBinding
    /**
     * Stored as Any and cast back by kind in onCheckedChanged, so kind and target type must stay
     * paired; only the two constructors set them.
     */
    private val target: Any

    constructor(
        target: FosSpecialCategoryScreenFragment,
        binding: SpecialCategoryBinding
    ) {
        this.kind = 0
        this.binding = binding
        this.target = target
    }

    constructor(binding: SpecialCategoryBinding, target: FOSSpecialCategoryScreen) {
        this.kind = 1
        this.binding = binding
        this.target = target
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (kind) {
            0 -> {
                val host = target as FosSpecialCategoryScreenFragment
                host.getViewModel()
                // Checked: the host activity's buttons are turned off while the cabinet question
                // is shown as an error and its options become active.
                if (isChecked) {
                    binding.text4.text = host.getString(R.string.do_they_have_a_cabinet_error)
                    binding.text4.setTextAppearance(R.style.register_error)
                    (host.activity as FOSNewProspectActivity).setButtonsEnabled(false)
                    binding.radioGroup.isClickable = true
                    binding.radioYes.setTextAppearance(R.style.textView16BlackVolte)
                    binding.radioNo.setTextAppearance(R.style.textView16BlackVolte)

                } else {
                    host.getViewModel()
                    binding.text4.text = host.getString(R.string.do_they_have_a_cabinet)
                    binding.text4.setTextAppearance(R.style.textView14VolteGrey)
                    // Clearing both answers means a later re-check starts with no cabinet answer
                    // chosen.
                    binding.radioYes.isChecked = false
                    binding.radioNo.isChecked = false
                    binding.radioGroup.isClickable = false
                    binding.radioYes.setTextAppearance(R.style.textView16GrayVolte)
                    binding.radioNo.setTextAppearance(R.style.textView16GrayVolte)


                    // Buttons stay off only when tobacco-alcohol is checked and no image is
                    // uploaded; for example, tobacco-alcohol checked with an uploaded image gives
                    // enabled. The casts throw if the fragment is not in a FOSNewProspectActivity.
                    if (binding.checkboxTobaccoAlcohol.isChecked && !host.isImageUploaded) {
                        (host.activity as FOSNewProspectActivity).setButtonsEnabled(false)
                    } else {
                        (host.activity as FOSNewProspectActivity).setButtonsEnabled(true)
                    }

                }

            }

            else -> {
                val host = target as FOSSpecialCategoryScreen
                // Unchecking on the screen path changes nothing.
                if (isChecked) {
                    binding.text4.text = host.getString(R.string.do_they_have_a_cabinet)
                    binding.text4.setTextAppearance(R.style.textView14VolteGrey)

                    // Submit is off only when tobacco-alcohol is checked and imageUploaded is
                    // false; with tobacco-alcohol unchecked, the image flag is not read.
                    if(!binding.checkboxTobaccoAlcohol.isChecked){
                        host.setSubmitButtonEnabled(true)
                    }else{
                        if (host.imageUploaded) {
                            host.setSubmitButtonEnabled(true)

                        } else {
                            host.setSubmitButtonEnabled(false)

                        }
                    }



                }

            }
        }
    }
}
