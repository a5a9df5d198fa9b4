/*
 * Opens the URL through Firebase Performance's monitored stream, decodes it to a bitmap, closes
 * the stream, and returns null on IOException.
 */
package com.mobile.gro247.view.accountmanagement.documentupload

import android.graphics.BitmapFactory

import com.google.firebase.perf.network.FirebasePerfUrlConnection

import java.io.IOException
import java.net.URL

internal fun decodeBitmap(url: URL) = try {
    FirebasePerfUrlConnection.openStream(url).use { BitmapFactory.decodeStream(it) }
} catch (e: IOException) {
    null
}
