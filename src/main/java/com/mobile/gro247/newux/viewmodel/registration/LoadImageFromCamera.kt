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
        // Integer division rounds down, so a 8.9 MB file gives 8 and passes the size check below.
        val fileSize = file.length() / 1024 / 1024
        this.fileSize = fileSize.toString()
        // The screens read a photo's size in MB as building, where the gallery path keeps it.
        building = this.fileSize
        // images above 8 MB or of an unsupported type are rejected
        if (fileSize <= 8) {
            // Only the part after the first dot is checked, so "a.b.png" is tested as "b", and a
            // name with no dot throws here.
            val name = image.split(".")
            if (isAllowedImageType(name[1])) {
                var bitmap: Bitmap? = null
                try {
                    val bmOptions = BitmapFactory.Options()
                    bmOptions.inPreferredConfig = Bitmap.Config.ARGB_8888
                    // If decoding fails or returns null, the forced unwrap below throws.
                    bitmap = BitmapFactory.decodeStream(FileInputStream(file), null, bmOptions)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                this.bitmap = this.recompressBitmap(bitmap!!)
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
