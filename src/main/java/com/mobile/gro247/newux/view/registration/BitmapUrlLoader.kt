/*
 * Downloads and decodes an image through a Firebase Performance tracked connection, closing the
 * stream afterward.
 */
package com.mobile.gro247.newux.view.registration

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.google.firebase.perf.network.FirebasePerfUrlConnection

import java.io.IOException
import java.net.URL

internal fun loadBitmapFromUrl(url: URL): Bitmap? {
    // Connection failures and undecodable data both give null.
    return try {
        FirebasePerfUrlConnection.openStream(url).use { BitmapFactory.decodeStream(it) }
    } catch (e: IOException) {
        null
    }
}
