package com.mobile.gro247.view.fos.fragment

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.IOException
import java.net.URL

/**
 * Returns null on any IOException from opening or reading the stream, and null when the bytes
 * don't decode.
 */
private fun FOSTaskLandingFragment.loadBitmap(urlImage: URL): Bitmap? {
    return try {
        BitmapFactory.decodeStream(FirebasePerfUrlConnection.openStream(urlImage))
    } catch (e: IOException){
        null
    }
}
