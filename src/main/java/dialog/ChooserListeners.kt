/*
 * Connects the camera/gallery chooser dialog to an ImagePickerListener. A camera or gallery tap
 * passes that provider and closes the dialog. Cancelling or the negative button passes null, so no
 * picker starts.
 */
package dialog

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.github.dhaval2404.imagepicker.constant.ImageProvider
import image.picker.ImagePickerListener

/** Listeners of the image picker's camera/gallery chooser dialog. */
class CancelListener(private val listener: ImagePickerListener) : DialogInterface.OnCancelListener {
    /**
     * A back press or outside tap reports null, like the negative button.
     */
    override fun onCancel(dialog: DialogInterface?) = listener.onResult(null)
}

class NegativeButtonListener(private val listener: ImagePickerListener) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) = listener.onResult(null)
}

class DismissListener : DialogInterface.OnDismissListener {
    /**
     * Dismissing does nothing; the answer was already given by the pick or cancel listeners.
     */
    override fun onDismiss(dialog: DialogInterface?) {}
}

class PickCameraListener(private val listener: ImagePickerListener, private val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        listener.onResult(ImageProvider.CAMERA)
        dialog.dismiss()
    }
}

class PickGalleryListener(private val listener: ImagePickerListener, private val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        listener.onResult(ImageProvider.GALLERY)
        dialog.dismiss()
    }
}
