/*
 * Downloads and decodes an image from a URL over a Firebase Performance-monitored connection, and
 * gives null if the download fails.
 */
package com.mobile.gro247.newux.view.registration

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.IOException
import java.net.URL

fun AddressRegistrationFragmentTrNewUx.downloadBitmap(url: URL): Bitmap? {
    var bitmap: Bitmap? = null
    try {
        // Closing is handled by use even if decoding fails, and decodeStream itself returns null
        // for data it cannot decode.
        bitmap = FirebasePerfUrlConnection.openStream(url).use { BitmapFactory.decodeStream(it) }
    } catch (e: IOException) {
        // a failed download leaves the bitmap null
    }
    return bitmap
}
