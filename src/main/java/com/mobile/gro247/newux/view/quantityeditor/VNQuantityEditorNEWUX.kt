/*
 * Provides a quantity stepper view for cart rows, with minus and plus images around an editable
 * quantity text inflated from one layout. The plus and minus logic lives in the companion object
 * and computes the next value from minPieceQty and stepQty. Typed text and focus changes go
 * through handleTextInput. All of these end in setNumber, which clamps to minQty..maxQty. With
 * updateValue false the value is shown and, for digit text, the watcher re-enters with true. With
 * true, the listeners refresh stepQty and minPieceQty from the adapter and pass the quantity to
 * it.
 */
package com.mobile.gro247.newux.view.quantityeditor

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import app.cart.ui.QuantityEditorCallback as QuantityClickListener
import app.cart.ui.VNValueChangeListenerImpl

import com.gro247.mobileapp.vn.R

class VNQuantityEditorNEWUX : RelativeLayout {

    private val context: Context
    /**
     * Must be a QuantityEditorCallback, imported here as QuantityClickListener, when set, because
     * setNumber casts it to that class.
     */
    var clickListener: ClickListener? = null
    lateinit var quantityTextView: TextView
    lateinit var plusImageView: ImageView
    lateinit var minusImageView: ImageView
    /**
     * Clamp bounds for setNumber. Both start at 0, so every value becomes 0 until setRange widens
     * them.
     */
    var minQty = 0
    var previousQty = 0
    var currentQty = 0
    var maxQty = 0
    /**
     * Must be a VNValueChangeListenerImpl when set, because setNumber casts it to that class.
     */
    private var valueChangeListener: ValueChangeListener? = null
    /**
     * stepQty and minPieceQty drive the plus and minus helpers. Both are refreshed from the
     * adapter on each listener-driven commit.
     */
    var stepQty = 1
    var minPieceQty = 1

    constructor(context: Context): super(context) {
        this.context = context
        initView()
    }

    constructor(context: Context, attributes: AttributeSet): super(context, attributes) {
        this.context = context
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int):
            super(context, attributeSet, defStyleAttr) {
        this.context = context
        initView()
    }

    /**
     * Runs once from each constructor. The text is set to minQty before the watcher is attached,
     * so that write does not reach handleTextInput.
     */
    private fun initView() {
        inflate(context, R.layout.layout_quantity_editor_new_ux_vn, this)
        val colorPrimary = resources.getColor(R.color.colorPrimary)
        val colorDarkGrey = resources.getColor(R.color.ux_quantity_tv_zero)
        minusImageView = findViewById(R.id.ux_imgMinus)
        plusImageView = findViewById(R.id.ux_imgPlus)
        quantityTextView = findViewById(R.id.ux_quantityTv)
        quantityTextView.setText(minQty.toString())
        currentQty = minQty
        previousQty = currentQty

        //NewUX: Create the button click listener dispatchers.
        // (the shared dispatchers' cases 12 and 15, taken in: they stay out until every screen
        // they name compiles)
        minusImageView.setOnClickListener { onMinusClick(this) }
        plusImageView.setOnClickListener { onPlusClick(this) }

        // function to listen NumberPad text entries
        quantityTextView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                if (s.toString() == "0") {
                    quantityTextView.setTextColor(Color.parseColor("#9496A0"))
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Receives every edit, including the text writes made by setNumber(..., false).
            override fun afterTextChanged(s: Editable) {
                handleTextInput(this@VNQuantityEditorNEWUX, s)
            }
        })

        //function to listen the Focus on quantityTextView Boolean-true focus gained, false focus lost
        quantityTextView.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->

