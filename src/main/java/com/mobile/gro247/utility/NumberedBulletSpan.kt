/*
 * Draws a fixed label, such as a number, before a paragraph of styled text. Every line the span
 * covers is indented by 50 pixels, but the label is drawn only on the line where the span starts.
 */
package com.mobile.gro247.utility

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

class NumberedBulletSpan(private val leadingText: String) : LeadingMarginSpan {

    private val leadingMargin = 50

    override fun getLeadingMargin(first: Boolean): Int {
        return leadingMargin
    }

    override fun drawLeadingMargin(canvas: Canvas, paint: Paint, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int, text: CharSequence, start: Int, end: Int, first: Boolean, layout: Layout) {
        // Comparing with the span start skips wrapped continuation lines. The cast assumes text is
        // Spanned and throws otherwise.
        if ((text as Spanned).getSpanStart(this) == start) {
            canvas.drawText(leadingText, x.toFloat(), baseline.toFloat(), paint)
        }
    }
}
