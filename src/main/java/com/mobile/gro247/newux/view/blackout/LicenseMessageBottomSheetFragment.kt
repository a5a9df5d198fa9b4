/*
 * Shows a bottom sheet dialog with one footer button that closes it. onCreateDialog builds the
 * themed dialog and attaches BottomSheetShowListener, which reads defaultFlag when the sheet
 * appears. onCreateView inflates and binds the layout, and onViewCreated wires the button to
 * dismiss.
 */
package com.mobile.gro247.newux.view.blackout

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.binding.ButtonFooterBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseViewBottomSheetDialogFragment
import com.mobile.gro247.newux.viewmodel.loyalty.redeemnow.RedeemVoucherViewModel
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.viewmodel.carttrackpackage.TrackPackageViewModel

class LicenseMessageBottomSheetFragment : BaseViewBottomSheetDialogFragment() {

    companion object {
        /**
         * BottomSheetShowListener reads this value and adds 3 to it to pick the sheet state.
         */
        const val defaultFlag = 0
    }

    lateinit var preferences: Preferences
    lateinit var factory: ViewModelFactory
    /**
     * This is resolved on first access from the activity's store, so factory must be assigned
     * before then.
     */
    private val redeemVoucherViewModel by lazy {
        ViewModelProvider(requireActivity(), factory)[RedeemVoucherViewModel::class.java]
    }

    /**
     * The view model is scoped to the host activity, so this fragment shares the activity's
     * instance.
     */
    private val trackPackageViewModel: TrackPackageViewModel by activityViewModels()
    lateinit var binding: ButtonFooterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preferences = Preferences(requireContext())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        dialog.setOnShowListener(BottomSheetShowListener)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.activity_license_bottomsheet, container, false)
        // binding is set here and read in onViewCreated, which runs after this method returns.
        binding = ButtonFooterBinding.bind(view)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.actionButton.setOnClickListener {
            dismiss()
        }
    }




}
