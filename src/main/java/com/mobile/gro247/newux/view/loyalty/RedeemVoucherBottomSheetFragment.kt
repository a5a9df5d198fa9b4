package com.mobile.gro247.newux.view.loyalty

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.binding.RedeemVoucherBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseViewBottomSheetDialogFragment
import com.mobile.gro247.model.loyalty.CouponRedeemedDetails
import com.mobile.gro247.newux.viewmodel.loyalty.redeemnow.RedeemVoucherViewModel
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

/**
 * The sheet a loyalty reward opens to redeem it with points: it shows the voucher, its points and
 * validity, folds its terms open and shut, and on "redeem" has the loyalty service issue the voucher
 * (the reward's id and group kept in preferences, where the view model reads them), then the shop
 * confirm the issued code into the wallet, whose sheet (VoucherAddToWalletBottomFragment) then shows
 * the code. Its arguments are those of
 * RewardsAdapter.RewardActionListener.onRedeem, under the keys of [newInstance].
 */
class RedeemVoucherBottomSheetFragment : BaseViewBottomSheetDialogFragment() {

    @Inject
    lateinit var factory: ViewModelFactory

    lateinit var preferences: Preferences

    lateinit var binding: RedeemVoucherBottomSheetBinding

    /** The sheet's own, as each redemption opens a new sheet whose observers collect its one-shot events. */
    val viewModel: RedeemVoucherViewModel by lazy {
        ViewModelProvider(this, factory)[RedeemVoucherViewModel::class.java]
    }

    /**
     * The redemption time sent with the voucher, in the store's time zone (what
     * RedeemVoucherViewModel.redeemNow takes); set when the store config arrives.
     */
    var selectedVoucher: String = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        dialog.setOnShowListener(RedeemVoucherSheetShowListener)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RedeemVoucherBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        preferences = Preferences(requireContext())
        val args = requireArguments()
        val rewardId = args.getString(ARG_ID).toString()
        preferences.setId(rewardId)
        preferences.setTier(args.getString(ARG_GROUP).toString())

        binding.voucherAmt.text = args.getString(ARG_NAME)
        binding.voucherPoints.text = args.getString(ARG_POINTS)
        binding.voucherValidDate.text = args.getString(ARG_VALIDITY)
        binding.termsAndConditionsDescription.text = args.getString(ARG_DESCRIPTION)
        AppUtils2.hide(binding.termsAndConditionsDescription)
        selectedVoucher = redemptionTime(TimeZone.getDefault())

        binding.termsAndConditions.setOnClickListener {
            if (binding.termsAndConditionsDescription.visibility == View.VISIBLE) {
                AppUtils2.hide(binding.termsAndConditionsDescription)
            } else {
                AppUtils2.show(binding.termsAndConditionsDescription)
            }
        }
        binding.btnClose.setOnClickListener { dismiss() }
        binding.btnRedeem.setOnClickListener {
            viewModel.setLoading(true)
            viewModel.redeemNow(selectedVoucher)
        }

        observe(viewModel.isLoading) {
            binding.progressLayout.container.visibility = if (it) View.VISIBLE else View.GONE
            binding.btnRedeem.isEnabled = !it
        }
        observe(viewModel.storeConfig) {
            selectedVoucher = redemptionTime(TimeZone.getTimeZone(it.timezone))
        }
        var issued: CouponRedeemedDetails? = null
        observe(viewModel.redeemedDetails) { details ->
            issued = details
            // The issued code goes into the shop's wallet for the outlet, at the points it cost.
            viewModel.getVoucherConfirmation(
                rewardId.toInt(),
                preferences.getEntityId().toString().toInt(),
                details.responseData.vendor.voucher,
                details.responseData.intouch.pointsRedeemed
            )
        }
        observe(viewModel.redeemConfirmation) {
            viewModel.setLoading(false)
            // The voucher in the wallet: its sheet shows the issued code (the keys it reads).
            VoucherAddToWalletBottomFragment().apply {
                arguments = Bundle().apply {
                    putString("name", args.getString(ARG_NAME))
                    putString("voucher", issued?.responseData?.vendor?.voucher)
                    putInt("points", issued?.responseData?.intouch?.pointsRedeemed ?: 0)
                }
            }.show(requireActivity().supportFragmentManager, "VoucherAddToWalletBottomFragment")
            dismiss()
        }
        observe(viewModel.redeemError) { failed(it) }
        observe(viewModel.errorStatus) { failed(it) }
        observe(viewModel.errorEvent) { failed(it) }
        viewModel.storeConfigLite()
    }

    private fun failed(message: String) {
        viewModel.setLoading(false)
        AppUtils2.showToast(requireContext(), message)
    }

    private fun redemptionTime(zone: TimeZone): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).apply { timeZone = zone }.format(Date())

    companion object {
        const val ARG_NAME = "name"
        const val ARG_VALIDITY = "validity"
        const val ARG_POINTS = "points"
        const val ARG_TNC = "tnc"
        const val ARG_ID = "id"
        const val ARG_GROUP = "group"
        const val ARG_DESCRIPTION = "description"

        /** The sheet for one reward, with the values RewardsAdapter hands to onRedeem. */
        @JvmStatic
        fun newInstance(
            voucherName: String?, endLabel: String?, voucherAmt: String?, tnc: String?,
            id: String?, group: String?, description: String?
        ) = RedeemVoucherBottomSheetFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_NAME, voucherName)
                putString(ARG_VALIDITY, endLabel)
                putString(ARG_POINTS, voucherAmt)
                putString(ARG_TNC, tnc)
                putString(ARG_ID, id)
                putString(ARG_GROUP, group)
                putString(ARG_DESCRIPTION, description)
            }
        }
    }
}
