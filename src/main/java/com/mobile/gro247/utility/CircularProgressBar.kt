/*
 * Draws a ring-shaped progress indicator. Each setter stores one value and calls invalidate, and
 * onDraw reads all of them: it rebuilds both paints' widths and shaders, draws the whole
 * background ring, then draws the foreground arc from the top. Because the state is read only
 * while drawing, the setters can be called in any order, before or after layout.
 */
package com.mobile.gro247.utility

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

/**
 * A ring that shows a 0-100 progress as an arc over a background ring, drawn from the top.
 */
class CircularProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    enum class GradientDirection { LEFT_TO_RIGHT, RIGHT_TO_LEFT, TOP_TO_BOTTOM, BOTTOM_TO_END }

    enum class ProgressDirection { TO_RIGHT, TO_LEFT }

    /**
     * Percent in 0..100, which setProgress enforces.
     */
    private var progress = 0
    private var progressBarColor = Color.BLACK
    private var backgroundProgressBarColor = Color.LTGRAY
    private var progressBarWidth = 10f
    private var progressBarColorDirection = GradientDirection.LEFT_TO_RIGHT
    private var backgroundProgressBarColorDirection = GradientDirection.LEFT_TO_RIGHT
    private var progressDirection = ProgressDirection.TO_RIGHT

    /**
     * A stroke is centred on its path, which is why onDraw insets the bounds by half the stroke
     * width.
     */
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val foregroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    private val bounds = RectF()

    fun setProgress(progress: Int) {
        // Out-of-range values are clamped: 150 becomes 100 and -5 becomes 0.
        this.progress = progress.coerceIn(0, 100)
        invalidate()
    }

    fun setProgressBarColor(color: Int) {
        progressBarColor = color
        invalidate()
    }

    fun setProgressBarWidth(width: Float) {
        progressBarWidth = width
        invalidate()
    }

    fun setProgressBarColorDirection(direction: GradientDirection) {
        progressBarColorDirection = direction
        invalidate()
    }

    fun setBackgroundProgressBarColorDirection(direction: GradientDirection) {
        backgroundProgressBarColorDirection = direction
        invalidate()
    }

    fun setProgressDirection(direction: ProgressDirection) {
        progressDirection = direction
        invalidate()
    }

    /**
     * The gradient's endpoints span the view's current width or height, so the shader is built in
     * onDraw, after layout has set those sizes.
     */
    private fun shader(color: Int, direction: GradientDirection): Shader {
        val (x0, y0, x1, y1) = when (direction) {
            GradientDirection.LEFT_TO_RIGHT -> listOf(0f, 0f, width.toFloat(), 0f)
            GradientDirection.RIGHT_TO_LEFT -> listOf(width.toFloat(), 0f, 0f, 0f)
            GradientDirection.TOP_TO_BOTTOM -> listOf(0f, 0f, 0f, height.toFloat())
            GradientDirection.BOTTOM_TO_END -> listOf(0f, height.toFloat(), 0f, 0f)
        }
        return LinearGradient(x0, y0, x1, y1, color, color, Shader.TileMode.CLAMP)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Half the stroke width: with a width of 10 the oval sits 5 px in from each edge, so the
        // stroke is not clipped.
        val inset = progressBarWidth / 2
        bounds.set(inset, inset, width - inset, height - inset)
        backgroundPaint.strokeWidth = progressBarWidth
        backgroundPaint.shader = shader(backgroundProgressBarColor, backgroundProgressBarColorDirection)
        foregroundPaint.strokeWidth = progressBarWidth
        foregroundPaint.shader = shader(progressBarColor, progressBarColorDirection)
        canvas.drawOval(bounds, backgroundPaint)
        // Sweep in degrees: progress 25 gives 90, drawn clockwise from 270 (the top) for TO_RIGHT,
        // and -90, drawn counterclockwise, for TO_LEFT.
        val sweep = 360f * progress / 100 * if (progressDirection == ProgressDirection.TO_RIGHT) 1 else -1
        canvas.drawArc(bounds, 270f, sweep, false, foregroundPaint)
    }
}
