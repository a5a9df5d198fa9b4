/*
 * Shows an image upload failure in timed stages: progress for three seconds, then the failure
 * panel with message, file name and rounded size, then after three more seconds the banner gives
 * way to the header.
 */
package com.mobile.gro247.newux.view.registration

import com.gro247.mobileapp.vn.R
import app.common.AppUtils
import kotlinx.coroutines.delay
import java.math.BigDecimal
import java.math.RoundingMode

internal suspend fun AddressRegistrationFragmentTrNewUx.showUploadFailed(message: String) {
    viewModel.setLoading(false)
    AppUtils.setGone(binding.viewUploadSuccessful)
    AppUtils.setGone(binding.viewImageIns)
    AppUtils.setGone(binding.viewUploadUnSuccessful)
    AppUtils.setVisible(binding.viewImageUploadProgress)
    // Keep the progress view up briefly before showing the failure details
    delay(3000)
    AppUtils.setGone(binding.viewImageUploadProgress)
    AppUtils.setVisible(binding.viewUploadUnSuccessful)
    binding.detailFourText.text = message
    binding.iconTwo.setImageDrawable(resources.getDrawable(R.drawable.ic_image_upload_failed))
    binding.subtitleText.text = viewModel.fileName
    val sizeConversion = viewModel.building
    // Rounds the size up to one decimal, e.g. 2.31 becomes 2.4, shown as "(2.4 mb)".
    val doubleData = BigDecimal(sizeConversion).setScale(1, RoundingMode.UP).toDouble()
    binding.detailSevenText.text = "($doubleData mb)"
    showImageUploadBanner(false)
    // Both delays suspend the caller, so this returns after about six seconds.
    delay(3000)
    AppUtils.setInvisible(binding.viewImageUploadBanner)
    AppUtils.setVisible(binding.viewHeader)
}
