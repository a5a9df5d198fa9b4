package com.mobile.gro247.view.components

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.listeners2.RequestCallbackTextWatcher
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.utility.MarketConfigUtils

/**
 * The call-back request form: the retailer's name and mobile number, sent to [callbackListener]
 * once both are valid (a name, and a number of the market's length). With [showThankYouMessage]
 * the form opens with the thank-you line of a request already sent.
 */
class RequestCallbackComponent(private val showThankYouMessage: Boolean = false) : DialogFragment() {

    /** The form's submit, which listeners take under either name. */
    interface OnCallbackRequestListener {
        fun onCallbackRequested(mobileNumber: String, name: String): Unit = onSubmit(mobileNumber, name)
        fun onSubmit(mobileNumber: String, name: String): Unit = onCallbackRequested(mobileNumber, name)
        fun onRequestCallback(mobileNumber: String, name: String) = onCallbackRequested(mobileNumber, name)
    }

    var callbackListener: OnCallbackRequestListener? = null
    val listener: OnCallbackRequestListener get() = callbackListener!!

    /** The form's fields stand on the component itself. */
    val binding: RequestCallbackComponent get() = this

    lateinit var nameInput: EditText
    lateinit var mobileInput: EditText
    lateinit var submitButton: Button

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.layout_request_callback, container, false)
        nameInput = view.findViewById(R.id.invite_member_name_input)
        mobileInput = view.findViewById(R.id.invite_member_number_input)
        submitButton = view.findViewById(R.id.btn_submit)
        view.findViewById<TextView>(R.id.thank_you_label).visibility =
            if (showThankYouMessage) View.VISIBLE else View.GONE
        nameInput.addTextChangedListener(RequestCallbackTextWatcher(this))
        mobileInput.addTextChangedListener(RequestCallbackTextWatcher(this))
        submitButton.setOnClickListener { onSubmit() }
        view.findViewById<Button>(R.id.btn_cancel).setOnClickListener { dismiss() }
        onInputChanged()
        return view
    }

    /** Submit is enabled once both the name and the number hold text. */
    fun onInputChanged() {
        submitButton.isEnabled = !nameInput.text.isNullOrEmpty() && !mobileInput.text.isNullOrEmpty()
    }

    fun setListener(listener: OnCallbackRequestListener) {
        callbackListener = listener
    }

    private fun onSubmit() {
        // A market config without mobileNumberDigits throws here before any field is validated.
        val phoneNumberLength = MarketConfigUtils.getMarketConfig(requireContext(), "viup")
            ?.config?.accounts?.mobileNumberDigits!!
        // When both the name and the number are invalid, both errors are set at once and nothing
        // is sent.
        if (nameInput.text.isNullOrEmpty() && mobileInput.text.length != phoneNumberLength) {
            nameInput.error = getString(R.string.please_enter_name)
            mobileInput.error = getString(R.string.mobile_number_invalid_error)
            return
        }
        if (nameInput.text.isNullOrEmpty()) {
            nameInput.error = getString(R.string.please_enter_name)
        } else if (mobileInput.text.isNotEmpty() && mobileInput.text.length == phoneNumberLength &&
            Patterns.PHONE.matcher(mobileInput.text).matches()
        ) {
            callbackListener?.onCallbackRequested(mobileInput.text.toString(), nameInput.text.toString())
        } else {
            mobileInput.error = getString(R.string.mobile_number_invalid_error)
        }
    }
}
