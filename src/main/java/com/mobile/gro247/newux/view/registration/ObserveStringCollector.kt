/*
 * Runs the failure path of the store-image upload for each emitted message, which may be null. A
 * progress view shows for three seconds, then the failure view with the message as error text, a
 * failed-upload icon, and the file name and size. After three more seconds, the banner is swapped
 * back for the header.
 */
package com.mobile.gro247.newux.view.registration

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.utility.AppUtils2
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import java.math.RoundingMode

class ObserveStringCollector(val fragment : AddressRegistrationFragmentNewUx): FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        fragment.viewModel.setLoading(false)
        with(fragment.binding) {
            AppUtils2.setGone(viewUploadSuccessful)
            AppUtils2.setGone(viewImageIns)
            AppUtils2.setGone(viewUploadUnSuccessful)
            AppUtils2.setVisible(viewImageUploadProgress)
            delay(3000)
            AppUtils2.setGone(viewImageUploadProgress)
            AppUtils2.setVisible(viewUploadUnSuccessful)
            fragment.binding.tvImageError.text = value
            fragment.binding.imageUpload.setImageDrawable(fragment.resources.getDrawable(R.drawable.ic_image_upload_failed))
            fragment.binding.imageName.text = fragment.viewModel.fileName
            // File size rounded up to one decimal place
            val less = fragment.viewModel.building.toBigDecimal().setScale(1, RoundingMode.UP).toDouble()
            fragment.binding.unTvSize.text= "(${less} mb)"
            fragment.showImageUploadStatus(false)
            delay(3000)
            AppUtils2.setGone(fragment.binding.viewImageUploadBanner)
            AppUtils2.setVisible(fragment.binding.viewHeader)
        }
    }
}
