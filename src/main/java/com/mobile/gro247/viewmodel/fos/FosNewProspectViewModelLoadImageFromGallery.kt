package com.mobile.gro247.viewmodel.fos

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import com.gro247.mobileapp.vn.R
import java.io.File

@SuppressLint("Recycle")
fun FosNewProspectViewModel.loadImageFromGallery(
    context: Context,
    selectedImage: Uri?,
    filePathColumn: Array<String>,
    geoLocation: Boolean,
    isAddressRegistration: Boolean
) {
    // Size limit in megabytes, inclusive: a file of exactly 8.0 MB is accepted.
    val maxFileSizeInMB = 8
    val bytesInMB = 1024 * 1024
    if (selectedImage != null) {
        var fileSizeOk = false
        context.contentResolver.query(selectedImage, null, null, null, null)?.let { returnCursor ->
            val sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE)
            returnCursor.moveToFirst()
            // Byte count becomes fractional megabytes, e.g. 4,194,304 bytes / 1,048,576 = 4.0.
            val fileSizeInMB = returnCursor.getLong(sizeIndex) / bytesInMB.toFloat()
            _fileSize = fileSizeInMB.toString()
            returnCursor.close()
            fileSizeOk = fileSizeInMB <= maxFileSizeInMB
        }

        // Stays false when the size query returns null, so such a file gets the "too big" message.
        if (fileSizeOk) {
            val cursor = (context.contentResolver?.query(
                selectedImage, filePathColumn, null, null, null
            ))
            cursor?.let {
                it.moveToFirst()
                // Look up the display name of the selected file
                var fileName: String? = null
                context.contentResolver.query(
                    selectedImage,
                    arrayOf(OpenableColumns.DISPLAY_NAME),
                    null,
                    null,
                    null
                )?.use { nameCursor ->
                    if (nameCursor.moveToFirst()) {
                        val nameIndex = nameCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        fileName = nameCursor.getString(nameIndex)
                        _selectedText = fileName!!
                    }
                }
                val columnIndex = it.getColumnIndex(MediaStore.Images.Media.DATA)
                val picturePath: String = if (it.columnCount >= columnIndex) {
                    it.getString(columnIndex)
                } else {
                    ""
                }
                it.close()
                val mActualFilenameWithoutExt = picturePath
                    .split(".").last()
                val imagePermittedExtensions = !isSupportedImageExtension(mActualFilenameWithoutExt)
                // This branch runs only when isSupportedImageExtension returns true for that text.
                if (!imagePermittedExtensions) {
                    val imageFile = File(picturePath)
                    if (geoLocation) {
                        // Location is read from the file's EXIF data before the bitmap is decoded.
                        extractLocationFromExif(imageFile)
                    }
                    val takenImage = BitmapFactory.decodeFile(picturePath)
                    _outletBitmap = recompressBitmap(takenImage)
                    // Address registration reports through the camera and warning events; other
                    // flows use the bitmap and string events.
                    if (isAddressRegistration) {
                        _cameraBitmapEvent.setEventValue(_outletBitmap!!)
                    } else {
                        _bitmapEvent.setEventValue(_outletBitmap!!)
                    }
                } else {
                    if (isAddressRegistration) {
                        _warningEvents.setEventValue(context.getString(R.string.error_in_image))
                    } else {
                        _stringEvents.setEventValue(context.getString(R.string.error_in_image))
                    }
                }
            }
        } else {
            if (isAddressRegistration) {
                _warningEvents.setEventValue(context.getString(R.string.file_too_big_please_upload_again))
            } else {
                _stringEvents.setEventValue(context.getString(R.string.file_too_big_please_upload_again))
            }

        }
    }
}
