/*
 * Loads a picked image into the view model, or downloads it over HTTPS, and returns its local path
 * or URL string, or null when nothing was loaded. A content query first reads the size and accepts
 * at most 8 MB. A second query with the projection finds the file path in the DATA column, and the
 * image is then decoded and recompressed. The model's latitude and longitude fields end up holding
 * the size in MB and the display name. Bitmaps go to capturedImage or galleryImage, and error
 * strings to imagePathEvent or imageEvent, with isAddressRegistration choosing which.
 */
package com.mobile.gro247.viewmodel.fos

import android.content.Context
import android.database.Cursor
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.StrictMode
import android.provider.MediaStore
import android.provider.OpenableColumns

import com.gro247.mobileapp.vn.R
import com.google.firebase.perf.network.FirebasePerfUrlConnection

import java.io.File
import java.net.URL

import javax.net.ssl.HttpsURLConnection

internal fun loadImageFromGallery(
    model: FosConfirmDetailsViewModel,
    context: Context,
    imageUri: Uri?,
    fileDropColumn: Array<String>,
    getGeoLocationImage: Boolean,
    isAddressRegistration: Boolean
): String? {
    // For https URIs the projection is the URI path split on slashes after the leading one, so
    // "/a/b.jpg" gives ["a", "b.jpg"]; other URIs use the caller's columns.
    val filePathColumn =
        if (imageUri.toString().startsWith("https://")) imageUri?.path?.substring(1)?.split("/")
            ?.toTypedArray() ?: arrayOf()
        else fileDropColumn
    if (imageUri != null) {
        val cursor =
            context.contentResolver.query(imageUri, null, null, null, null)
        // Reads the file size in MB from the content provider; at most 8 MB is accepted
        val file: Boolean = cursor?.let {
            val sizeIndex = it.getColumnIndex(OpenableColumns.SIZE)
            it.moveToFirst()
            // Bytes are divided as floats, so 9,437,184 bytes gives 9.0 MB, which fails the 8 MB
            // check below.
            val sizeInMB = it.getLong(sizeIndex) / (1024.0f * 1024.0f)
            model.latitude = sizeInMB.toString()
            it.close()
            sizeInMB <= 8
        } ?: false
        // https URIs continue even when the size check failed or no size cursor came back.
        if (file || imageUri.toString().startsWith("https://")) {
            val cursor: Cursor? =
                context.contentResolver.query(imageUri, filePathColumn, null, null, null)
            // A null projection cursor here is what sends https URIs to the direct download below.
            if (cursor != null) {
                cursor.moveToFirst()
                var cursor2: Cursor? = null
                try {
                    // The display name comes from its own query, and the finally closes it even if
                    // reading throws.
                    cursor2 = context.contentResolver.query(
                        imageUri,
                        arrayOf(OpenableColumns.DISPLAY_NAME),
                        null,
                        null,
                        null
                    )
                    if (cursor2 != null && cursor2.moveToFirst()) {
                        model.longitude =
                            cursor2.getString(cursor2.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                    }
                } finally {
                    cursor2?.close()
                }
                val columnIndex: Int = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                val imagePath: String =
                    if (columnIndex >= 0 && cursor.columnCount >= columnIndex) cursor.getString(columnIndex) else ""
                cursor.close()
                // The extension is the text after the last dot; a path with no dot passes the
                // whole path.
                val isValidExtension = model.isSupportedExtension(imagePath.split(".").last())
                if (isValidExtension) {
                    if (getGeoLocationImage) {
                        model.extractLocation(File(imagePath))
                    }
                    model.bitmap = model.recompressBitmap(BitmapFactory.decodeFile(imagePath))
                    if (isAddressRegistration)
                        model.setEventValue(model.capturedImage, model.bitmap!!)
                    else
                        model.setEventValue(model.galleryImage, model.bitmap!!)
                    return imagePath
                } else if (isAddressRegistration) {
                    model.setEventValue(model.imagePathEvent, context.getString(R.string.error_in_image))
                } else {
                    model.setEventValue(model.imageEvent, context.getString(R.string.error_in_image))
                }
            } else if (imageUri.toString().startsWith("https://")) {
                try {
                    // Allows the network call below to run on the current thread.
                    StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
                    val url = URL(imageUri.toString())
                    val connection =
                        FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpsURLConnection
                    connection.doInput = true
                    try {
                        connection.connect()
                        val inputStream = connection.inputStream
                        model.bitmap = inputStream.use { BitmapFactory.decodeStream(it) }
                    } finally {
                        connection.disconnect()
                    }
                    // Unlike the local branch, this always posts to capturedImage, whatever
                    // isAddressRegistration is.
                    model.setEventValue(model.capturedImage, model.bitmap!!)
                    return imageUri.toString()
                } catch (e: Exception) {
                    model.setEventValue(
                        model.imagePathEvent,
                        context.getString(R.string.file_too_big_please_upload_again)
                    )
                }
            }
        } else {
            // Reached when the file exceeds 8 MB or a non-https URI returned no size cursor.
            if (isAddressRegistration)
                model.setEventValue(
                    model.imagePathEvent,
                    context.getString(R.string.file_too_big_please_upload_again)
                )
            else model.setEventValue(
                model.imageEvent,
                context.getString(R.string.file_too_big_please_upload_again)
            )
        }
    }
    return null
}
