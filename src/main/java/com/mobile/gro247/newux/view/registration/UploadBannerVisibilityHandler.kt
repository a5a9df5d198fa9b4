package com.mobile.gro247.newux.view.registration

import com.mobile.gro247.utility.AppUtils2

/**
 * Swaps the upload banner for the header; the banner keeps its layout space.
 */
internal fun SelectDocumentRegistrationFragmentNewUx.hideUploadBannerShowHeader() {
    AppUtils2.setInvisible(binding.viewImageUploadBanner)
    AppUtils2.setVisible(binding.viewHeader)
}
