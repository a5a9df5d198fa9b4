package com.mobile.gro247.newux.viewmodel.registration

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.gro247.mobileapp.vn.R
import java.io.File
import java.io.FileInputStream

internal fun MobileRegistrationViewModel.loadImageFromCamera(
    context: Context,
    image: String?,
    geoLocation: Boolean,
    isAddressRegistration: Boolean,
) {
    if (image != null) {
        val file = File(context.getExternalFilesDir(null), image)
        // Integer division rounds down, so the MB count kept here is truncated.
        val fileSize = file.length() / 1024 / 1024
        this.fileSize = fileSize.toString()
        // The screens read a photo's size in MB as building, where the gallery path keeps it.
        building = this.fileSize
        // images above 8 MB or of an unsupported type are rejected
        if (file.length() <= 8L * 1024 * 1024) {
            // Only the part after the last dot is checked; a name with no dot gives an empty type.
            val name = image.substringAfterLast(".", "")
            if (isAllowedImageType(name)) {
                var bitmap: Bitmap? = null
                try {
                    val bmOptions = BitmapFactory.Options()
                    bmOptions.inPreferredConfig = Bitmap.Config.ARGB_8888
                    // If decoding fails or returns null, the photo is not loaded.
                    bitmap = FileInputStream(file).use { BitmapFactory.decodeStream(it, null, bmOptions) }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (bitmap == null) return
                this.bitmap = this.recompressBitmap(bitmap)
                if (geoLocation) {
                    this.readLocationFromExif(file = file)
                }
                if (isAddressRegistration) {
                    setEventValue(cameraImageEvents, (this.bitmap)!!)
                } else {
                    setEventValue(galleryBitmapEvents, (this.bitmap)!!)
                }
                // The stored name is always "Document.jpg", whatever the picked file was called.
                fileName = "Document.jpg"
            } else {
                // A rejected type shows the same message as an oversized file.
                if (isAddressRegistration) {
                    setEventValue(
                        imageErrorEvents,
                        (context.getString(R.string.file_too_big_please_upload_again))
                    )
                } else {
                    setEventValue(
                        galleryErrorEvents,
                        (context.getString(R.string.file_too_big_please_upload_again))
                    )
                }
            }
        } else {
            if (isAddressRegistration) {
                setEventValue(
                    imageErrorEvents,
                    (context.getString(R.string.file_too_big_please_upload_again))
                )
            } else {
                setEventValue(
                    galleryErrorEvents,
                    (context.getString(R.string.file_too_big_please_upload_again))
                )
            }
        }
    }
}
