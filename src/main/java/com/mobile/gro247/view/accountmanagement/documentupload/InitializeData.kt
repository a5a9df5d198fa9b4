/*
 * Waits for a pending bitmap download, stores the result on the view model, then builds a data-URI
 * prefix from the first document's file extension.
 */
package com.mobile.gro247.view.accountmanagement.documentupload

import android.graphics.Bitmap

import com.mobile.gro247.model.login.CustomerDetails

import kotlinx.coroutines.Deferred

internal suspend fun BusinessDocumentUploadBottomsheet.initializeData(
    result: Deferred<Bitmap?>,
    details: CustomerDetails
) {
    viewModel.bitmap = result.await()

    // The extension is the text after the last dot, so "doc/id.png" gives
    // "data:image/png;base64,"; null details or url throw.
    selectedDocumentName = ("data:" + "image/" +
            details.document_details!!.get(0).document_url!!.substring(
                details.document_details!!.get(
                    0
                ).document_url!!.lastIndexOf(
                    "."
                ) + 1
            )
            ) + ";base64,"
}
