/*
 * Handles a received bitmap by clearing the loading state, showing the success view for the
 * selected document type, and flashing an upload banner for three seconds. It then restores the
 * header and sets the data URI prefix.
 */
package com.mobile.gro247.newux.view.registration

import android.graphics.Bitmap
import com.mobile.gro247.utility.AppUtils2
import kotlinx.coroutines.delay

private suspend fun THPHSelectDocumentRegistrationFragmentNewUx.handleObservedBitmap(
    bitmap1: Bitmap?
) {
    getViewModel().setLoading(false)
    // A null bitmap does nothing except clear the loading state.
    bitmap1?.let {
        // Document type labels come in English and Thai
        when (selectedDocumentType) {
            "Shop Establishment License", "\u0e43\u0e1a\u0e17\u0e30\u0e40\u0e1a\u0e35\u0e22\u0e19\u0e1e\u0e32\u0e13\u0e34\u0e0a\u0e22\u0e4c" -> showShopEstablishmentSuccessView()
            "Citizen ID", "\u0e1a\u0e31\u0e15\u0e23\u0e1b\u0e23\u0e30\u0e0a\u0e32\u0e0a\u0e19" -> showCitizenIdSuccessfulView()
        }
        showImageUploadBanner(true)
        delay(3000)
        AppUtils2.setInvisible(getBinding().viewImageUploadBanner)
        AppUtils2.setVisible(getBinding().viewHeader)
        // Takes the text after the dot in "MyStore.jpg", so documentTitle becomes
        // "data:image/jpg;base64,".
        documentTitle =
            "data:image/" + "MyStore.jpg".split(
                "."
            )[1] + ";base64,"
    }
}
