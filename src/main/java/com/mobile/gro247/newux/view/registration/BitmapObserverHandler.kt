/*
 * Shows the success view matching the selected document type, then the upload banner for three
 * seconds, then restores the header.
 */
package com.mobile.gro247.newux.view.registration

import android.graphics.Bitmap

import kotlinx.coroutines.delay

import com.mobile.gro247.utility.AppUtils2

internal suspend fun SelectDocumentRegistrationFragmentNewUx.observeBitmapBanner(bitmap: Bitmap?) {
    viewModel.setLoading(false)
    // A null bitmap only clears loading; other document types show no success view but still get
    // the banner.
    bitmap?.let { bit ->
        when (selectedDocumentType) {
            "Thông tin xác nhận danh tính",
            "Shop Establishment License",
            "Gใบทะเบียนพาณิชย์" -> {
                showShopEstablishmentSuccessView()
            }

            "Cửa hàng & Giấy phép thành lập",
            "บัตรประชาชน",
            "Citizen ID" -> {
                showCitizenIdSuccessfulView()
            }
        }

        updateUploadBanner(showUploadBanner = true)
        // Keep the upload banner on screen for three seconds
        delay(3000L)


        AppUtils2.setInvisible(binding.viewImageUploadBanner)
        AppUtils2.setVisible(binding.viewHeader)
        // Index 1 of the split fixed name gives the prefix "data:image/jpg;base64,".
        mobileNumber = "data:image/${"MyStore.jpg".split(".")[1]};base64,"

    }
}
