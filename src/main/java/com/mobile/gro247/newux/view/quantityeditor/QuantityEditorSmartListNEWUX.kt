/*
 * Provides a quantity stepper view for smart-list rows, with a minus and plus image, an editable
 * quantity text, a unit label and an error label, all inflated from one layout. Button clicks,
 * typed digits and focus changes all end in setNumber, which parses the text, clamps it to
 * minQty..maxQty and stores it in currentQty. With updateValue false the clamped value is written
 * back to the text view; for digit text that write re-enters the text watcher, which calls
 * setNumber again with updateValue true. With true, the registered listeners check the value
 * against the row's product data and pass it to the adapter.
 */
package com.mobile.gro247.newux.view.quantityeditor

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import app.smartlist.QuantityCallbackImpl
import app.smartlist.ValueChangeListenerImpl

import com.gro247.mobileapp.vn.R

class QuantityEditorSmartListNEWUX : RelativeLayout {

    /**
     * Must be a QuantityCallbackImpl when set: setNumber casts it to that class, so any other
     * ClickListener throws ClassCastException once listeners fire.
     */
    public var clickListener: ClickListener? = null
    private lateinit var context: Context
    /**
     * minQty and maxQty are the clamp bounds used by setNumber. Both start at 0, so every quantity
     * becomes 0 until setRange is called.
     */
    var minQty = 0
    /**
     * Holds currentQty as it was before the latest setNumber call. setNumber(s, true) compares it
     * with currentQty to decide whether the value-change branch runs.
     */
    var previousQty = 0
    var currentQty = 0
    var maxQty = 0
    /**
     * Amount added by plus and removed by minus. The click-listener branch reassigns it from the
     * adapter's computed default whenever it accepts a quantity.
     */
    var stepQty = 1
    /**
     * Smallest allowed non-zero quantity used by onMinusClick. The click-listener branch refreshes
     * it from the product's minPiecePerOrder.
     */
    var minPieceQty = 1
    var initialQty = 1
    lateinit var quantityTextView: TextView
    lateinit var errorTextView: TextView
    lateinit var unitTextView: TextView
    lateinit var plusImageView: ImageView
    lateinit var minusImageView: ImageView
    /**
     * Must be a ValueChangeListenerImpl when set, because setNumber casts it to that class.
     */
    private var valueChangeListener: ValueChangeListener? = null

    /**
     * Each constructor stores the context and inflates the child views, so the lateinit view
     * fields are ready as soon as construction ends.
     */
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

    companion object {
        /**
         * Routes text from the watcher or the focus handler. Digit text is committed with
         * listeners, and empty text while unfocused becomes 0 silently. Anything else, such as
         * non-digits or empty text while focused, becomes 0 with listeners fired. Null input does
         * nothing.
         */
        fun handleTextInput(quantityEditor: QuantityEditorSmartListNEWUX, s: CharSequence?) {
            if (s != null) {
                // isDigitsOnly accepts strings too long for Int; setNumber clamps such input
                // into range.
                if (!TextUtils.isEmpty(s) && TextUtils.isDigitsOnly(s.toString())) {
                    quantityEditor.setNumber(s.toString(), true)
                } else if (!quantityEditor.quantityTextView.hasFocus() && TextUtils.isEmpty(s)) {
                    quantityEditor.setNumber("0", false)
                    quantityEditor.quantityTextView.setTextColor(Color.parseColor("#9496A0"))
                } else {
                    // setNumber with true does not write the text, so the field keeps what was
                    // typed while currentQty becomes 0.
                    quantityEditor.setNumber("0", true)
                    quantityEditor.quantityTextView.setTextColor(Color.parseColor("#9496A0"))
                }
            }
        }
    }