            if (!hasFocus) {
                // input focus lost. cursorVisible-false
                if (currentQty == 0 || currentQty <= 0 ||
                    quantityTextView.text.toString().equals("")) {
                    setNumber("0", false)
                    quantityTextView.setTextColor(Color.parseColor("#9496A0"))
                } else {
                    // Rewriting from currentQty replaces out-of-range typed text with the clamped
                    // value. For example, 120 typed with maxQty 99 shows 99.
                    setNumber(currentQty.toString(), false)  // Display the current qty when the Focus is lost
                }
                quantityTextView.clearFocus()
                quantityTextView.setCursorVisible(false)
                quantityTextView.setBackground(context.getDrawable(R.drawable.white_transparent_border))
            } else {
                // Only a zero quantity or digit text gets the focused border; non-digit text keeps
                // the current background.
                if (quantityTextView.text != null) {
                   if (currentQty == 0) {
                       quantityTextView.setBackground(context.getDrawable(R.drawable.blue_transparent_border))
                       handleTextInput(this@VNQuantityEditorNEWUX, "0") // display 0 when quantity == 0
                       quantityTextView.setCursorVisible(true)
                       quantityTextView.setText("") // display nothing when quantity == 0
                   } else {
                       val s =  quantityTextView.text.toString()
                       if (s == null || !TextUtils.isDigitsOnly(s)) {
                       } else {
                           quantityTextView.setBackground(context.getDrawable(R.drawable.blue_transparent_border))
                           handleTextInput(this@VNQuantityEditorNEWUX, s)
                           quantityTextView.setCursorVisible(true)
                       }
                   }
                }
            }
        }
    }

    /**
     * Public Methods
     */
    fun setNumber(s: String) {
        //Minimum Quantity changes
        previousQty = currentQty
        // Coercing the BigInteger to the Int range turns an over-long digit string into
        // Int.MAX_VALUE before the max clamp. Empty or non-numeric s throws NumberFormatException.
        currentQty = s.toBigInteger().coerceIn(Int.MIN_VALUE.toBigInteger(), Int.MAX_VALUE.toBigInteger()).toInt()  //Convert String qty to int
        if (currentQty > maxQty) {
            currentQty = maxQty //assign maxQty if quantity>maxQty
        }
        if (currentQty < minQty) {
            currentQty = minQty //assign minQty if quantity<minQty
        }
    }

    /*
    * Sets the bounds that setNumber() clamps the quantity to.
    */
    fun setRange(minQty: Int?, maxQty: Int?) {
        // A null bound throws NullPointerException. currentQty is only re-clamped by the next
        // setNumber call.
        this.minQty = minQty!!
        this.maxQty = maxQty!!
    }

    /*
    * @param updateValue When true, the click and value changed listeners
    * will be fired
    * */
    fun setNumber(s: String, updateValue: Boolean) {
        setNumber(s)//Number passed in.(arg1: s)
        // Zero is shown in grey, any other quantity in the dark text color
        if (s.equals("0", true)) {
            quantityTextView.setTextColor(Color.parseColor("#9496A0"))
        } else {
            quantityTextView.setTextColor(Color.parseColor("#090041"))
        }

        // The true path never writes the text, which stops the watcher from calling back into
        // setNumber.
        if (updateValue) {
            if (clickListener != null) {
                val listener = clickListener as QuantityClickListener
                val binding = listener.binding
                val incrementValue = listener.incrementValue
                val adapter = listener.adapter
                val position = listener.position
                val holder = listener.holder
                val quantity = binding.quantityEditorVn.getNumber().toInt()
                // The adapter recomputes the step and minimum piece count on every commit, and
                // they are copied into the editor for the next button press.
                incrementValue.element = adapter.getQuantityStep(
                    adapter.items, adapter.position, position, holder
                )
                binding.quantityEditorVn.minPieceQty = adapter.getMinPiecePerOrder(adapter.items)
                binding.quantityEditorVn.stepQty = incrementValue.element
                adapter.updateQuantity(position, quantity, holder, binding.quantityEditorVn)
            }
            if (valueChangeListener != null) {
                val oldQty = previousQty
                val newQty = currentQty
                // Skips the adapter when this call left the value unchanged.
                if (oldQty != newQty) {
                    val listener = valueChangeListener as VNValueChangeListenerImpl
                    val binding = listener.binding
                    val adapter = listener.adapter
                    val position = listener.position
                    val holder = listener.holder
                    binding.quantityEditorVn.getNumber().toInt()
                    adapter.updateQuantity(position, newQty, holder, binding.quantityEditorVn)
                }
            }
        } else {
            // Both branches write currentQty as text. The write triggers the text watcher, which
            // commits the value again with listeners when the text is digits.
            if (currentQty == 0) {
                try {
                    quantityTextView.text = "0"
                } catch (e: Exception) {
                    // The displayed text is left unchanged
                }
            } else {
                try {
                    quantityTextView.text = currentQty.toString()
                } catch (e: Exception) {
                    println(e.message)
                }
            }
            // Zero is shown in grey, any other quantity in the dark text color
            if (quantityTextView.text.toString().equals("0", true)) {
                quantityTextView.setTextColor(Color.parseColor("#9496A0"))
            } else {
                quantityTextView.setTextColor(Color.parseColor("#090041"))
            }
        }
    }

    fun getNumber(): String {
        return currentQty.toString()
    }

    fun setOnClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    fun setOnValueChangeListener(valueChangeListener: ValueChangeListener) {
        this.valueChangeListener = valueChangeListener
    }


    interface ClickListener
    interface ValueChangeListener
    companion object {
        /** The minus button: one step down; stepping down from the minimum clears the value. */
        fun onMinusClick(editor: VNQuantityEditorNEWUX) {
            if (editor.quantityTextView.text.toString() == "") {
                editor.setNumber("0", false)
                editor.quantityTextView.setTextColor(Color.parseColor("#9496A0"))
            }
            val intValue = Integer.valueOf(editor.quantityTextView.text.toString())
            // Example with minPieceQty 4 and stepQty 2: 8 goes to 6, 4 goes to 0, and 0 goes to
            // -2, which setNumber clamps up to minQty.
            if (editor.minPieceQty != intValue) {
                editor.setNumber((intValue - editor.stepQty).toString(), false)
            } else {
                editor.setNumber(0.toString(), false)
            }
        }

        /** The plus button: one step up, or straight to the minimum plus a step. */
        fun onPlusClick(editor: VNQuantityEditorNEWUX) {
            // Empty text is set to "0" first so the toInt below does not throw.
            if (editor.quantityTextView.getText().toString().equals("")) {
                editor.setNumber("0", false)
                editor.quantityTextView.setTextColor(Color.parseColor("#9496A0"))
            }
            val tempQuantity = editor.quantityTextView.text.toString().toInt()
            // Example with minPieceQty 4 and stepQty 2: 0 goes to 2, 3 and 4 both jump to 6, and 6
            // goes to 8. Each result is still clamped to maxQty.
            if (tempQuantity > editor.minPieceQty) {
                editor.setNumber((tempQuantity + editor.stepQty).toString(), false)
            } else if (tempQuantity > 0) {
                editor.setNumber(((editor.minPieceQty + editor.stepQty).toString()), false)
            } else {
                editor.setNumber((tempQuantity + editor.stepQty).toString(), false)
            }
        }

        // Function to handle QuantityTextView Number Pad
        fun handleTextInput(quantityEditor: VNQuantityEditorNEWUX, s: CharSequence?) {
            // Digit text commits with listeners, and empty text while unfocused becomes 0 without
            // listeners. Non-digit text, or empty text while focused, sets currentQty to 0 with
            // listeners but leaves the typed text on screen. Null does nothing.
            if (s != null) {
                if (!TextUtils.isEmpty(s) && TextUtils.isDigitsOnly(s.toString())) {
                    quantityEditor.setNumber(s.toString(), true)
                } else if (!quantityEditor.quantityTextView.hasFocus() && TextUtils.isEmpty(s)) {
                    quantityEditor.setNumber("0", false)
                    quantityEditor.quantityTextView.setTextColor(Color.parseColor("#9496A0"))
                } else {
                    quantityEditor.setNumber("0", true)
                    quantityEditor.quantityTextView.setTextColor(Color.parseColor("#9496A0"))
                }
            }
        }
    }
}
