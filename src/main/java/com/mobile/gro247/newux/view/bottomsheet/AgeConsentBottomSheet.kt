/*
 * Shows an age-consent prompt as a bottom sheet and reports the user's answer through
 * OnConsentListener. onCreateDialog builds the dialog and gives its show event to
 * AgeConsentDialogListener. onCreateView inflates the layout into binding, and onViewCreated
 * styles the title and wires both controls. Each control sends one fixed string and then dismisses
 * the sheet, so a host must set listener beforehand to receive the answer.
 */
package com.mobile.gro247.newux.view.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.ActionDialogBinding
import app.consent.AgeConsentDialogListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gro247.mobileapp.vn.R

class AgeConsentBottomSheet: BottomSheetDialogFragment() {
    companion object {

    }

    /**
     * Optional; when null a tap still dismisses the sheet, but the answer goes nowhere.
     */
    var listener: OnConsentListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener(
            AgeConsentDialogListener(
                this
            )
        )

        return  dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ActionDialogBinding.bind(
            inflater.inflate(
                R.layout.bottom_sheet_ageconsent,
                container,
                false
            )
        )
        return binding.root
    }

    /**
     * Assigned in onCreateView and read in onViewCreated; reading it before inflation throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActionDialogBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val b = binding

        // Color the text from the first "1" up to the end
        val mSpannable = SpannableString(getString(R.string.age_text))
        // The age_text string must contain a "1", because indexOf returns -1 otherwise and setSpan
        // rejects a negative start. For a text such as "Are you 18+?", the span covers index 8 up
        // to the exclusive end 12.
        mSpannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireActivity(), R.color.white)),
            mSpannable.indexOf("1", 0, false),
            mSpannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        b.tvTitle.setText(mSpannable)

        b.btnAction.setOnClickListener {



            // Accepting sends "accept" and tapping the message text sends "canceled", so listeners
            // must compare against these exact strings.
            listener?.onConsent("accept")
            dismiss()
        }

        b.tvMessage.setOnClickListener {
            listener?.onConsent("canceled")
            dismiss()
        }

    }



    /**
     * Called once the dialog shows, with its sheet container: the consent sheet takes the full
     * height, as it can be neither dragged nor cancelled.
     */
    fun setupLayouts(bottomSheet: View) {
        // The params are read, changed and assigned back so that the view lays itself out again at
        // the new height.
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    interface OnConsentListener {
        fun onConsent(action: String)
    }
}
