/*
 * Fetches an image from a URL through a Firebase Performance stream and decodes it into a Bitmap,
 * or returns null.
 */
package com.mobile.gro247.newux.view.registration

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.IOException
import java.net.URL

private fun THPHSelectDocumentRegistrationFragmentNewUx.decodeRemoteBitmap(urlImage: URL): Bitmap? {
    var bitmap: Bitmap? = null
    try {
        val url = FirebasePerfUrlConnection.openStream(urlImage)
        // use closes the stream even when decoding throws, and an IOException leaves the result
        // null.
        bitmap = url.use { BitmapFactory.decodeStream(it) }
    } catch (e: IOException) {
    }
    return bitmap
}
