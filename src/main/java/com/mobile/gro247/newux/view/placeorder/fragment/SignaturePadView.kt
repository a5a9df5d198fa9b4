package com.mobile.gro247.newux.view.placeorder.fragment

import android.content.Context
import android.util.AttributeSet
import com.github.gcacace.signaturepad.views.SignaturePad

/**
 * The signature pad of the signature bottom sheet: the library's pad, which draws the strokes
 * and gives them back as a bitmap or SVG.
 */
class SignaturePadView(context: Context, attrs: AttributeSet?) : SignaturePad(context, attrs) {
    var hasSign = false
}
