/*
 * Handles a loaded bitmap by ending loading, showing the success view for the current document
 * type, and showing the upload banner for three seconds before restoring the header.
 */
package com.mobile.gro247.view.accountmanagement.documentupload

import android.graphics.Bitmap

import kotlinx.coroutines.delay

import com.mobile.gro247.utility.AppUtils2

internal suspend fun BusinessDocumentUploadBottomsheet.observeBitmap(bitmap: Bitmap?) {
    viewModel.setLoading(false)
    // A null bitmap only clears the loading state.
    if (bitmap == null) return
    when (documentType) {
        "บัตรประชาชน", "Citizen ID" -> {
            showCitizenIdSuccessfulView()
        }

        "ใบทะเบียนพาณิชย์", "Shop Establishment License" -> {
            showShopEstablishmentSuccessView()
        }
    }
    showUploadBanner(true)
    delay(3000L)
    AppUtils2.setInvisible(binding.viewImageUploadBanner)
    AppUtils2.setVisible(binding.viewHeader)
    // Always yields "data:image/jpg;base64,".
    selectedDocumentName =
        "data:image/" + "MyStore.jpg".split(".")[1] + ";base64,"
}
