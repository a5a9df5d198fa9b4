/*
 * Keeps an integer count between minValue and maxValue and shows it in the middle text. A button
 * tap works out a new count, stores it through setNumber without the value-change callback, and
 * then reports the stored count to the click listener. Outside code that calls setNumber with
 * updateValue true reports to the value-change listener instead. Call setRange before setting
 * numbers, because each setNumber clamps to the range in force at that moment.
 */
package com.mobile.gro247.newux.view.quantityeditor

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.gro247.mobileapp.vn.R

/**
 * The product card's quantity row (minus, number, plus). A tap steps the number by
 * [currentQuantity] within the range, from or down to [maxAllowed] (the minimum pieces per order),
 * and tells the [OnClickListener]; a number set with its update flag tells the
 * [OnValueChangeListener].
 */
class QuantityEditorNEWUX @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    interface OnClickListener {
        fun onIncrease(quantityEditor: QuantityEditorNEWUX, value: Int)
        fun onDecrease(quantityEditor: QuantityEditorNEWUX, value: Int)
    }

    interface OnValueChangeListener {
        fun onValueChange(quantityEditor: QuantityEditorNEWUX, value: Int)
    }

    val minusButton: ImageView
    val plusButton: ImageView
    val quantityText: TextView
    var minValue = 0
    var maxValue = Int.MAX_VALUE
    var maxAllowed = 0
    var currentQuantity = 1
    private var value = 0
    private var clickListener: OnClickListener? = null
    private var valueChangeListener: OnValueChangeListener? = null

    init {
        inflate(context, R.layout.layout_quantity_editor_new_ux_vn, this)
        minusButton = findViewById(R.id.ux_imgMinus)
        plusButton = findViewById(R.id.ux_imgPlus)
        quantityText = findViewById(R.id.ux_quantityTv)
        quantityText.text = "0"
        plusButton.setOnClickListener {
            // A count from 1 to maxAllowed first jumps to maxAllowed and then adds the step. With
            // maxAllowed 5 and step 1: 0 becomes 1, 1 becomes 6, 6 becomes 7. When maxAllowed is 0
            // the range 1..0 is empty, so the count just adds the step.
            setNumber(((if (value in 1..maxAllowed) maxAllowed else value) + currentQuantity).toString(), false)
            clickListener?.onIncrease(this, value)
        }
        minusButton.setOnClickListener {
            // A count equal to maxAllowed drops straight to 0, and any other count goes down by
            // the step. With maxAllowed 5 and step 1: 7 becomes 6, 6 becomes 5, 5 becomes 0. The
            // result is still clamped to minValue.
            setNumber((if (value == maxAllowed) 0 else value - currentQuantity).toString(), false)
            clickListener?.onDecrease(this, value)
        }
    }

    fun setRange(min: Int, max: Int) {
        minValue = min
        maxValue = max
    }

    /**
     * Returns the stored, clamped count, not the text on screen.
     */
    fun getNumber(): String = value.toString()

    fun setNumber(number: String, updateValue: Boolean) {
        // Text that is not a number counts as 0. coerceIn throws if minValue is greater than
        // maxValue, so setRange must keep min ≤ max.
        value = (number.toIntOrNull() ?: 0).coerceIn(minValue, maxValue)
        quantityText.text = value.toString()
        if (updateValue) valueChangeListener?.onValueChange(this, value)
    }

    /**
     * This overloads View.setOnClickListener by parameter type and is separate from the buttons'
     * own listeners.
     */
    fun setOnClickListener(listener: OnClickListener) {
        clickListener = listener
    }

    fun setOnValueChangeListener(listener: OnValueChangeListener) {
        valueChangeListener = listener
    }
}
