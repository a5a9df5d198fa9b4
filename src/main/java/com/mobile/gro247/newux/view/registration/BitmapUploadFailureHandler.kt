/*
 * Shows the failed-upload state of the image panel in timed steps. A progress view stays up for
 * three seconds, then the error view appears with the message, file name and size, and the banner
 * is hidden three seconds later.
 */
package com.mobile.gro247.newux.view.registration

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.utility.AppUtils
import java.math.BigDecimal
import java.math.RoundingMode

internal suspend fun PHAddressRegistrationFragmentNewUx.handleBitmapUploadFailure(
    error: String,
) {
    viewModel.setLoading(false)
    AppUtils.setGone(binding.viewUploadSuccessful)
    AppUtils.setGone(binding.viewImageIns)
    AppUtils.setGone(binding.viewUploadUnSuccessful)
    AppUtils.setVisible(binding.viewImageUploadProgress)
    // Being a suspend call, this pause keeps the fragment's views in their progress state without
    // blocking the main thread.
    kotlinx.coroutines.delay(3000)
    AppUtils.setGone(binding.viewImageUploadProgress)
    AppUtils.setVisible(binding.viewUploadUnSuccessful)
    binding.tvImageError.text = error
    binding.imageUpload.setImageDrawable(resources.getDrawable(R.drawable.ic_image_upload_failed))
    binding.imageName.text = viewModel.fileName
    val size: String = viewModel.building
    // The size string is parsed and rounded up to one decimal, so "2.34" becomes 2.4. A
    // non-numeric string makes BigDecimal throw NumberFormatException.
    val bd: BigDecimal = BigDecimal(size).setScale(1, RoundingMode.UP)
    val newSize: Double = bd.toDouble()
    binding.unTvSize.text = "(" + newSize + " mb)"
    updateUploadBanner(false)
    // This second pause keeps the banner visible for three seconds before the header returns.
    kotlinx.coroutines.delay(3000)
    AppUtils.setGone(binding.viewImageUploadBanner)
    AppUtils.setVisible(binding.viewHeader)
}
