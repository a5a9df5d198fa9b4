/*
 * Hides the image upload banner and shows the header view instead.
 */
package com.mobile.gro247.newux.view.registration

import com.mobile.gro247.utility.AppUtils

fun PHAddressRegistrationFragmentNewUx.updateImageUploadBanner() {
    AppUtils.setGone(binding.viewImageUploadBanner)
    AppUtils.setVisible(binding.viewHeader)

}
