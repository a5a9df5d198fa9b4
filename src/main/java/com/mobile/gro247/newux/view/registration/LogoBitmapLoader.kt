package com.mobile.gro247.newux.view.registration

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.IOException
import java.net.URL

/** Downloads the image at [url] and decodes it into a [Bitmap], or null on failure. */
internal class LogoBitmapLoader(private val url: URL) {

    /**
     * Only IOException is caught. A stream that BitmapFactory cannot decode also yields null, so
     * callers handle null for both cases.
     */
    fun load(): Bitmap? = try {
        FirebasePerfUrlConnection.openStream(url).use { BitmapFactory.decodeStream(it) }
    } catch (e: IOException) {
        null
    }
}
