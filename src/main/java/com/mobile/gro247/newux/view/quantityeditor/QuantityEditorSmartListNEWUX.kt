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
import com.mobile.gro247.newux.view.AccountClickListener
import com.mobile.gro247.newux.view.ViewClickDispatcher3

/**
 * Custom quantity stepper view. currentQty is kept within minQty..maxQty by setNumber(s), and
 * typed digits flow back into setNumber through the text watcher.
 */
class QuantityEditorSmartListNEWUX : RelativeLayout {

    public var clickListener: ClickListener? = null
    private lateinit var context: Context
    var minQty = 0
    var previousQty = 0
    var currentQty = 0
    var maxQty = 0
    var stepQty = 1
    var minPieceQty = 1
    var initialQty = 1
    lateinit var quantityTextView: TextView
    lateinit var errorTextView: TextView
    lateinit var unitTextView: TextView
    lateinit var plusImageView: ImageView
    lateinit var minusImageView: ImageView
    private var valueChangeListener: ValueChangeListener? = null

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
         * Routes the text box contents into the editor. Any digit string is applied with listeners
         * fired. Empty text while unfocused resets to 0 silently. Empty text while focused, or any
         * non-digit text, sets 0 and still fires the listeners.
         */
        fun handleTextInput(quantityEditor: QuantityEditorSmartListNEWUX, s: CharSequence?) {
            if (s != null) {
                // isDigitsOnly accepts strings too long for Int, so toInt in setNumber can throw
                // for very long input.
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

    private fun initView() {
        //NewUX: Create the button click listener dispatchers.
        View.inflate(context, R.layout.layout_quantity_smartlist_editor_new_ux, this)
        val colorPrimary = resources.getColor(R.color.colorPrimary)
        val colorDarkGrey = resources.getColor(R.color.ux_quantity_tv_zero)
        minusImageView = findViewById(R.id.ux_imgMinus)
        plusImageView = findViewById(R.id.ux_imgPlus)
        quantityTextView = findViewById(R.id.ux_quantityTv)
        unitTextView = findViewById(R.id.unit_txt)
        // minQty is still 0 here because setRange cannot have run yet, so the editor always starts
        // at 0.
        quantityTextView.setText(minQty.toString())
        currentQty = minQty
        previousQty = currentQty
        errorTextView = findViewById(R.id.error_txt)

        minusImageView.setOnClickListener(
            ViewClickDispatcher3(
                this, 14
            )
        )//NewUX minus click listener
        plusImageView.setOnClickListener(
            AccountClickListener(
                this, 12
            )
        )//NewUX plus click listener

        // function to listen NumberPad text entries
        quantityTextView.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // s is the text before the edit, so this greys the old "0" while it is being
                // replaced.
                if (s.equals("0")) {
                    quantityTextView.setTextColor(Color.parseColor("#9496A0"))
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Every text change, including setText calls from this class, re-enters setNumber.
            // With updateValue=false that path writes the same text back, so it settles instead of
            // looping.
            override fun afterTextChanged(s: Editable) {
                handleTextInput(this@QuantityEditorSmartListNEWUX, s)
            }
        })
        quantityTextView.setOnClickListener(object : OnClickListener {
            override fun onClick(p0: View?) {
                quantityTextView.setCursorVisible(true)
            }
        })

        //function to listen the Focus on quantityTextView Boolean-true focus gained, false focus lost
        quantityTextView.onFocusChangeListener = object : OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                // On blur a zero, negative or empty quantity is normalised to a grey "0", and any
                // other value is redrawn from currentQty without firing listeners.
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
                           if (currentQty == 0 ) {
                               // Sets the quantity to 0 with listeners fired. The text is then
                               // cleared so the user types into an empty box. Clearing the text
                               // fires afterTextChanged again while focused, which takes the
                               // empty-and-focused branch and sets "0" with listeners a second
                               // time.
                               handleTextInput(this@QuantityEditorSmartListNEWUX, "0") // display 0 when quantity == 0
                               quantityTextView.setCursorVisible(true)
                               quantityTextView.setText("") // display nothing when quantity == 0
                           } else {
                               val s = quantityTextView.text.toString()
                               // Non-digit text is left as is on focus gain.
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
        // Clears focus before the IME sees any key event (for example back), so the blur handler
        // commits the displayed value.
        quantityTextView.clearFocus()
        return super.dispatchKeyEventPreIme(event)
    }

    /**
     * Public Methods
     */
    fun setNumber(s: String) {
        //Minimum Quantity changes
        previousQty = currentQty
        currentQty = s.toInt()
        // With maxQty left at its default 0, every value clamps to 0. setRange must run first.
        // Example: range 2..10 and input "15" gives 10, input "1" gives 2.
        if (currentQty > maxQty) {
            currentQty = maxQty
        }
        if (currentQty < minQty) {
            currentQty = minQty
        }
    }

    /**
     * Sets the bounds that setNumber() clamps the quantity to.
     */
    fun setRange(minQty: Int?, maxQty: Int?) {
        // A null bound throws NullPointerException here.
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
        if (updateValue) {
            if (clickListener != null) {
                // The cast fails with ClassCastException unless the listener is a
                // QuantityCallbackImpl.
                val callback = clickListener as QuantityCallbackImpl
                val binding = callback.binding
                val adapter = callback.adapter
                val position = callback.position
                val incrementValue = callback.incrementValue
                val holder = callback.holder
                // Reads the already clamped currentQty back through the binding, not the raw s.
                val quantity = binding.quantityEditor.getNumber().toInt()
                // Upper limit is the smaller of the max sale quantity and the saleable quantity
                val saleableQty = if (adapter.itemList[position].belvarenResponse.maxSaleQty
                    > adapter.itemList[position].belvarenResponse.saleableQty) {
                    adapter.itemList[position].belvarenResponse.saleableQty
                } else {
                    adapter.itemList[position].belvarenResponse.maxSaleQty
                }
                // Below the per-order minimum only the minus button is disabled. No quantity
                // update is sent to the adapter.
                if (quantity < adapter.itemList[position].belvarenResponse.minPiecePerOrder) {
                    binding.quantityEditor.minusImageView.isEnabled = false
                    binding.quantityEditor.minusImageView.isClickable = false
                } else if (quantity > saleableQty) {
                    binding.quantityEditor.errorTextView.visibility = View.VISIBLE
                    binding.quantityEditor.errorTextView.text =
                        adapter.activity.getString(R.string.max_qty_txt) + " " + saleableQty
                } else {
                    val belvarenResponse = adapter.itemList[position].belvarenResponse
                    adapter.unBoxResponse = belvarenResponse
                    // The step and minimum piece count are refreshed from the item before
                    // updateQuantity, so the adapter sees current values.
                    incrementValue.element = adapter.calculateIncrementValue(belvarenResponse!!, position, holder)
                    binding.quantityEditor.minPieceQty = adapter.unBoxResponse!!.minPiecePerOrder
                    binding.quantityEditor.stepQty = incrementValue.element
                    adapter.updateQuantity(position, quantity, holder, binding.quantityEditor)
                }
            }
            if (valueChangeListener != null) {
                val oldQty = previousQty
                val newQty = currentQty
                // Listeners fire only on a real change. Re-entering with the same clamped value
                // does nothing here.
                if (oldQty != newQty) {
                    val listener = valueChangeListener as ValueChangeListenerImpl
                    val binding = listener.binding
                    val adapter = listener.adapter
                    val position = listener.position
                    val holder = listener.holder
                    binding.quantityEditor.errorTextView.visibility = View.GONE
                    val saleableQty = if (adapter.itemList[position].belvarenResponse.maxSaleQty
                        > adapter.itemList[position].belvarenResponse.saleableQty) {
                        adapter.itemList[position].belvarenResponse.saleableQty
                    } else {
                        adapter.itemList[position].belvarenResponse.maxSaleQty
                    }
                    val quantity = binding.quantityEditor.getNumber().toInt()
                    // A quantity equal to minPiecePerOrder also shows the minimum error, because
                    // the check is <=.
                    if (quantity <= adapter.itemList[position].belvarenResponse.minPiecePerOrder) {
                        binding.quantityEditor.errorTextView.visibility = View.VISIBLE
                        binding.quantityEditor.errorTextView.text =
                            adapter.activity.getString(R.string.min_error_txt) + " " +
                                    adapter.itemList[position].belvarenResponse.minPiecePerOrder
                    } else if (oldQty >= adapter.itemList[position].belvarenResponse.minPiecePerOrder &&
                        oldQty % (adapter.itemList[position].belvarenResponse.multiplePiecePerOrder
                            .let { if (it == 0) 1 else it }) != 0) {
                        // A zero multiple is treated as 1
                        binding.quantityEditor.errorTextView.visibility = View.VISIBLE
                        binding.quantityEditor.errorTextView.text = String.format(
                            adapter.activity.getString(R.string.multiple_error_txt),
                            adapter.itemList[position].belvarenResponse.multiplePiecePerOrder
                        )
                    } else if (quantity > saleableQty) {
                        binding.quantityEditor.errorTextView.visibility = View.VISIBLE
                        binding.quantityEditor.errorTextView.text =
                            adapter.activity.getString(R.string.max_qty_txt) + " " + saleableQty
                    } else {
                        binding.quantityEditor.errorTextView.visibility = View.GONE
                    }
                    // The adapter is updated even when an error message is shown.
                    adapter.updateQuantity(position, newQty, holder, binding.quantityEditor)
                }
            }
        } else {
            // Rewrites the box with the clamped value. This fires afterTextChanged, which
            // re-enters setNumber with updateValue=true when the text is non-empty digits.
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


    interface ClickListener
    interface ValueChangeListener
}
