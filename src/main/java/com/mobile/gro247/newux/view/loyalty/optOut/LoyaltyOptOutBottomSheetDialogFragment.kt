package com.mobile.gro247.newux.view.loyalty.optOut

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.LoyaltyOptOutSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mobile.gro247.coordinators.Navigator
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/** The voucher points screen's name for the same confirmation sheet. */
typealias LoyaltyBottomSheetDialogFragment = LoyaltyOptOutBottomSheetDialogFragment

/**
 * Asks the user to confirm leaving the loyalty programme. "Yes" closes the sheet and then runs
 * onOptoutTapped; "stay" opens the voucher points screen and closes the sheet.
 */
class LoyaltyOptOutBottomSheetDialogFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var navigator: Navigator

    /** Set by the opening screen; runs after the sheet is dismissed by the yes button. */
    var onOptoutTapped: () -> Unit = {}

    /** The opt-out screen's name for the same callback. */
    var onOptOutConfirmed: () -> Unit by this::onOptoutTapped

    private lateinit var binding: LoyaltyOptOutSheetBinding

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LoyaltyOptOutSheetBinding.inflate(inflater, container)
        binding.optOutButton.setOnClickListener {
            dismiss()
            onOptoutTapped.invoke()
        }
        binding.stayButton.setOnClickListener {
            navigator.openVoucherPointsLoyalty()
            dismiss()
        }
        return binding.root
    }
}
