package com.mobile.gro247.newux.view.registration

import android.graphics.Bitmap
import com.mobile.gro247.model.login.CustomerDetails
import kotlinx.coroutines.Deferred

internal suspend fun THPHSelectDocumentRegistrationFragmentNewUx.initializeData(
    result: Deferred<Bitmap?>,
    it: CustomerDetails
) {
    // Suspends until the bitmap is decoded before building the prefix.
    getViewModel().bitmap = result.await()
    // first() throws if document_details is empty; if the URL has no dot, the whole URL is used.
    val document_url = it.document_details.first().document_url
    documentTitle =
        "data:image/" + document_url.substringAfterLast(".") + ";base64,"
}
