/*
 * Builds the listener for the registration image bottom sheet and closes the sheet after each
 * option. onTakePhoto starts an external-storage image picker with request code 1, and onClose
 * starts a camera capture with request code 0. onChooseFromGallery only dismisses. Only the camera
 * path sets fragment.imageUri, so the capture file's URI is available when request code 0 returns
 * through the fragment's result callback.
 */
package com.mobile.gro247.newux.view.registration

import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.mobile.gro247.base.RegistrationBottomSheetDialogFragment
import java.io.File

fun ImageSourceListener(
    context: Context,
    fragment: SelectDocumentRegistrationFragmentTrNewUx,
    bottomSheet: RegistrationBottomSheetDialogFragment
): RegistrationBottomSheetDialogFragment.UploadOptionsListener {
    return object :
        RegistrationBottomSheetDialogFragment.UploadOptionsListener {
        override fun onTakePhoto() {
            val photo =
                Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                )
            fragment.startActivityForResult(photo, 1)
            bottomSheet.dismiss()
        }

        override fun onChooseFromGallery() {
            bottomSheet.dismiss()
        }

        override fun onClose() {
            val capturePhoto =
                Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // The camera writes to a fixed file name in the app's external files directory, so
            // each capture replaces the previous one.
            val photoFile = File(
                context.getExternalFilesDir(null),
                "MyStore.jpg"
            )

            // The authority must match a FileProvider declared as the package name plus
            // ".provider", or getUriForFile throws IllegalArgumentException.
            fragment.imageUri = FileProvider.getUriForFile(
                fragment.requireActivity(),
                fragment.requireActivity().applicationContext.packageName + ".provider",
                photoFile
            )

            capturePhoto.putExtra(
                MediaStore.EXTRA_OUTPUT,
                fragment.imageUri
            )
            fragment.startActivityForResult(capturePhoto, 0)
            bottomSheet.dismiss()


        }
    }
}
