/*
 * Drives the license-photo section of the special-category screen from a checkbox. When checked
 * and the static extras hold a non-empty "license_photo" value, it parses it into screen.imageUri,
 * loads it through the location-track view model and marks the image as uploaded. It then plays a
 * timed progress-then-banner sequence in a coroutine kept in screen.job. Unchecking greys the
 * upload views and makes them unclickable. In every branch, submit is recomputed from the
 * ice-cream box and the cabinet radios.
 */
package com.mobile.gro247.view.fos.onboarding

import android.net.Uri
import android.view.View
import android.widget.CompoundButton
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.utility.gone
import com.mobile.gro247.utility.invisible
import com.mobile.gro247.utility.visible
import app.binding.SpecialCategoryBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Loads the saved license photo and enables the image upload views when the license
 * checkbox is checked; greys them out again when it is unchecked.
 */
class LicensePhotoCheckListener(
    private val screen: FOSSpecialCategoryScreen,
    private val binding: SpecialCategoryBinding
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            // Checkbox is checked
            if (FOSSpecialCategoryScreen.extras?.getString("license_photo")?.isNotEmpty() == true) {
                screen.imageUri = Uri.parse(FOSSpecialCategoryScreen.extras?.getString("license_photo"))
                screen.getLocationTrackViewModel().loadImageFromGallery(
                    screen,
                    screen.imageUri,
                    arrayOf(),
                    true
                )
                screen.binding.text3.visible()
                screen.binding.text3Error.gone()
                // With the ice-cream box checked, submit needs one cabinet radio answered;
                // otherwise it is enabled. For example, ice-cream checked and neither radio
                // checked gives disabled.
                if (screen.binding.checkboxIceCream.isChecked) {
                    if (screen.binding.radioYes.isChecked || screen.binding.radioNo.isChecked) {
                        screen.setSubmitButtonEnabled(true)
                    } else {
                        screen.setSubmitButtonEnabled(false)
                    }
                } else {
                    screen.setSubmitButtonEnabled(true)
                }
                // This flag is set before the label check further down, so on this path the label
                // shows and the error stays hidden. The cabinet listeners also read it for their
                // submit rule.
                screen.imageUploaded = true
                screen.binding.viewImageIns.gone()
                screen.binding.viewUploadUnSuccessful.gone()
                screen.binding.viewImageUploadProgress.visible()
                // Cancels any running upload first, so only one job is ever kept in job.
                screen.cancelUploadJob()
                // On the main thread, progress shows for 3000 ms, then the selected image and the
                // success banner appear. After another 3000 ms the banner goes invisible, about 6
                // s in all.
                screen.job = GlobalScope.launch(Dispatchers.Main) {
                    delay(3000)
                    screen.binding.viewImageUploadProgress.gone()
                    screen.showSelectedImage()
                    screen.updateUploadBanner(true)
                    delay(3000)
                    screen.binding.viewImageUploadBanner.invisible()
                }
            } else {
                screen.setSubmitButtonEnabled(false)
            }

            // If no photo was found and imageUploaded was not already set, the label becomes
            // INVISIBLE rather than GONE, keeping its space, and the error text shows.
            if (screen.imageUploaded) {
                binding.text3.visible()
                binding.text3Error.gone()
            } else {
                binding.text3.visibility = View.INVISIBLE
                binding.text3Error.visible()
            }
            binding.imageUploadLayout.isClickable = true
            binding.tvImageInstruction.setTextAppearance(R.style.textView16BlackVolte)
            binding.uploadButton.setTextAppearance(R.style.dark_black_border_round_button_16)
            binding.uploadButton.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_plus_circle_newux,
                0,
                0,
                0
            )
            binding.uploadButton.isClickable = true
        } else {
            // Checkbox is unchecked
            binding.text3.visible()
            binding.text3Error.gone()
            // Unchecking resets the label and error and disables the upload controls, but
            // imageUploaded is left unchanged.
            binding.imageUploadLayout.isClickable = false
            binding.tvImageInstruction.setTextAppearance(R.style.textView16GrayVolte)
            binding.uploadButton.setTextAppearance(R.style.dark_black_border_round_button_14)
            binding.uploadButton.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_plus_grey,
                0,
                0,
                0
            )
            binding.uploadButton.isClickable = false
            // Same submit rule as the checked path, read through the constructor's binding instead
            // of screen.binding.
            if (binding.checkboxIceCream.isChecked) {
                if (binding.radioYes.isChecked || binding.radioNo.isChecked) {
                    screen.setSubmitButtonEnabled(true)
                } else {
                    screen.setSubmitButtonEnabled(false)
                }
            } else {
                screen.setSubmitButtonEnabled(true)
            }
        }
    }
}
