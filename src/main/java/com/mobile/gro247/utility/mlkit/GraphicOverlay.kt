package com.mobile.gro247.utility.mlkit

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The layer over the camera preview; it keeps the size and mirroring of the frames analysed under it. */
class GraphicOverlay(context: Context?, attrs: AttributeSet?) : View(context, attrs) {
    var imageWidth = 0
    var imageHeight = 0
    var isImageFlipped = false

    fun setImageSourceInfo(imageWidth: Int, imageHeight: Int, isFlipped: Boolean) {
        this.imageWidth = imageWidth
        this.imageHeight = imageHeight
        isImageFlipped = isFlipped
        postInvalidate()
    }
}
