/*
 * Handles the upload-options choices by launching an activity whose result goes back to the
 * document-upload sheet, then dismissing the options fragment. onTakePhoto opens a gallery pick
 * with request code 1, onClose opens the camera with request code 0, and onChooseFromGallery only
 * dismisses.
 */
package com.mobile.gro247.view.accountmanagement.documentupload

import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.mobile.gro247.base.RegistrationBottomSheetDialogFragment
import java.io.File

class ImageSourceListener(
    val context: Context,
    val bottomsheet: BusinessDocumentUploadBottomsheet,
    val fragment: RegistrationBottomSheetDialogFragment
) : RegistrationBottomSheetDialogFragment.UploadOptionsListener {
    override fun onTakePhoto() {
        val openGalleryIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        bottomsheet.startActivityForResult(openGalleryIntent, 1)
        fragment.dismiss()
    }

    override fun onClose() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val imageFile = File(context.getExternalFilesDir(null), "MyStore.jpg")
        // The camera writes to MyStore.jpg, and the same URI is kept in selectedImageUri so the
        // sheet can read the photo back; each capture overwrites that file.
        bottomsheet.selectedImageUri = FileProvider.getUriForFile(
            bottomsheet.requireActivity(),
            "${bottomsheet.requireActivity().applicationContext.packageName}.provider",
            imageFile
        )
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, bottomsheet.selectedImageUri)
        bottomsheet.startActivityForResult(takePictureIntent, 0)
        fragment.dismiss()
    }

    override fun onChooseFromGallery() {
        fragment.dismiss()
    }
}
