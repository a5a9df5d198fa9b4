/*
 * Hides the image upload banner and shows the header in its place.
 */
package com.mobile.gro247.view.accountmanagement.documentupload

import com.mobile.gro247.utility.AppUtils2

internal suspend fun BusinessDocumentUploadBottomsheet.onImageBannerVisibility(flag: Boolean) {
    AppUtils2.setInvisible(binding.viewImageUploadBanner)
    AppUtils2.setVisible(binding.viewHeader)
}
