/*
 * Routes activity results and b callbacks to an owner fixed at construction. kind 0 casts target
 * to a fragment, any other kind casts it to an activity, and b treats target as an image frame.
 * Target must match the path taken, or the cast throws ClassCastException.
 */
package app.ui.callbacks

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.camera.core.ImageProxy
import com.mobile.gro247.newux.view.productcard.l3_bottomsheet.L3PriceBottomSheetFragment
import com.mobile.gro247.utility.mlkit.VisionProcessorBase
import com.mobile.gro247.view.fos.SelectRetailersActivity
import x3.d_2
import x3.h_2

/**
 * Shared callback for several screens; [kind] selects which handler runs against [target].
 */
class CallbackDispatcher(@JvmField val target: Any, @JvmField val kind: Int) :
    ActivityResultCallback<Any?>, d_2<Any?> {

    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as L3PriceBottomSheetFragment
                val granted = result as Boolean
                if (granted) {
                    // Only a true result starts the call intent with the fragment's callUri; false
                    // does nothing.
                    fragment.startActivity(Intent("android.intent.action.CALL", fragment.callUri))
                }
            }
            else -> {
                val activity = target as SelectRetailersActivity
                val activityResult = result as ActivityResult
                // Every result code other than 1004 is ignored, so init reruns only for that code.
                if (activityResult.resultCode == 1004) {
                    activity.init()
                }
            }
        }
    }

    override fun b(task: h_2<Any?>) {
        // kind is not consulted here, so target must be an ImageProxy whenever b is invoked.
        VisionProcessorBase.onImageProcessed(target as ImageProxy, task)
    }
}
