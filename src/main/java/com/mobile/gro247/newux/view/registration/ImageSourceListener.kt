/*
 * Answers the upload-option bottom sheet by starting a system activity from the fragment and then
 * dismissing the sheet. onTakePhoto opens the gallery picker with request code 1. onClose launches
 * the camera with request code 0. onChooseFromGallery only dismisses. The camera path first stores
 * a content Uri in fragment.imageUri, because the camera writes the photo there and the result
 * handler must read it back from that field.
 */
package com.mobile.gro247.newux.view.registration

import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import android.widget.Toast
import androidx.core.content.FileProvider
import com.mobile.gro247.base.RegistrationBottomSheetDialogFragment
import java.io.File

class ImageSourceListener(
    private val context: Context,
    private val fragment: PHAddressRegistrationFragmentNewUx,
    private val dialog: RegistrationBottomSheetDialogFragment
) : RegistrationBottomSheetDialogFragment.UploadOptionsListener {
    override fun onTakePhoto() {
        val pickPhoto = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        fragment.startActivityForResult(pickPhoto, 1)
        dialog.dismiss()
    }

    override fun onClose() {
        try {
            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // Every capture uses the same file name in app-specific storage, so a new photo
            // replaces the previous one.
            val imageFile = File(context.getExternalFilesDir(null), "MyStore.jpg")
            fragment.imageUri = FileProvider.getUriForFile(
                fragment.requireActivity(),
                fragment.requireActivity().applicationContext.packageName + ".provider",
                imageFile
            )
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, fragment.imageUri)
            fragment.startActivityForResult(
                cameraIntent,
                0
            )
            // Any exception skips this line; the catch below closes the sheet and tells the user.
            dialog.dismiss()
        } catch (e: Exception) {
            dialog.dismiss()
            Toast.makeText(context, "Unable to open the camera", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onChooseFromGallery() {
        dialog.dismiss()
    }
}
