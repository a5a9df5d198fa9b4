/*
 * Shows a title with up to two buttons, set up through the arguments Bundle. The factories build
 * that Bundle, onCreate copies it into fields, and onCreateView binds the fields to the layout.
 * Each button dismisses the dialog and reports DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE
 * to callback. A single flag controls both outside-touch and back-press cancelling.
 */
package com.mobile.gro247.widget

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds

open class CustomDialogStandard(val callback: (Int) -> Unit) :
    DialogFragment() {

    /**
     * The framework can recreate the fragment through this constructor, in which case callback
     * does nothing.
     */
    constructor() : this({})

    companion object {

        // Leaves out the visibility and cancel flags, so both buttons show and the dialog can be
        // cancelled.
        fun create(
            title: String,
            positiveText: String,
            negativeText: String,
            callback: (Int) -> Unit
        ): CustomDialogStandard {

            return CustomDialogStandard(callback).also {
                it.arguments = Bundle().apply {
                    putString("title", title)
                    putString("positive", positiveText)
                    putString("negative", negativeText)
                }
            }
        }

        // The negative text is stored but its button is hidden. Neither an outside touch nor a
        // back press closes the dialog, so only the positive button does.
        fun createNonCancellable(
            title: String,
            positiveText: String,
            negativeText: String,
            callback: (Int) -> Unit
        ): CustomDialogStandard {

            return CustomDialogStandard(callback).also {
                it.arguments = Bundle().apply {
                    putString("title", title)
                    putString("positive", positiveText)
                    putString("negative", negativeText)
                    putBoolean("shownegative", false)
                    putBoolean("showpositive", true)
                    putBoolean("allowCancel", false)
                }
            }
        }
    }

    /**
     * These are set only in onCreate when arguments exist and are read in onCreateView, so
     * arguments must be supplied first.
     */
    lateinit var title: String
    lateinit var positiveText: String
    lateinit var negativeText: String
    private var showPositive = true
    private var showNegative = true
    private var allowCancel = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            title = requireArguments().getString("title", "")
            positiveText = requireArguments().getString("positive", "")
            negativeText = requireArguments().getString("negative", "")
            showPositive = requireArguments().getBoolean("showpositive", true)
            showNegative = requireArguments().getBoolean("shownegative", true)
            allowCancel = requireArguments().getBoolean("allowCancel", true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //onCreateView inflates, binds and returns the dialog's view.
        val view =
            inflater.inflate(R.layout.dialog_custom_standard, container, false)

        view.findViewById<TextView>(ViewIds.dialog_title).apply {
            text = title
        }
        view.findViewById<Button>(ViewIds.positive_button).apply {
            text = positiveText
            // INVISIBLE rather than GONE keeps the hidden button's space, so the other button
            // stays where the layout places it.
            visibility = if (showPositive) View.VISIBLE else View.INVISIBLE
        }
        view.findViewById<Button>(ViewIds.negative_button).apply {
            text = negativeText
            visibility = if (showNegative) View.VISIBLE else View.INVISIBLE
        }

        // Either button dismisses the dialog before its callback runs.
        view.findViewById<Button>(ViewIds.positive_button).setOnClickListener {
            dismiss()
            callback(DialogInterface.BUTTON_POSITIVE)
        }

        view.findViewById<Button>(ViewIds.negative_button).setOnClickListener {
            dismiss()
            callback(DialogInterface.BUTTON_NEGATIVE)
        }

        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // setCanceledOnTouchOutside covers outside taps and setCancelable covers the back press,
        // and both follow allowCancel.
        dialog?.setCanceledOnTouchOutside(allowCancel)
        dialog?.setCancelable(allowCancel)
        return view
    }
}
