/*
 * Reacts to choices in the registration upload bottom sheet by starting an image pick or a camera
 * capture from the address fragment, then closing the sheet. The fragment gets the result under
 * request code 1 for a pick and 0 for a capture. A capture writes to a file whose content URI is
 * kept in selectedImageUri.
 */
package com.mobile.gro247.newux.view.registration

import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import android.widget.Toast
import androidx.core.content.FileProvider
import com.mobile.gro247.base.RegistrationBottomSheetDialogFragment
import java.io.File

class ImagePickerListener(
    private val context: Context,
    private val addressFragment: AddressRegistrationFragmentNewUx,
    private val dialog: RegistrationBottomSheetDialogFragment) : RegistrationBottomSheetDialogFragment.UploadOptionsListener {
    override fun onTakePhoto() {

        // Opens a picker over external images, not the camera.
        val i = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        i.type = "image/*"
        addressFragment.startActivityForResult(i, 1)
        dialog.dismiss()
    }

    override fun onClose() {
        val intent = Intent("android.media.action.IMAGE_CAPTURE")
        // The same file name is used every time, so a new capture replaces the last one.
        val file = File(context.getExternalFilesDir(null), "MyStore.jpg")
        // The authority is the package name plus ".provider" and must match a declared
        // FileProvider.
        addressFragment.selectedImageUri = FileProvider.getUriForFile(
            addressFragment.requireActivity(),
            addressFragment.requireActivity().applicationContext.packageName + ".provider", file
        )
        intent.putExtra("output", addressFragment.selectedImageUri)
        try {
            // Only launch failures, such as having no camera app, are caught, and the sheet still
            // closes afterwards.
            addressFragment.startActivityForResult(intent, 0)
        } catch (e: Exception) {
            Toast.makeText(context, "Unable to open the camera", Toast.LENGTH_SHORT).show()
        }
        dialog.dismiss()
    }


    override fun onChooseFromGallery() {
        dialog.dismiss()
    }

}
