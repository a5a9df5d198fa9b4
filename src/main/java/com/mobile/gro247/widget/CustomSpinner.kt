/*
 * Extends the AppCompat spinner so a listener learns when its dropdown opens and closes. A click
 * sets a pending flag and reports the opening before the normal click handling runs. When the
 * window next regains focus while that flag is set, the flag is cleared and the closing is
 * reported, so each opening is paired with one closing.
 */
package com.mobile.gro247.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatSpinner

class CustomSpinner : AppCompatSpinner {
    interface SpinnerEventsListener {
        fun onSpinnerOpened()
        fun onSpinnerClosed()
    }

    private var spinnerEventsListener: SpinnerEventsListener? = null
    /**
     * Only performClick sets this, so focus returning without a prior click never reports a
     * closing.
     */
    private var clickPending = false

    fun setSpinnerEventsListener(listener: SpinnerEventsListener?) {
        spinnerEventsListener = listener
    }

    override fun performClick(): Boolean {
        clickPending = true
        spinnerEventsListener?.onSpinnerOpened()
        return super.performClick()
    }

    // The window regains focus once the dropdown opened by a click is dismissed
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (clickPending && hasWindowFocus) {
            clickPending = false
            spinnerEventsListener?.onSpinnerClosed()
        }
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )
}
