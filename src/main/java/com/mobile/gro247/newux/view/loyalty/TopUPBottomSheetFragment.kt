/*
 * Shows the top-up information text in a bottom sheet dialog, with one range of it coloured blue
 * on Android 9 (API 28) and later. onCreateDialog builds the themed dialog, onCreateView inflates
 * the layout into binding, and onViewCreated styles the text once that binding exists.
 */
package com.mobile.gro247.newux.view.loyalty

import android.app.Dialog
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.binding.WebPageBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseViewBottomSheetDialogFragment
import com.mobile.gro247.newux.viewmodel.loyalty.redeemnow.RedeemVoucherViewModel
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences

internal class TopUPBottomSheetFragment : BaseViewBottomSheetDialogFragment() {

    companion object {
        const val DEFAULT_CODE = 0
    }
    /**
     * Created on first read from the activity's ViewModelProvider, so it is shared with other
     * fragments of the same activity; factory must be assigned before that first read or the
     * lateinit access throws UninitializedPropertyAccessException.
     */
    val viewModel: RedeemVoucherViewModel by lazy {
        ViewModelProvider(requireActivity(), factory).get(RedeemVoucherViewModel::class.java)
    }

    lateinit var factory: ViewModelFactory

    /**
     * Assigned in onCreateView and read in onViewCreated, which the fragment lifecycle calls
     * afterwards.
     */
    lateinit var binding: WebPageBinding

    lateinit var preferences: Preferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built here rather than at construction because requireContext throws until the fragment
        // is attached.
        preferences = Preferences(requireContext())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = BottomSheetDialog(requireContext(),R.style.BottomSheetDialogTheme)
        dialog.setOnShowListener(ExpandBottomSheetOnShowListener)
        return dialog
    }


        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View  {
            // attachToParent is false because the fragment framework adds the returned root to the
            // container itself.
            binding = WebPageBinding.inflate(inflater,container,false)
            return binding.rootLayout
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            val topUpInformationView = binding.topUpInformation
            // highlight part of the top-up information text in blue
            val topUpInformation = SpannableString(getString(R.string.top_up_information))
            // Below API 28 no span is set and the text shows without colour.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // The span covers characters 21 through 31, since the end index is exclusive; the
                // string resource must be at least 32 characters long or setSpan throws
                // IndexOutOfBoundsException.
                topUpInformation.setSpan(
                    ForegroundColorSpan(Color.BLUE),
                    21,
                    32,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            topUpInformationView.text = topUpInformation
        }

}
