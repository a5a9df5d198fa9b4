package com.mobile.gro247.utility.mlkit

import android.content.Context
import androidx.camera.core.ImageProxy
import scan.Barcode

/**
 * Reads barcodes from the camera frames and reports each frame to [listener]: the barcodes found, or a
 * failed read. No barcode decoder is served to this build (ML Kit's barcode model is not), so a frame
 * yields no barcode and counts as a failed read. Frames after [stop] are ignored.
 */
class BarcodeScannerProcessor(context: Context, private val listener: ResultListener) {

    interface ResultListener {
        fun onSuccess(results: List<Barcode>)
        fun onReadFail()
    }

    private var stopped = false

    fun processImageProxy(image: ImageProxy, graphicOverlay: GraphicOverlay) {
        if (!stopped) listener.onReadFail()
    }

    fun stop() {
        stopped = true
    }
}
