/*
 * Ignores the flag's value: always hides the upload banner and shows the header.
 */
package com.mobile.gro247.newux.view.registration

import com.mobile.gro247.utility.AppUtils2

internal suspend fun AddressRegistrationFragmentTrNewUx.onImageUploadBannerChanged(it: Boolean) {
    AppUtils2.setInvisible(binding.viewImageUploadBanner)
    AppUtils2.setVisible(binding.viewHeader)
}
