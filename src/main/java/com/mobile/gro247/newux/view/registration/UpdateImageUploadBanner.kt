package com.mobile.gro247.newux.view.registration

import app.common.AppUtils

/**
 * Hides the upload banner and shows the header in its place.
 */
fun PHAddressRegistrationFragmentNewUx.updateImageUploadBanner() {
    AppUtils.setGone(binding.viewImageUploadBanner)
    AppUtils.setVisible(binding.viewHeader)

}
