/*
 * Shows or hides the header progress overlay, raising it above its siblings first so nothing
 * covers it.
 */
package com.mobile.gro247.view.accountmanagement.documentupload

import android.view.View

suspend fun setLoadingVisibility(
    bottomsheet: BusinessDocumentUploadBottomsheet,
    visible: Boolean) {
    if (visible) {
        bottomsheet.binding.header.progressLayout.bringToFront()
        bottomsheet.binding.header.progressLayout.visibility = View.VISIBLE
    } else {
        bottomsheet.binding.header.progressLayout.visibility = View.GONE
    }
}
