/*
 * Runs the success path of the store-image upload. A non-null Bitmap shows a progress view for
 * three seconds, then the success view with the image from selectedImageUri and the file name.
 * After three more seconds, the banner is swapped back for the header. A null Bitmap only turns
 * loading off.
 */
package com.mobile.gro247.newux.view.registration

import android.graphics.Bitmap
import com.mobile.gro247.utility.AppUtils2
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class ObserveBitmapCollector(val fragment : AddressRegistrationFragmentNewUx) : FlowCollector<Bitmap?> {
    override suspend fun emit(value: Bitmap?) {
        fragment.viewModel.setLoading(false)
        value?.let {
            AppUtils2.setGone(fragment.binding.viewImageIns)
            AppUtils2.setGone(fragment.binding.viewUploadUnSuccessful)
            AppUtils2.setVisible(fragment.binding.viewImageUploadProgress)
            // delay suspends the collector, so the next emission is not handled until both pauses
            // end.
            delay(3000)
            AppUtils2.setGone(fragment.binding.viewImageUploadProgress)
            AppUtils2.setVisible(fragment.binding.viewUploadSuccessful)
            fragment.binding.imageUpload.setImageResource(0)
            fragment.binding.imageUpload.setImageURI(fragment.selectedImageUri)
            fragment.binding.imageName.text = fragment.viewModel.fileName

            // Data URI prefix built from the file extension
            fragment.imagePrefix = "data:image/" + "MyStore.jpg".split(".")[1]+";base64,"
            AppUtils2.setGone(fragment.binding.viewImageIns)
            fragment.showImageUploadStatus(true)
            delay(3000)
            AppUtils2.setGone(fragment.binding.viewImageUploadBanner)
            AppUtils2.setVisible(fragment.binding.viewHeader)
        }
    }

}
