/*
 * Serves one callback object for several screens: kind and the runtime type of owner decide which
 * host an activity result or review-info task reaches, while the camera analyzer always treats
 * owner as the barcode dialog. Owner must match kind, because each branch casts it and a mismatch
 * throws ClassCastException.
 */
package com.mobile.gro247.newux.view.delivery_payment

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.Task
import com.google.mlkit.common.MlKitException
import com.mobile.gro247.newux.view.placeorder.PlaceOrderActivityNewUx
import com.mobile.gro247.newux.view.placeorder.PlaceOrderActivityTrNewUx
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.view.fos.onboarding.FOSMapsDirectionActivity
import com.mobile.gro247.view.home.BarcodeSearchDialogFragment

// Shared callback; kind selects the owner type and the handling
class CallbackDispatcher(val owner: Any, val kind: Int) :
    ActivityResultCallback<Any>, OnCompleteListener<ReviewInfo>, ImageAnalysis.Analyzer {
    /**
     * Kind 0 expects an ActivityResult for DeliveryPaymentActivityNewUxTR and mirrors the
     * RESULT_OK / RESULT_FIRST_USER handling of the other delivery screen; every other kind treats
     * the result as a permission map.
     */
    override fun onActivityResult(result: Any) {
        when (kind) {
            0 -> {
                val host = owner as DeliveryPaymentActivityNewUxTR
                result as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    host.setResult(Activity.RESULT_OK, result.data)
                    host.finish()
                } else if (result.resultCode == Activity.RESULT_FIRST_USER) {
                    host.finish()
                }
            }
            else -> {
                val host = owner as FOSMapsDirectionActivity
                val permissions = result as Map<*, *>
                // Both location permissions must map to true; a missing key gives null, which
                // fails the check, so the host is never told of partial grants.
                if (permissions["android.permission.ACCESS_FINE_LOCATION"] == true &&
                    permissions["android.permission.ACCESS_COARSE_LOCATION"] == true
                ) {
                    host.onLocationPermissionsGranted()
                }
            }
        }
    }

    override fun onComplete(task: Task<ReviewInfo>) {
        when (kind) {
            // Kind 1 targets PlaceOrderActivityNewUx and any other kind targets
            // PlaceOrderActivityTrNewUx; a failed task launches nothing.
            1 -> {
                val host = owner as PlaceOrderActivityNewUx
                if (task.isSuccessful) {
                    val reviewInfo = task.result
                    // reviewManager must already be set on the host, or the !! throws.
                    val reviewFlow = host.reviewManager!!.launchReviewFlow(host, reviewInfo)
                    // The outcome of the review flow is not used
                    reviewFlow.addOnCompleteListener { }
                }
            }
            else -> {
                val host = owner as PlaceOrderActivityTrNewUx
                if (task.isSuccessful) {
                    val reviewInfo = task.result
                    val reviewFlow = host.reviewManager!!.launchReviewFlow(host, reviewInfo)
                    // The outcome of the review flow is not used
                    reviewFlow.addOnCompleteListener { }
                }
            }
        }
    }

    /**
     * Runs for every camera frame and never checks kind.
     */
    override fun analyze(imageProxy: ImageProxy) {
        val host = owner as BarcodeSearchDialogFragment
        // Only the first frame after analyzerAttached is set configures the overlay, and the flag
        // is then cleared so later frames skip this.
        if (host.analyzerAttached) {
            // Images from the front camera are mirrored
            val isImageFlipped = host.lensFacing == 0
            val rotationDegrees = imageProxy.imageInfo.rotationDegrees
            // At 90 or 270 degrees the buffer is sideways, so width and height are swapped: a
            // 640x480 frame rotated 90 degrees sets the overlay to 480x640.
            if (rotationDegrees != 0 && rotationDegrees != 180) {
                host.binding.graphicOverlay!!.setImageSourceInfo(imageProxy.height, imageProxy.width, isImageFlipped)
            } else {
                host.binding.graphicOverlay!!.setImageSourceInfo(imageProxy.width, imageProxy.height, isImageFlipped)
            }
            host.analyzerAttached = false
        }
        try {
            // Processing errors from ML Kit are shown to the user instead of escaping the
            // analyzer.
            host.barcodeProcessor!!.processImageProxy(imageProxy, host.binding.graphicOverlay)
        } catch (e: MlKitException) {
            AppUtils2.showMessage(host.requireContext(), e.localizedMessage)
        }
    }
}
