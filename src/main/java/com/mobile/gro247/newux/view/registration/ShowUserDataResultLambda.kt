/*
 * Downloads and decodes an image from a URL through Firebase Performance's instrumented stream,
 * returning null when an IOException occurs.
 */
package com.mobile.gro247.newux.view.registration

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.IOException
import java.net.URL

class ShowUserDataResultLambda(
  private val fragment: PHAddressRegistrationFragmentNewUx,
  private val urlImage: URL,
) {
  suspend operator fun invoke(): Bitmap? {
    return try {
      // use closes the stream after decoding. Data that cannot be decoded also yields null.
      FirebasePerfUrlConnection.openStream(urlImage).use { BitmapFactory.decodeStream(it) }
    } catch (e: IOException) {
      null
    }
  }
}
