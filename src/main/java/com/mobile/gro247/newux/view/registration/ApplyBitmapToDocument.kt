/*
 * Awaits the deferred bitmap and stores it on the view model, then sets registrationNumber to a
 * data-URI prefix built from the first document URL's extension.
 */
package com.mobile.gro247.newux.view.registration

import android.graphics.Bitmap
import com.mobile.gro247.model.login.CustomerDetails
import kotlinx.coroutines.Deferred

suspend fun SelectDocumentRegistrationFragmentTrNewUx.applyBitmapToDocument(
    customerDetails: CustomerDetails,
    urlPictureFlow: Deferred<Bitmap?>
) {
    viewModel.bitmap = urlPictureFlow.await()
    val url =
        customerDetails.document_details.first().document_url
    // With no dot this is -1, so the whole URL becomes the image type.
    val dotIndex = url.lastIndexOf(".")
    // Drops the dot, e.g. "scan.png" gives "png".
    val imgName = url.substring(dotIndex + 1)
    registrationNumber = "data:image/$imgName;base64,"
}
