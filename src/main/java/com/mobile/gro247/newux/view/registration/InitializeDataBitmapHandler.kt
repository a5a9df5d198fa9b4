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
    // The dot search starts at index 6 to skip any dot in the scheme prefix; a URL with no later
    // dot makes indexOf return -1 and substring throw.
    val extension = urlValue.substring(urlValue.indexOf(".", 6))
    mobileNumber = "data:image/$extension;base64,"
}
