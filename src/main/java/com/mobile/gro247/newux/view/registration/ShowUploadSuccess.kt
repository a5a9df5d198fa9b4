/*
 * Plays a successful image upload on the registration screen. It shows progress for three seconds,
 * then the chosen image, its name and the success state. After another three seconds it swaps the
 * banner back for the header.
 */
package com.mobile.gro247.newux.view.registration

import android.graphics.Bitmap
import kotlinx.coroutines.delay as delayMillis
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.utility.setInvisible
import com.mobile.gro247.utility.setVisible

suspend fun THAddressRegistrationFragmentNewUx.showUploadSuccess(bitmap: Bitmap?){
    viewModel.setLoading(false)
    // With a null bitmap, only loading is switched off and nothing else on screen changes.
    bitmap?.let { bitmap ->
        setGone(binding.viewImageIns)
        setGone(binding.viewUploadUnSuccessful)
        setVisible(binding.viewImageUploadProgress)

        delayMillis(3000)

        setGone(binding.viewImageUploadProgress)
        setVisible(binding.viewUploadSuccessful)
        // Clears any earlier image, such as a failure icon, before loading imageUri.
        binding.imageUpload.setImageResource(0)
        binding.imageUpload.setImageURI(imageUri)
        binding.imageName.text = viewModel.fileName
        // Splitting the fixed name gives "jpg", so the prefix is always "data:image/jpg;base64,".
        addressPrefix = "data:image/" + "MyStore.jpg".split(".")[1] + ";base64,"

        setGone(binding.viewImageIns)
        showUploadResult(this, true)
        delayMillis(3000)

        setInvisible(binding.viewImageUploadBanner)
        setVisible(binding.viewHeader)
    }
}
