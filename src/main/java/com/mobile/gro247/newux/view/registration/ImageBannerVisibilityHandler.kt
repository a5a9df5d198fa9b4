package com.mobile.gro247.newux.view.registration

import com.mobile.gro247.utility.AppUtils2

/**
 * Hides the image upload banner and shows the header.
 */
internal class ImageBannerVisibilityHandler(private val fragment: THAddressRegistrationFragmentNewUx) {

    /**
     * The flag is ignored; every call hides the banner and shows the header.
     */
    fun handle(
        value: Boolean
    ) {
        AppUtils2.setInvisible(fragment.binding.viewImageUploadBanner)
        AppUtils2.setVisible(fragment.binding.viewHeader)
    }
}
