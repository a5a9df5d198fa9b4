/*
 * Plays a failed image upload on the registration screen in two timed stages. First a progress
 * view shows for three seconds, then the failure view appears with the message, file name and
 * size. Three seconds later the upload banner is hidden and the header returns.
 */
package com.mobile.gro247.newux.view.registration

import kotlinx.coroutines.delay as delayMillis
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.utility.setInvisible
import com.mobile.gro247.utility.setVisible
import java.math.BigDecimal
import java.math.RoundingMode

suspend fun THAddressRegistrationFragmentNewUx.showUploadFailure(message : String){
    viewModel.setLoading(false)
    setGone(binding.viewUploadSuccessful)
    setGone(binding.viewImageIns)
    setGone(binding.viewUploadUnSuccessful)
    setVisible(binding.viewImageUploadProgress)

    delayMillis(3000)

    setGone(binding.viewImageUploadProgress)
    setVisible(binding.viewUploadUnSuccessful)
    binding.tvImageError.text = message
    binding.imageUpload.setImageDrawable(resources.getDrawable(R.drawable.ic_image_upload_failed))
    binding.imageName.text = viewModel.fileName
    // Rounds the size up to one decimal, so 2.31 becomes 2.4 and reads "(2.4 mb)".
    val bd: BigDecimal = BigDecimal(viewModel.building).setScale(1, RoundingMode.UP)
    val xsfs = bd.toDouble()
    binding.unTvSize.text = "(${xsfs} mb)"

    showUploadResult(this, false)
    delayMillis(3000)

    setInvisible(binding.viewImageUploadBanner)
    setVisible(binding.viewHeader)
}
