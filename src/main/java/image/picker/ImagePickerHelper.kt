/*
 * Launches a third-party image picker screen with the configured provider, MIME types and size
 * limit. When the provider is BOTH, it first shows a dialog that lets the user choose camera or
 * gallery. The public properties are read only at launch, so callers set them before calling
 * showChooser or startPicker. The dialog's click and cancel listeners each receive an
 * ImagePickerListener built around this helper. The result comes back through onActivityResult on
 * the fragment, or on the activity if there is no fragment, with the request code that was passed
 * in.
 */
package image.picker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.github.dhaval2404.imagepicker.ImagePickerActivity
import com.github.dhaval2404.imagepicker.constant.ImageProvider
import com.gro247.mobileapp.vn.R
import dialog.CancelListener
import dialog.DismissListener
import dialog.NegativeButtonListener
import dialog.PickCameraListener
import dialog.PickGalleryListener

class ImagePickerHelper(fragment: Fragment) {

    /**
     * requireActivity runs in the constructor, so the helper can only be built while the fragment
     * is attached.
     */
    private val activity : Activity = fragment.requireActivity()
    /**
     * When this is non-null, startPicker launches through the fragment, so the result goes to the
     * fragment's onActivityResult and not the activity's.
     */
    private var fragment: Fragment? = fragment

    var imageProvider: ImageProvider = ImageProvider.BOTH

    var mimeTypes: Array<String> = arrayOf()

    /**
     * Stored in bytes and sent as extra.image_max_size; setMaxSizeKb converts from kilobytes.
     */
    var maxFileSize: Long = 0

    fun showChooser() {
        if (imageProvider == ImageProvider.BOTH) {
            val listener = ImagePickerListener(this)
            val dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_choose_app, null)

            val alertDialog = AlertDialog.Builder(activity)
                .setTitle(R.string.title_choose_image_provider)
                .setView(dialogView)
                .setOnCancelListener(CancelListener(listener))
                .setNegativeButton(R.string.action_cancel,
                    NegativeButtonListener(listener)
                )
                .setOnDismissListener(DismissListener())
                .show()

            dialogView.findViewById<View>(R.id.lytCameraPick).setOnClickListener(PickCameraListener(listener,alertDialog))
            dialogView.findViewById<View>(R.id.lytGalleryPick).setOnClickListener(PickGalleryListener(listener,alertDialog))
        } else {
            // With a single provider there is nothing to choose, so the picker opens directly
            // without the dialog.
            startPicker(2404)
        }
    }

    fun startPicker(requestCode: Int) {
        val intent = Intent(activity, ImagePickerActivity::class.java)
        val extras = Bundle()
        // The extras are rebuilt from the current properties on every launch, so changes made
        // after the helper is built still apply.
        extras.putSerializable(
            "extra.image_provider",
            imageProvider
        )
        extras.putStringArray("extra.mime_types", mimeTypes)
        extras.putBoolean("extra.crop", false)
        extras.putFloat("extra.crop_x", 0f)
        extras.putFloat("extra.crop_y", 0f)
        extras.putInt("extra.max_width", 0)
        extras.putInt("extra.max_height", 0)
        extras.putLong("extra.image_max_size", maxFileSize)
        extras.putString("extra.save_directory", null)
        intent.putExtras(extras)
        if (fragment != null) {
            fragment?.startActivityForResult(intent, requestCode)
        } else {
            activity.startActivityForResult(intent, requestCode)
        }
    }

    fun setMaxSizeKb(sizeKb: Int): ImagePickerHelper {
        // The 1024L literal makes the multiplication Long, so large kilobyte values do not
        // overflow Int; for example, 500 becomes 512000 bytes. Returning this lets calls be
        // chained.
        this.maxFileSize = sizeKb * 1024L
        return this
    }
}
