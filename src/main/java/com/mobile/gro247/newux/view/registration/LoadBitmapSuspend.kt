package com.mobile.gro247.newux.view.registration

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.IOException
import java.io.InputStream
import java.net.URL

// Returns null when the image stream cannot be read.
suspend fun loadBitmap(url: URL): Bitmap? {
    // Only IOException is caught; decodeStream itself returns null for data it cannot decode. The
    // stream is closed after decoding.
    return try {
        val inputStream: InputStream = FirebasePerfUrlConnection.openStream(url)
        inputStream.use { BitmapFactory.decodeStream(it) }
    } catch (e: IOException) {
        null
    }
}
