/*
 * Answers the choices of a registration upload sheet by starting an activity for a result from the
 * address fragment and then dismissing the sheet. The request code tells the fragment which kind
 * of result has arrived.
 */
package com.mobile.gro247.newux.view.registration

import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.mobile.gro247.base.RegistrationBottomSheetDialogFragment
import java.io.File

class ImageSourceListener(  private val context: Context,
                            private val ux: THAddressRegistrationFragmentNewUx,
    private val fragment: RegistrationBottomSheetDialogFragment
)  : RegistrationBottomSheetDialogFragment.UploadOptionsListener {
    override fun onTakePhoto() {
        val photoPickerIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        ux.startActivityForResult(
            photoPickerIntent,
            1
        )
        fragment.dismiss()
    }

    override fun onClose() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val file = File(context.getExternalFilesDir(null), "MyStore.jpg")
        // The URI is stored on the fragment before launch because the camera writes the image to
        // this URI rather than returning it, so the fragment needs it when request code 0 returns.
        // The authority is the package name plus .provider.
        ux.imageUri = FileProvider.getUriForFile(
            ux.requireActivity(),
            ux.requireActivity().applicationContext.packageName + ".provider",
            file
        )

        intent.putExtra(MediaStore.EXTRA_OUTPUT, ux.imageUri)
        ux.startActivityForResult(intent, 0)
        fragment.dismiss()
    }

    override fun onChooseFromGallery() {
        fragment.dismiss()
    }
}
