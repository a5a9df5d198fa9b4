package com.mobile.gro247.viewmodel.fos

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.gro247.mobileapp.vn.R

import java.io.File
import java.io.FileInputStream

/**
 * Loads a camera photo saved under the app's external files dir, then publishes it as a captured
 * or gallery image, or sends a "file too big" message.
 */
internal fun loadImageFromCamera(
    model: FosConfirmDetailsViewModel,
    context: Context,
    currentImagePath: String,
    addGeoLocationForImage: Boolean,
    isAddressRegistration: Boolean
): String? {
    val currentImageFile = File(
        context.getExternalFilesDir(null),
        currentImagePath
    )
    // Integer division truncates to whole MB; only the count stored below uses it.
    val fileSize = currentImageFile.length() / 1024 / 1024
    // The size in MB is stored in latitude; the name does not match the value.
    model.latitude = fileSize.toString()
    if (currentImageFile.length() <= 8L * 1024 * 1024) {
        // Only the text after the last dot is used; a name with no dot gives an empty type.
        val extension = currentImagePath.substringAfterLast(".", "")
        if (model.isSupportedExtension(extension)) {
            val bitmap = try {
                BitmapFactory.Options().apply {
                    inPreferredConfig = Bitmap.Config.ARGB_8888
                }.let { option ->
                    FileInputStream(currentImageFile).use {
                        BitmapFactory.decodeStream(it, null, option)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // A failed decode leaves bitmap null, and the photo is then not loaded.
            if (bitmap == null) return null
            model.bitmap = model.recompressBitmap(bitmap)
            if (addGeoLocationForImage) model.extractLocation(currentImageFile)
            if (isAddressRegistration) {
                model.setEventValue(model.capturedImage, model.bitmap!!)
            } else {
                model.setEventValue(model.galleryImage, model.bitmap!!)
            }
            // The display name is fixed, whatever the file was called.
            model.longitude = "Document.jpg"
            return currentImageFile.path
        }
    }
    // An unsupported extension also reaches here and gets the same "too big" message.
    if (isAddressRegistration)
        model.setEventValue(
            model.imagePathEvent,
            context.getString(R.string.file_too_big_please_upload_again)
        )
    else model.setEventValue(
        model.imageEvent,
        context.getString(R.string.file_too_big_please_upload_again)
    )
    return null
}
