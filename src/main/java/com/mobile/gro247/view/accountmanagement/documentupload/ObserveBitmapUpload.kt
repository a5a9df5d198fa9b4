/*
 * Handles a failed upload: ends loading, shows the error view for the chosen document type and a
 * failure banner, then after three seconds swaps the banner back for the header.
 */
package com.mobile.gro247.view.accountmanagement.documentupload

import com.mobile.gro247.utility.setInvisible
import com.mobile.gro247.utility.setVisible
import kotlinx.coroutines.delay

internal suspend fun BusinessDocumentUploadBottomsheet.observeBitmapUpload(title: String?) {
    viewModel.setLoading(false)

    binding.apply {
        // Each type matches either of two labels; any other type gets only the banner.
        if(documentType == "Citizen ID" || documentType == "บัตรประชาชน")
            showCitizenIdErrorView(title)
        else if (documentType == "Shop Establishment License" || documentType ==  "ใบทะเบียนพาณิชย์" )
            showShopEstablishmentErrorView(title)
    }

    showUploadBanner(isSuccess = false)
    // Keep the upload banner on screen for three seconds, then bring the header back
    delay(3000L)

    binding.viewImageUploadBanner.setInvisible()
    binding.viewHeader.setVisible()
}
