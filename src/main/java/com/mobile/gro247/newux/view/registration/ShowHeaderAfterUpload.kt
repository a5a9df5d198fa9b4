/*
 * Hides the image upload banner and shows the header again, ignoring the Boolean argument.
 */
package com.mobile.gro247.newux.view.registration

import com.mobile.gro247.utility.AppUtils2

private suspend fun THPHSelectDocumentRegistrationFragmentNewUx.showHeaderAfterUpload(it: Boolean) {
    AppUtils2.setInvisible(getBinding().viewImageUploadBanner)
    AppUtils2.setVisible(getBinding().viewHeader)
}
