/*
 * Switches the image-upload part of a special-category form on or off as the watched button
 * toggles. Checking turns off the host activity's buttons and shows either the instruction or its
 * error, depending on whether an image is uploaded. It also styles the upload controls as active
 * and enables them. Unchecking hides the error and greys out and disables the upload controls. It
 * then re-enables the buttons unless the ice-cream box is checked with neither cabinet answer
 * chosen.
 */
package com.mobile.gro247.view.fos.fragment

import android.view.View
import android.widget.CompoundButton
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.view.fos.onboarding.FOSNewProspectActivity
import com.mobile.gro247.utility.AppUtils2 as AppUtils1
import app.binding.SpecialCategoryBinding

class ProspectCheckedChangeListener(
    private val fragment: FosSpecialCategoryScreenFragment,
    private val binding: SpecialCategoryBinding
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(p0: CompoundButton?, p1: Boolean) {
        fragment.getViewModel()
        if (p1) {
            (fragment.activity as FOSNewProspectActivity).setButtonsEnabled(false)

            // With an uploaded image, the plain instruction shows; without one, the error shows.
            if (fragment.isImageUploaded) {
                AppUtils1.setVisible(binding.text3)
                AppUtils1.setGone(binding.text3Error)
            } else {
                // INVISIBLE rather than gone keeps text3's space in the layout while the error is
                // shown.
                binding.text3.visibility = View.INVISIBLE
                AppUtils1.setVisible(binding.text3Error)
            }


            binding.viewImageIns.isClickable = true
            binding.tvImageInstruction.setTextAppearance(R.style.textView16BlackVolte)
            binding.uploadButton.setTextAppearance(R.style.dark_black_border_round_button_16)
            binding.uploadButton.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_plus_circle_newux,
                0,
                0,
                0
            )
            // The upload button follows the checked state: enabled here and disabled in the
            // unchecked branch.
            binding.uploadButton.isEnabled = true


        } else {
            fragment.getViewModel()
            // Unchecking always clears the image error, since no upload is needed any more.
            AppUtils1.setVisible(binding.text3)
            AppUtils1.setGone(binding.text3Error)


            binding.viewImageIns.isClickable = false
            binding.tvImageInstruction
                .setTextAppearance(R.style.textView16GrayVolte)
            binding.uploadButton
                .setTextAppearance(R.style.dark_black_border_round_button_14)
            binding.uploadButton.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_plus_grey,
                0,
                0,
                0
            )
            binding.uploadButton.isEnabled = false





            // For example, ice cream checked with neither yes nor no chosen keeps the buttons off.
            // Choosing either answer, or unchecking ice cream, turns them on. The casts throw if
            // the activity is not a FOSNewProspectActivity.
            if (binding.checkboxIceCream.isChecked && !binding.radioYes.isChecked && !binding.radioNo.isChecked) {
                (fragment.activity as FOSNewProspectActivity).setButtonsEnabled(false)
            } else {
                (fragment.activity as FOSNewProspectActivity).setButtonsEnabled(true)

            }

        }


    }
}
