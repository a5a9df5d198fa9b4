/*
 * Shows a confirmation dialog with a body text and up to two buttons, and reports the chosen
 * button to a callback as an Int. newInstance stores the texts and visibility flags in the
 * arguments bundle. onCreate reads them back into fields, and onCreateView fills the inflated
 * layout from those fields, so onCreate must run first. The callback lives only in the instance,
 * so a dialog recreated through the no-argument constructor gets a callback that does nothing.
 */
package com.mobile.gro247.widget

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
import android.content.DialogInterface
import com.mobile.gro247.ViewIds

open class CustomUserConfirmationDialog : DialogFragment {
    val callback: (Int?) -> Unit

    /**
     * Assigned only in onCreate when arguments exist; without arguments, reading these in
     * onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var title: String
    lateinit var positiveText: String
    lateinit var negativeText: String
    private var showpositive = true
    private var shownegative = true

    companion object Factory {
        fun newInstance(
            title: String,
            positiveText: String,
            negativeText: String,
            callback: (Int?) -> Unit
        ): CustomUserConfirmationDialog {
            val f = CustomUserConfirmationDialog(callback)
            val args = Bundle()
            args.putString("title", title)
            args.putString("positive", positiveText)
            args.putString("negative", negativeText)
            // newInstance always sets both flags to true, so both buttons show on dialogs built
            // through it.
            args.putBoolean("shownegative", true)
            args.putBoolean("showpositive", true)
            f.arguments = args
            return f
        }
    }

    constructor(callback: (Int?) -> Unit) : super() {
        this.callback = callback
    }

    constructor() : super() {
        this.callback = {}
    }

    final override fun onCreate(nullable: Bundle?) {
        super.onCreate(nullable)

        if (arguments != null) {
            this.title = requireArguments().getString("title", "")
            this.positiveText = requireArguments().getString("positive", "")
            this.negativeText = requireArguments().getString("negative", "")
            // Missing keys default to true here and to empty strings for the texts.
            this.showpositive = requireArguments().getBoolean("showpositive", true)
            this.shownegative = requireArguments().getBoolean("shownegative", true)
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.layout_order_modification_dialog, container, false)
        val txt : TextView = view.findViewById(ViewIds.body)
        txt.text = title
        val positive : Button = view.findViewById(ViewIds.positive_button)
        positive.text = positiveText
        // INVISIBLE hides the button but keeps its layout space, unlike GONE.
        positive.visibility = if (showpositive) View.VISIBLE else View.INVISIBLE

        val negative : Button = view.findViewById(ViewIds.negative_button)
        negative.text = negativeText
        negative.visibility = if (shownegative) View.VISIBLE else View.INVISIBLE

        // The positive button reports -1 (BUTTON_POSITIVE) and the negative one BUTTON_NEGATIVE to
        // the callback, each after dismissing.
        view.findViewById<Button>(ViewIds.positive_button).setOnClickListener {
            dismiss()
            callback.invoke(-1)
        }
        view.findViewById<Button>(ViewIds.negative_button).setOnClickListener {
            dismiss()
            callback(DialogInterface.BUTTON_NEGATIVE)
        }

        // A transparent window background lets the layout's own background show instead of the
        // default dialog background.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


        // Touching outside dismisses the dialog without invoking the callback.
        dialog?.setCanceledOnTouchOutside(true)
        return view
    }
}
