/*
 * Makes a floating action button draggable inside its parent by acting as its own touch listener.
 * A down event records the raw touch point and the offset to the view, a move repositions the view
 * by that offset, and an up event performs a click only when the finger stayed within the
 * tolerance on both axes.
 */
package com.mobile.gro247.utility

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlin.math.abs

/**
 * A floating action button that the user can drag within its parent; a touch that barely moves
 * counts as a click.
 */
class MovableFloatingActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.floatingActionButtonStyle
) : FloatingActionButton(context, attrs, defStyleAttr), View.OnTouchListener {

    private var downRawX = 0f
    private var downRawY = 0f
    private var dX = 0f
    private var dY = 0f

    init {
        setOnTouchListener(this)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX
                downRawY = event.rawY
                // Offset from finger to view: a view at x 100 touched at raw 150 gives -50, so a
                // finger at 200 places the view at 150.
                dX = view.x - downRawX
                dY = view.y - downRawY
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                val parent = view.parent as View
                // Clamped to the parent. coerceAtLeast(0) keeps the range non-empty when the view
                // is larger than its parent, because coerceIn throws otherwise.
                val newX = (event.rawX + dX).coerceIn(0f, (parent.width - view.width).toFloat().coerceAtLeast(0f))
                val newY = (event.rawY + dY).coerceIn(0f, (parent.height - view.height).toFloat().coerceAtLeast(0f))
                view.animate().x(newX).y(newY).setDuration(0).start()
                return true
            }
            MotionEvent.ACTION_UP -> {
                if (abs(event.rawX - downRawX) < CLICK_DRAG_TOLERANCE &&
                    abs(event.rawY - downRawY) < CLICK_DRAG_TOLERANCE
                ) {
                    return performClick()
                }
                return true
            }
        }
        // Other actions, such as cancel, fall through to the default touch handling.
        return super.onTouchEvent(event)
    }

    companion object {
        private const val CLICK_DRAG_TOLERANCE = 10f
    }
}
