/*
 * Shows a coupon's terms text in a bottom sheet. withArgs stores the text in the fragment's
 * arguments, and onCreateView reads it back into a single TextView, so withArgs must run before
 * the sheet is shown.
 */
package com.mobile.gro247.newux.view.offers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** A coupon's terms and conditions in a bottom sheet. */
class TncBottomSheet : BottomSheetDialogFragment() {

    fun withArgs(tnc: String) {
        arguments = bundleOf(ARG_TNC to tnc)
    }

    /**
     * Missing arguments or a missing key give an empty sheet.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply { text = arguments?.getString(ARG_TNC).orEmpty() }

    companion object {
        const val TAG = "TncBottomSheet"
        private const val ARG_TNC = "tnc"
    }
}
