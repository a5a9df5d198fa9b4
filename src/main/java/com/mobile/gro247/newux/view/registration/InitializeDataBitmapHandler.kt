package com.mobile.gro247.newux.view.registration

import android.graphics.Bitmap

import com.mobile.gro247.model.login.CustomerDetails

import kotlinx.coroutines.Deferred

internal suspend fun SelectDocumentRegistrationFragmentNewUx.initializeDataBitmap(
    bitmapDeferred: Deferred<Bitmap?>,
    details: CustomerDetails
) {
    viewModel.bitmap = bitmapDeferred.await()
    // Throws if document_details is empty.
    val urlValue = details.document_details.first().document_url
    // The extension is the text after the last dot in the URL.
    val extension = urlValue.substringAfterLast(".")
    mobileNumber = "data:image/$extension;base64,"
}
