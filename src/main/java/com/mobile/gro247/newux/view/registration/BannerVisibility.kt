/*
 * Hides the image upload banner and shows the header using the shared visibility helpers.
 */
package com.mobile.gro247.newux.view.registration

import com.mobile.gro247.utility.setInvisible
import com.mobile.gro247.utility.setVisible

fun SelectDocumentRegistrationFragmentTrNewUx.hideBannerShowHeader() {
    setInvisible(binding.viewImageUploadBanner)
    setVisible(binding.viewHeader)
}
