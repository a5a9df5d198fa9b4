/*
 * Shows the successful-upload state of the image panel after a three-second progress view. It sets
 * the data-URI prefix kept in imageBase, then hides the banner after another three seconds. A null
 * bitmap only switches loading off.
 */
package com.mobile.gro247.newux.view.registration

import android.graphics.Bitmap
import com.mobile.gro247.utility.AppUtils

internal suspend fun PHAddressRegistrationFragmentNewUx.handleBitmapUpload(bitmap: Bitmap?) {
    viewModel.setLoading(false)
    if (bitmap != null) {
        AppUtils.setGone(binding.viewImageIns)
        AppUtils.setGone(binding.viewUploadUnSuccessful)
        AppUtils.setVisible(binding.viewImageUploadProgress)
        kotlinx.coroutines.delay(3000)
        AppUtils.setGone(binding.viewImageUploadProgress)
        AppUtils.setVisible(binding.viewUploadSuccessful)
        binding.imageUpload.setImageResource(0)
        // The resource is cleared before the URI is set.
        binding.imageUpload.setImageURI(imageUri)
        binding.imageName.text = viewModel.fileName
        // Splitting "MyStore.jpg" on "." gives index 1 as "jpg", so imageBase becomes
        // "data:image/jpg;base64,".
        val fileExtensions: List<String> = "MyStore.jpg".split(".")
        imageBase = "data:image/" + fileExtensions[1] + ";base64,"
        AppUtils.setGone(binding.viewImageIns)
        updateUploadBanner(true)
        kotlinx.coroutines.delay(3000)
        AppUtils.setGone(binding.viewImageUploadBanner)
        AppUtils.setVisible(binding.viewHeader)
    } else return
}
