/*
 * Passes a picked gallery image to processSelectedImage. Any exception it throws is caught and
 * dropped, so a failed load reports no error from here.
 */
package com.mobile.gro247.newux.viewmodel.registration

import android.content.Context
import android.net.Uri

internal fun MobileRegistrationViewModel.loadImageFromGallery(
    context: Context,
    selectedImage: Uri?,
    filePathColumn: Array<String>,
    geoLocation: Boolean,
    isAddressRegistration: Boolean,
) {
    try {
        processSelectedImage(
            context,
            selectedImage,
            filePathColumn,
            geoLocation,
            isAddressRegistration,
        )
    } catch (ignored: Exception) {
    }
}
