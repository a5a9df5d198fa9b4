/*
 * Handles the upload choices of the registration bottom sheet for the document fragment. Each
 * choice either starts an activity for a result through the fragment or starts nothing, and then
 * dismisses the sheet. Request code 1 marks an image picked from external storage and 0 marks a
 * camera shot. The camera path first stores its output URI in fragment.imageUri.
 */
package com.mobile.gro247.newux.view.registration

import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.mobile.gro247.base.RegistrationBottomSheetDialogFragment
import java.io.File

class DocumentSourceListener(
    private val context: Context,
    private val fragment: THPHSelectDocumentRegistrationFragmentNewUx,
    private val bottomSheet: RegistrationBottomSheetDialogFragment
) : RegistrationBottomSheetDialogFragment.UploadOptionsListener {

    override fun onTakePhoto() {
        val takePhotoIntent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        fragment.startActivityForResult(takePhotoIntent, 1)
        bottomSheet.dismiss()
    }

    override fun onClose() {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val file = File(context.getExternalFilesDir(null), "MyStore.jpg")
        // The provider authority is the application package name plus ".provider". The camera
        // writes to MyStore.jpg in the app's external files directory.
        fragment.imageUri = FileProvider.getUriForFile(
            fragment.requireActivity(),
            fragment.requireActivity().applicationContext.packageName + ".provider", file
        )
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, fragment.imageUri)
        fragment.startActivityForResult(cameraIntent, 0)
        bottomSheet.dismiss()
    }

    /**
     * Only dismisses the sheet; no intent is started.
     */
    override fun onChooseFromGallery() {
        bottomSheet.dismiss()
    }
}
