/*
 * Turns the upload-options bottom sheet into activity launches that the hosting document fragment
 * handles by request code: 1 for a picked gallery image and 0 for a camera capture. Before the
 * camera starts, the fragment's imageUri is set through a property reference, so its result
 * handler can read the file the camera wrote. Each option closes the sheet after any launch.
 */
package com.mobile.gro247.newux.view.registration

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.mobile.gro247.base.RegistrationBottomSheetDialogFragment
import java.io.File
import kotlin.reflect.KMutableProperty0

/**
 * The private constructor takes the uri as a property reference, so the one listener can write
 * into whichever fragment type created it.
 */
class DocumentSourceListener private constructor(
    private val context: Context,
    private val fragment: Fragment,
    private val bottomSheet: RegistrationBottomSheetDialogFragment,
    private val imageUri: KMutableProperty0<Uri?>
) : RegistrationBottomSheetDialogFragment.UploadOptionsListener {
    /** The document steps (VN and TH/PH) keep the camera's photo uri. */
    constructor(context: Context, fragment: SelectDocumentRegistrationFragmentNewUx, bottomSheet: RegistrationBottomSheetDialogFragment) :
        this(context, fragment, bottomSheet, fragment::imageUri)
    constructor(context: Context, fragment: THPHSelectDocumentRegistrationFragmentNewUx, bottomSheet: RegistrationBottomSheetDialogFragment) :
        this(context, fragment, bottomSheet, fragment::imageUri)

    /**
     * Despite its name, this option opens the image picker, with request code 1.
     */
    override fun onTakePhoto() {
        val galleryIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        fragment.startActivityForResult(galleryIntent, 1)
        bottomSheet.dismiss()
    }

    override fun onClose() {
        val imageIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Every capture reuses the same file in the app's external files directory, so a new photo
        // overwrites the previous one.
        val digitalSignatureImage = File(context.getExternalFilesDir(null), "MyStore.jpg")

        // The authority is the package name plus ".provider", which must match a FileProvider
        // declared for the app, or getUriForFile throws.
        imageUri.set(FileProvider.getUriForFile(
            fragment.requireActivity(), fragment.requireActivity().applicationContext.packageName
                    + ".provider", digitalSignatureImage
        ))
        // The uri is stored before launch because the camera returns no data when EXTRA_OUTPUT is
        // set.
        imageIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri.get())
        fragment.startActivityForResult(imageIntent, 0)
        bottomSheet.dismiss()
    }

    /**
     * This option only closes the sheet and launches nothing.
     */
    override fun onChooseFromGallery() {
        bottomSheet.dismiss()
    }
}