    /**
     * Inflates the layout into this view, binds the child views, shows minQty and wires the click,
     * text and focus listeners. It runs once from each constructor.
     */
    private fun initView() {
        //NewUX: Create the button click listener dispatchers.
        View.inflate(context, R.layout.layout_quantity_smartlist_editor_new_ux, this)
        val colorPrimary = resources.getColor(R.color.colorPrimary)
        val colorDarkGrey = resources.getColor(R.color.ux_quantity_tv_zero)
        minusImageView = findViewById(R.id.ux_imgMinus)
        plusImageView = findViewById(R.id.ux_imgPlus)
        quantityTextView = findViewById(R.id.ux_quantityTv)
        unitTextView = findViewById(R.id.unit_txt)
        // Set before the text watcher is attached, so this initial write does not reach
        // handleTextInput.
        quantityTextView.setText(minQty.toString())
        currentQty = minQty
        previousQty = currentQty
        errorTextView = findViewById(R.id.error_txt)

        minusImageView.setOnClickListener { onMinusClick() }//NewUX minus click listener
        plusImageView.setOnClickListener { onPlusClick() }//NewUX plus click listener

        // function to listen NumberPad text entries
        quantityTextView.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                if (s.equals("0")) {
                    quantityTextView.setTextColor(Color.parseColor("#9496A0"))
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Every edit lands here, including programmatic writes from setNumber(..., false).
            override fun afterTextChanged(s: Editable) {
                handleTextInput(this@QuantityEditorSmartListNEWUX, s)
            }
        })
        // Tapping the field only shows the cursor; committing values is left to the focus listener
        // below.
        quantityTextView.setOnClickListener(object : OnClickListener {
            override fun onClick(p0: View?) {
                quantityTextView.setCursorVisible(true)
            }
        })

