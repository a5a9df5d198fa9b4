/*
 * Receives a camera provider through an observer, hands it to the barcode dialog fragment, then
 * starts that fragment's camera.
 */
package com.mobile.gro247.view.home

import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.Observer

class BarcodeCameraObserver(private val fragment: BarcodeSearchDialogFragment) :
    Observer<Any> {
    override fun onChanged(t: Any?) {
        fragment.cameraProvider = t as ProcessCameraProvider
        fragment.startCamera()
    }

}
