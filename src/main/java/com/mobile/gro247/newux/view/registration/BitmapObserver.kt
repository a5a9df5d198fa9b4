/*
 * Stops loading. Given a bitmap, it shows success and the banner, then after three seconds shows
 * the header and sets a JPEG data-URI prefix.
 */
package com.mobile.gro247.newux.view.registration

import android.graphics.Bitmap
import kotlinx.coroutines.delay

suspend fun SelectDocumentRegistrationFragmentTrNewUx.onBitmapReceived(bitmap: Bitmap?) {

    viewModel.setLoading(false)

    if (bitmap == null) return

    showCitizenIdSuccessfulView()

    updateImageUploadBanner(true)

    delay(1000 * 3L)
    hideBannerShowHeader()
    val url = "MyStore.jpg"
    val parts = url.split(".")
    // Here parts[1] is "jpg".
    registrationNumber ="data:image/${parts[1]};base64,"
}