        //function to listen the Focus on quantityTextView Boolean-true focus gained, false focus lost
        quantityTextView.onFocusChangeListener = object : OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                // Losing focus commits the value, and writing currentQty back replaces any
                // unclamped text. For example, typing 999 with maxQty 50 leaves 999 on screen and
                // 50 in currentQty until this write shows 50.
                if (!hasFocus) {
                    //input focus lost. cursorVisible-false
                    if (currentQty == 0 || currentQty <= 0 ||
                        quantityTextView.text.toString().equals("")) {
                        setNumber("0", false)
                        quantityTextView.setTextColor(Color.parseColor("#9496A0"))
                    } else {
                        setNumber(currentQty.toString(), false)  //Display the current qty when the Focus is lost
                    }
                    quantityTextView.clearFocus()
                    quantityTextView.setCursorVisible(false)
                    quantityTextView.setBackground(context.getDrawable(R.drawable.white_transparent_border))
                    unitTextView.visibility = View.VISIBLE
                } else {
                    quantityTextView.setBackground(context.getDrawable(R.drawable.blue_transparent_border_smartlist))
                    unitTextView.visibility = View.VISIBLE
                       if (quantityTextView.text != null) {
                           // With a zero quantity the listeners run with 0 and the field is then
                           // emptied for typing. The cleared text goes back through the text
                           // watcher into handleTextInput.
                           if (currentQty == 0 ) {
                               handleTextInput(this@QuantityEditorSmartListNEWUX, "0") // display 0 when quantity == 0
                               quantityTextView.setCursorVisible(true)
                               quantityTextView.setText("") // display nothing when quantity == 0
                           } else {
                               val s = quantityTextView.text.toString()
                               // Non-digit text is left as it is. Digit text is re-committed
                               // through handleTextInput, which fires the listeners.
                               if (s == null || !TextUtils.isDigitsOnly(s)) {
                               } else {
                                   handleTextInput(this@QuantityEditorSmartListNEWUX, s)
                                   quantityTextView.setCursorVisible(true)
                               }
                       }
                    }
                }
            }
        }
    }

    //Clear the Focus of quantityTextView
    override fun dispatchKeyEventPreIme(event: KeyEvent?): Boolean {
        // Clears focus before the IME sees the back key, so the blur handler
        // commits the displayed value.
        if (event?.keyCode == KeyEvent.KEYCODE_BACK) {
            quantityTextView.clearFocus()
        }
        return super.dispatchKeyEventPreIme(event)
    }

    /**
     * Public Methods
     */
    fun setNumber(s: String) {
        //Minimum Quantity changes
        previousQty = currentQty
        // Parsing through BigInteger lets digit strings longer than Int pass: "99999999999"
        // coerces to Int.MAX_VALUE and then to maxQty. Empty or non-numeric s throws
        // NumberFormatException, so s must be a decimal integer.
        currentQty = s.toBigInteger().coerceIn(Int.MIN_VALUE.toBigInteger(), Int.MAX_VALUE.toBigInteger()).toInt()
        if (currentQty > maxQty) {
            currentQty = maxQty
        }
        // The minimum check runs last, so if maxQty is below minQty the result is minQty.
        if (currentQty < minQty) {
            currentQty = minQty
        }
    }

    /**
     * Sets the bounds that setNumber() clamps the quantity to.
     */
    fun setRange(minQty: Int?, maxQty: Int?) {
        // A null bound throws NullPointerException. The new bounds do not touch currentQty until
        // the next setNumber call.
        this.minQty = minQty!!
        this.maxQty = maxQty!!
    }

    /**
     * @param updateValue When true, the click and value changed listeners
     * will be fired
     */
    fun setNumber(s: String, updateValue: Boolean) {
        setNumber(s)//Number passed in.(arg1: s)
        // Zero is shown in grey, any other quantity in the dark text color
        if (s.equals("0", true)) {
            quantityTextView.setTextColor(Color.parseColor("#9496A0"))
        } else {
            quantityTextView.setTextColor(Color.parseColor("#090041"))
        }
        // The true path never rewrites the text view, which keeps the text watcher from
        // re-entering. The clamped value reaches the screen only on the false path or on focus
        // loss.
        if (updateValue) {
            if (clickListener != null) {
                val callback = clickListener as QuantityCallbackImpl
                val binding = callback.quantityEditor
                val adapter = callback.owner
                val position = callback.position
                val incrementValue = callback.selectedQty
                val holder = callback.holder
                // The quantity is read from the editor held by the callback's binding, through its
                // getNumber.
                val quantity = binding.quantityEditor.getNumber().toInt()
                // Upper limit is the smaller of the max sale quantity and the saleable quantity
                val saleableQty = if (adapter.smarListProductsResponse[position].belvarenResponse.maxSaleQty
                    > adapter.smarListProductsResponse[position].belvarenResponse.saleableQty) {
                    adapter.smarListProductsResponse[position].belvarenResponse.saleableQty
                } else {
                    adapter.smarListProductsResponse[position].belvarenResponse.maxSaleQty
                }
                // Example: maxSaleQty 20 and saleableQty 12 give a limit of 12, so a quantity of
                // 15 shows the max error with 12. A quantity under minPiecePerOrder disables the
                // minus button instead. Only the last branch updates the step and calls
                // onQuantityChanged.
                if (quantity < adapter.smarListProductsResponse[position].belvarenResponse.minPiecePerOrder) {
                    binding.quantityEditor.minusImageView.isEnabled = false
                    binding.quantityEditor.minusImageView.isClickable = false
                } else if (quantity > saleableQty) {
                    binding.quantityEditor.errorTextView.visibility = View.VISIBLE
                    binding.quantityEditor.errorTextView.text =
                        adapter.activity.getString(R.string.max_qty_txt) + " " + saleableQty
                } else {
                    val belvarenResponse = adapter.smarListProductsResponse[position].belvarenResponse
                    adapter.currentResponse = belvarenResponse
                    // The adapter recomputes the step per row, and it is copied into stepQty so
                    // the next plus or minus click uses it.
                    incrementValue.element = adapter.computeDefaultQty(belvarenResponse!!, position, holder)
                    binding.quantityEditor.minPieceQty = adapter.currentResponse!!.minPiecePerOrder
                    binding.quantityEditor.stepQty = incrementValue.element
                    adapter.onQuantityChanged(position, quantity, holder, binding.quantityEditor)
                }
            }
            if (valueChangeListener != null) {
                val oldQty = previousQty
                val newQty = currentQty
                // Runs only when this call changed currentQty, so re-committing the same value
                // skips the adapter.
                if (oldQty != newQty) {
                    val listener = valueChangeListener as ValueChangeListenerImpl
                    val binding = listener.binding
                    val adapter = listener.adapter
                    val position = listener.position
                    val holder = listener.holder
                    binding.quantityEditor.errorTextView.visibility = View.GONE
                    val saleableQty = if (adapter.smarListProductsResponse[position].belvarenResponse.maxSaleQty
                        > adapter.smarListProductsResponse[position].belvarenResponse.saleableQty) {
                        adapter.smarListProductsResponse[position].belvarenResponse.saleableQty
                    } else {
                        adapter.smarListProductsResponse[position].belvarenResponse.maxSaleQty
                    }
                    val quantity = binding.quantityEditor.getNumber().toInt()
                    // Only a quantity below minPiecePerOrder shows the minimum error.
                    if (quantity < adapter.smarListProductsResponse[position].belvarenResponse.minPiecePerOrder) {
                        binding.quantityEditor.errorTextView.visibility = View.VISIBLE
                        binding.quantityEditor.errorTextView.text =
                            adapter.activity.getString(R.string.min_error_txt) + " " +
                                    adapter.smarListProductsResponse[position].belvarenResponse.minPiecePerOrder
                    } else if (quantity >= adapter.smarListProductsResponse[position].belvarenResponse.minPiecePerOrder &&
                        quantity % (adapter.smarListProductsResponse[position].belvarenResponse.multiplePiecePerOrder
                            .let { if (it == 0) 1 else it }) != 0) {
                        // A zero multiple is treated as 1
                        binding.quantityEditor.errorTextView.visibility = View.VISIBLE
                        // Example: minPiecePerOrder 6, multiplePiecePerOrder 4 and quantity 10
                        // pass the minimum check, but 10 % 4 = 2, so the multiple error is shown.
                        binding.quantityEditor.errorTextView.text = String.format(
                            adapter.activity.getString(R.string.multiple_error_txt),
                            adapter.smarListProductsResponse[position].belvarenResponse.multiplePiecePerOrder
                        )
                    } else if (quantity > saleableQty) {
                        binding.quantityEditor.errorTextView.visibility = View.VISIBLE
                        binding.quantityEditor.errorTextView.text =
                            adapter.activity.getString(R.string.max_qty_txt) + " " + saleableQty
                    } else {
                        binding.quantityEditor.errorTextView.visibility = View.GONE
                    }
                    // The adapter is notified with newQty whichever error, if any, is shown.
                    adapter.onQuantityChanged(position, newQty, holder, binding.quantityEditor)
                }
            }
        } else {
            // This write triggers the text watcher, which commits the same value again with
            // listeners when the text is digits.
            quantityTextView.text = currentQty.toString()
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


    /**
     * Example with minPieceQty 5 and stepQty 3: from 7, x = 4 is below the minimum, so 7 stays and
     * the minimum error shows. From 5, x = 2 but the quantity equals the minimum, so the field
     * resets to 0. From 8 it goes to 5.
     */
    private fun onMinusClick() {
        if (quantityTextView.text.toString() == "") {
            // Writing "0" first gives Integer.valueOf below a digit string instead of an empty
            // one.
            setNumber("0", false)
            quantityTextView.setTextColor(Color.parseColor("#9496A0"))
        }
        errorTextView.visibility = View.GONE
        val quantity = Integer.valueOf(quantityTextView.text.toString())
        if (quantity > 1) {
            val x = quantity - stepQty
            // A step that lands exactly on 0 leaves the quantity unchanged.
            if (x != 0) {
                if (x < minPieceQty && quantity != minPieceQty) {
                    setNumber(quantity.toString(), false)
                    errorTextView.text = context.getString(R.string.min_error_txt) + " " + minPieceQty
                    errorTextView.visibility = View.VISIBLE
                } else {
                    // When the current quantity already equals the minimum, the field is
                    // reset to 0 instead of to x.
                    if (minPieceQty != quantity) {
                        setNumber(x.toString(), false)
                    } else {
                        setNumber(0.toString(), false)
                    }
                }
            }
        } else {
            // For 0 or 1 the error label is only made visible again; its text is not changed here.
            errorTextView.visibility = View.VISIBLE
        }
        quantityTextView.isCursorVisible = false
    }

    /** One step up; setNumber keeps it within the range. */
    private fun onPlusClick() {
        errorTextView.visibility = View.GONE
        // The sum is formed as an Int, and setNumber then caps it at maxQty.
        setNumber((currentQty + stepQty).toString(), false)
        quantityTextView.isCursorVisible = false
    }

    /**
     * Only the reference is stored; setNumber reaches the row data through the
     * QuantityCallbackImpl cast, not through these methods.
     */
    interface ClickListener {
        fun onValueIncremented(quantity: Int)
        fun onValueDecreased(quantity: Int)
        fun onValueChanged(quantity: String, text: String)
    }
    /**
     * Marker interface with no members; setNumber uses its instance through the cast to
     * ValueChangeListenerImpl.
     */
    interface ValueChangeListener
}
