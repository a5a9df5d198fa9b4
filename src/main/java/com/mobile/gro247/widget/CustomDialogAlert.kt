/*
 * Shows a single-message alert dialog that is set up entirely through its arguments Bundle. A
 * factory or caller fills the Bundle, onCreate copies it into fields, and onCreateView applies
 * those fields to the inflated layout. Tapping the close icon or the button dismisses the dialog
 * and reports a button code to callback. When the timer flag is set, the message counts down and
 * the host activity is finished when the count ends.
 */
package com.mobile.gro247.widget

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds
import com.mobile.gro247.utility.gone

/**
 * callback receives DialogInterface.BUTTON_NEGATIVE from the close icon and -1, which is
 * BUTTON_POSITIVE, from the button.
 */
open class CustomDialogAlert(val callback: (Int) -> Unit) : DialogFragment() {

    /**
     * The framework can recreate the fragment through this no-argument constructor, and an
     * instance made this way has a callback that does nothing.
     */
    constructor() : this({})

    companion object {

        fun createWithMessage(
            msg: String,
            callback: (Int) -> Unit
        ): CustomDialogAlert {
            // Hides the header text, the header image and the button, leaving only the message and
            // the close icon.
            return CustomDialogAlert(callback).also {
                it.arguments = Bundle().apply {
                    putString("msg", msg)
                    putString("header", "")
                    putBoolean("imgHeaderVisible", false)
                    putBoolean("btnVisible", false)
                }
            }
        }

        fun createWithTitle(
            title: String,
            callback: (Int) -> Unit
        ): CustomDialogAlert {
            // Only msg is set, so onCreate uses its defaults: an empty header, the header image
            // shown and the button hidden.
            return CustomDialogAlert(callback).also {
                it.arguments = Bundle().apply {
                    putString("msg", title)
                }
            }
        }
    }

    /**
     * Both are assigned only in onCreate when arguments exist and are read in onCreateView, so
     * arguments must be set before the dialog is shown.
     */
    lateinit var message: String
    lateinit var header: String
    private var imgHeaderVisible: Boolean = false
    private var btnVisible: Boolean = false
    private var isShowTimer: Boolean = false
    private var isCancellable: Boolean = true
    private var isErrorDialog: Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            message = requireArguments().getString("msg", "")
            header = requireArguments().getString("header", "")
            // The default here is true, unlike the field's default, so an omitted key shows the
            // header image.
            imgHeaderVisible = requireArguments().getBoolean("imgHeaderVisible", true)
            btnVisible = requireArguments().getBoolean("btnVisible", false)
            isShowTimer = requireArguments().getBoolean("isShowTimer", false)
            isCancellable = requireArguments().getBoolean("isCancellable", true)
            isErrorDialog = requireArguments().getBoolean("isErrorDialog", false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //onCreateView inflates, binds and returns the dialog's view.
        val view =
            inflater.inflate(R.layout.dialog_custom_alert, container, false)

        if (!imgHeaderVisible){
            view.findViewById<ImageView>(ViewIds.dialog_image_header).gone()
        }
        if(isErrorDialog){
            // The error icon is applied even when the image was hidden above, in which case it
            // stays invisible.
            view.findViewById<ImageView>(ViewIds.dialog_image_header).setBackgroundResource(R.drawable.ic_error)
        }

        if (btnVisible) {
            view.findViewById<Button>(ViewIds.positive_button).visibility = View.VISIBLE
        }

        if (header.isNotEmpty()) {
            view.findViewById<TextView>(ViewIds.dialog_header).visibility = View.VISIBLE
            view.findViewById<TextView>(ViewIds.dialog_header).text = header
        }

        view.findViewById<TextView>(ViewIds.dialog_message).text = message

        if (isShowTimer) {
            // Runs for 5000 ms and ticks every 1000 ms. message is used as a format string that
            // takes the whole seconds left, so 3200 ms left shows 3.
            val timer = object : CountDownTimer(5000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    view.findViewById<TextView>(ViewIds.dialog_message).text = String.format(
                        message,
                        millisUntilFinished / 1000
                    )
                }

                // When the count ends, the host activity, if still attached, gets result code 1
                // and is finished along with the dialog.
                override fun onFinish() {
                    dismiss()
                    activity?.setResult(1, Intent())
                    activity?.finish()
                }
            }
            timer.start()
        } else {
            view.findViewById<TextView>(ViewIds.dialog_message).text = message

        }

        view.findViewById<ImageView>(ViewIds.dialog_close_iv)
            .setOnClickListener {
                dismiss()
                callback.invoke(DialogInterface.BUTTON_NEGATIVE)
            }

        view.findViewById<Button>(ViewIds.positive_button)
            .setOnClickListener {
                dismiss()
                callback.invoke(-1)
            }

        // A transparent window background lets the layout's own shape set what is visible.
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Only outside touches depend on isCancellable; back-press cancelling is not changed here.
        dialog?.setCanceledOnTouchOutside(isCancellable)
        return view
    }
}
