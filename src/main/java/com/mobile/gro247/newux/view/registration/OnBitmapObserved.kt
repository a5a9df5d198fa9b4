/*
 * Updates the upload views once a bitmap arrives. It shows progress for three seconds, then the
 * success view and banner, and after three more seconds it swaps the banner back for the header.
 */
package com.mobile.gro247.newux.view.registration

import android.graphics.Bitmap
import com.mobile.gro247.utility.AppUtils2
import kotlinx.coroutines.delay

internal suspend fun AddressRegistrationFragmentTrNewUx.onBitmapObserved(it: Bitmap?) {
    viewModel.setLoading(false)
    // A null bitmap only clears the loading state.
    if (it != null) {
        AppUtils2.setGone(binding.viewImageIns)
        AppUtils2.setGone(binding.viewUploadUnSuccessful)
        AppUtils2.setVisible(binding.viewImageUploadProgress)
        delay(3000)
        AppUtils2.setGone(binding.viewImageUploadProgress)
        binding.apply {
            AppUtils2.setVisible(viewUploadSuccessful)
            iconTwo.setImageResource(0)
            iconTwo.setImageURI(imageUri)
            subtitleText.text = viewModel.fileName
            // Takes the text after the dot, giving "data:image/jpg;base64,".
            imagePrefix = "data:image/" + "MyStore.jpg".split(".")[1] + ";base64,"
            AppUtils2.setGone(viewImageIns)
            showImageUploadBanner(true)
        }
        delay(3000)
        AppUtils2.setInvisible(binding.viewImageUploadBanner)
        AppUtils2.setVisible(binding.viewHeader)
    }
}
