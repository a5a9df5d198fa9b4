package com.mobile.gro247.viewmodel.fos

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.utility.flows.EventFlow
import java.io.File
import java.io.FileInputStream

open class FosNewProspectViewModel : BaseViewModel() {
    suspend fun loadImageFromCamera(
        context: Context,
        selectedImage: String,
        geoLocation: Boolean,
        isAddressRegistration: Boolean
    ) {
        val options: BitmapFactory.Options
        // A missing file has length 0, so it passes the size check and fails at decode.
        var imgFile = File(context.getExternalFilesDir(null), "$selectedImage")
        val kb = 1024L
        val size = imgFile.length()
        // File size in megabytes
        lookupText = "${size / kb / kb}"

        // Integer division truncates, so anything below 9 MB passes: 9,437,183 bytes / 1024 / 1024
        // = 8, while 9,437,184 gives 9 and is rejected.
        if (size / kb / kb <= 8) {
            // extension[1] is the text after the first dot, so "a.b.jpg" checks "b"; a name with
            // no dot throws here.
            val extension = selectedImage.split(".")
            var bitmap: Bitmap? = null
            if (isSupportedImageExtension(extension[1])) {
                try {
                    options = BitmapFactory.Options()
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888
                    bitmap = FileInputStream(imgFile).use { BitmapFactory.decodeStream(it, null, options) }

                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // A failed decode leaves bitmap null and this throws, since the catch above only
                // logs.
                outletBitmap = recompressBitmap(bitmap!!)

                if (geoLocation) {
                    extractLocationFromExif(imgFile)
                }

                // The flag only chooses which events are used; success and both failure messages
                // behave the same otherwise.
                if (isAddressRegistration) {
                    cameraBitmapEvent.setEventValue(outletBitmap!!)
                } else {
                    bitmapEvent.setEventValue(outletBitmap!!)
                }

                imageName = "Document.jpg"
            } else {
                if (isAddressRegistration) {
                    warningEvents.setEventValue(context.getString(R.string.file_too_big_please_upload_again))
                } else {
                    stringEvents.setEventValue(context.getString(R.string.file_too_big_please_upload_again))
                }
            }
        } else {
            if (isAddressRegistration) {
                warningEvents.setEventValue(context.getString(R.string.file_too_big_please_upload_again))
            } else {
                stringEvents.setEventValue(context.getString(R.string.file_too_big_please_upload_again))
            }
        }
    }
}
