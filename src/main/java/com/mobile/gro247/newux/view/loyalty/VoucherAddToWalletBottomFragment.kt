/*
 * Shows a voucher's code in a bottom sheet whose title is built from the add_to_wallet string, and
 * lets the user copy the code. onCreateDialog builds the themed sheet, and onCreateView inflates
 * the layout. onViewCreated first links the view model's destinations to the injected coordinator,
 * then sets up the copy action, the text and the wallet button. Both injected fields must be set
 * before onViewCreated, because the lazy view model reads the factory on first use.
 */
package com.mobile.gro247.newux.view.loyalty

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds
import com.mobile.gro247.base.BaseViewBottomSheetDialogFragment
import com.mobile.gro247.newux.view.ViewClickDispatcher3
import com.mobile.gro247.newux.viewmodel.loyalty.wallet.LoyaltyWalletViewModel
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.flows.EventFlow
import app.binding.ShoppingVoucherWalletBinding
import javax.inject.Inject
import app.navigation.LoyaltyWalletCoordinator

class VoucherAddToWalletBottomFragment : BaseViewBottomSheetDialogFragment() {

    @Inject
    lateinit var loyaltyWalletCoordinator: LoyaltyWalletCoordinator

    @Inject
    lateinit var factory: ViewModelFactory

    /** The sheet's own, as each redemption opens a new sheet whose observer collects its one-shot destinations. */
    internal val viewModel by lazy {
        ViewModelProvider(this, factory)[LoyaltyWalletViewModel::class.java]
    }

    /**
     * Set in onCreateView; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ShoppingVoucherWalletBinding

    private val event = EventFlow<Any>()

    companion object

    /** Copies the voucher code and says so under the code. */
    fun copyTextToClipboard(text: String, anchor: View) {
        // Copies the code as plain text under the label "text", replacing whatever clip was there
        // before.
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
        Snackbar.make(anchor, getString(R.string.coupon_copied_message), Snackbar.LENGTH_SHORT).show()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        // The show listener is passed as an object, not constructed, so every sheet shares the
        // same instance.
        dialog.setOnShowListener(ExpandBottomSheetOnShowListener)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ShoppingVoucherWalletBinding.inflate(inflater, container)
        return binding.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation begins before any tap can happen, so destinations sent by the view model
        // after a click reach the coordinator.
        observeWith(viewModel.destinations, loyaltyWalletCoordinator)
        // The !! throws if the inflated layout has no view with the copy_label id.
        this.view?.findViewById<TextView>(ViewIds.copy_label)!!.setOnClickListener {
            this.copyTextToClipboard(
                binding.loyalCodeButton.text.toString(),
                binding.loyalCodeButton
            )
        }

        // requireArguments throws if the sheet was opened without arguments. A missing "name" or
        // "voucher" gives null, and a missing "points" gives 0.
        val voucherTitle = requireArguments().getString("name")
        val loyalCode = requireArguments().getString("voucher")
        val requiredPoints = requireArguments().getInt("points")

        binding.loyalCodeButton.apply {
            text = loyalCode
        }

        // The add_to_wallet string is the format pattern, with the voucher name substituted into
        // it; a null name is written as "null".
        val titleMsg = String.format(
            requireActivity().getString(R.string.add_to_wallet),
            voucherTitle
        )
        binding.titleText.apply {
            // The formatted string is read as HTML, so markup in the resource or in the voucher
            // name is rendered, not shown as text.
            text=HtmlCompat.fromHtml(titleMsg, HtmlCompat.FROM_HTML_MODE_COMPACT)

        }
        binding.goToWalletButton.setOnClickListener(ViewClickDispatcher3(this, 10))
    }


}
