/*
 * Draws a semi-transparent red laser bar that sweeps up and down across the view as a scanning
 * guide. Each onDraw reads the canvas clip bounds into mFramingRect and calls drawLaser. drawLaser
 * paints the bar at the current offset, steps the offset and flips direction at the limits. It
 * then schedules the next redraw after ANIMATION_DELAY ms, so the animation keeps itself running
 * once started.
 */
package com.mobile.gro247.utility.mlkit

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

class ScannerAlignView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * Delay in milliseconds between frames, passed to postInvalidateDelayed.
     */
    private val ANIMATION_DELAY: Long = 2
    /**
     * Border stroke width, and the margin added on each side of the frame when the next redraw is
     * scheduled.
     */
    private val POINT_SIZE = 10

    private val borderColor = Color.BLACK
    private val verticalBarCodeColor = Color.BLACK
    private val mLaserColor = Color.RED
    private val horizontalOffset = 50
    /**
     * Distance of the bar from the frame's vertical centre; goingup true means it is shrinking by
     * 4 each frame.
     */
    private var laserOffset = 0
    private var mFramingRect: Rect? = null
    private var goingup = false

    private var mLaserPaint: Paint? = Paint()
    var verticalBarCodePaint: Paint? = Paint()
    var borderColorPaint: Paint? = Paint()

    init {
        mLaserPaint!!.color = mLaserColor
        verticalBarCodePaint!!.color = verticalBarCodeColor
        borderColorPaint!!.color = borderColor
        borderColorPaint!!.strokeWidth = POINT_SIZE.toFloat()
        borderColorPaint!!.style = Paint.Style.STROKE

        // Triggers the first onDraw, after which drawLaser keeps rescheduling itself.
        postInvalidate()
    }

    // Moves the laser bar 4px per frame between -300 and +300 around the vertical centre of the frame.
    private fun drawLaser(canvas: Canvas) {

        mLaserPaint!!.alpha = 155

        // Example: frame top 0, height 800 and offset 100 give 500; the bar spans 495 to 510,
        // inset horizontalOffset from each side.
        var laserPosY = mFramingRect!!.top + mFramingRect!!.height() / 2 + laserOffset

        if (laserOffset < 300 && !goingup) {
            canvas.drawRect(
                    (mFramingRect!!.left + horizontalOffset).toFloat(),
                    (laserPosY - 5).toFloat(),
                    (mFramingRect!!.right - horizontalOffset).toFloat(),
                    (laserPosY + 10).toFloat(),
                    mLaserPaint!!
            )
            laserOffset += 4

        }

        if (laserOffset >= 300 && !goingup) {
            // At the turn the same call also runs the upward branch, so from 296 the offset goes
            // to 300 and back to 296, drawing two bars at one position.
            goingup = true
        }

        if (laserOffset > -300 && goingup) {
            canvas.drawRect(
                    (mFramingRect!!.left + horizontalOffset).toFloat(),
                    (laserPosY - 5).toFloat(),
                    (mFramingRect!!.right - horizontalOffset).toFloat(),
                    (laserPosY + 10).toFloat(),
                    mLaserPaint!!
            )
            laserOffset -= 4
        }

        if (laserOffset <= -300 && goingup) {
            goingup = false
        }

        // Asks for the next frame over the frame rectangle grown by POINT_SIZE on every side.
        postInvalidateDelayed(
                ANIMATION_DELAY,
                mFramingRect!!.left - POINT_SIZE,
                mFramingRect!!.top - POINT_SIZE,
                mFramingRect!!.right + POINT_SIZE,
                mFramingRect!!.bottom + POINT_SIZE
        )

    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        mLaserPaint!!.strokeWidth = 5F
        verticalBarCodePaint!!.strokeWidth = 30F
        // Read on every draw, so the frame follows any change in the view's size.
        mFramingRect = canvas!!.clipBounds

        drawLaser(canvas)

    }


}
