/*
 * Shows the top-up confirmation description in a bottom sheet dialog, with two character ranges
 * set in bold on Android 9 (API 28) and later. onViewCreated reads the string resource and passes
 * it through highlightRange for the first range. It then adds a second bold span to the returned
 * SpannableString and puts the result on the label. The dialog and view follow the usual order:
 * themed BottomSheetDialog with a show listener, then view binding inflation.
 */
package com.mobile.gro247.newux.view.loyalty

import android.app.Dialog
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.binding.LabelItemBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseViewBottomSheetDialogFragment
import com.mobile.gro247.newux.viewmodel.loyalty.redeemnow.RedeemVoucherViewModel
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences

internal class TopUpConfirmBottomSheetFragment : BaseViewBottomSheetDialogFragment() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Wraps text in a SpannableString and makes start up to end bold, end exclusive, only on API
     * 28 and later; below that it returns the text unstyled. Bounds must satisfy 0 <= start <= end
     * <= text.length or setSpan throws. With the 25 and 38 that onViewCreated passes, characters
     * 25 to 37, thirteen in all, turn bold.
     */
    fun highlightRange(text: String, start: Int, end: Int): SpannableString {
        val spannableString = SpannableString(text)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }

    /**
     * Shared at activity scope; factory must be set before the first read.
     */
    val viewModel: RedeemVoucherViewModel by lazy {
        ViewModelProvider(requireActivity(), factory).get(RedeemVoucherViewModel::class.java)
    }
    lateinit var factory: ViewModelFactory

    lateinit var binding: LabelItemBinding

    lateinit var preferences: Preferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needs an attached context, so it is built in onCreate and not at construction.
        preferences = Preferences(requireContext())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = BottomSheetDialog(requireContext(),R.style.BottomSheetDialogTheme)
        // Expands the sheet when it shows, as the other top-up sheet does.
        dialog.setOnShowListener(ExpandBottomSheetOnShowListener)
        return dialog
    }


        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View  {
            // attachToParent is false; the fragment framework attaches the returned root.
            binding = LabelItemBinding.inflate(inflater,container,false)
            return binding.rootLayout
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            val description = highlightRange(
                getString(R.string.top_up_confirm_description),
                25,
                38
            )

            // The helper applies only one range, so a second span is added to the same object
            // here; characters 51 to 57 turn bold, so the resource must be at least 58 characters
            // long.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                description.setSpan(
                    StyleSpan(Typeface.BOLD),
                    51,
                    58,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding.labelText.text = description
        }
}
