/*
 * Decodes a bitmap from a URL's stream and closes the stream afterwards.
 */
package com.mobile.gro247.newux.view.registration

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.IOException
import java.net.URL

fun loadBitmap(url: URL): Bitmap? {
    var bm: Bitmap? = null
    try {
        bm = url.openStream().use { BitmapFactory.decodeStream(it) } // throws IOException
    } catch (_: IOException) {
        // ignore errors
    }
    // Null if an IOException occurred or the data could not be decoded.
    return bm
}
