package com.mobile.gro247.newux.view.loyalty.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.binding.RewardsBinding
import app.ui.rewards.RewardsAdapter
import com.mobile.gro247.model.loyalty.ResponseData
import com.mobile.gro247.newux.view.BaseFragmentNew
import com.mobile.gro247.newux.view.loyalty.RedeemVoucherBottomSheetFragment
import com.mobile.gro247.newux.view.loyalty.shoppingVoucher.VoucherPointsLoyaltyActivity
import com.mobile.gro247.newux.viewmodel.loyalty.wallet.RewardsViewModel
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import app.navigation.RewardsLoyaltyDestinationHandler
import org.jsoup.parser.Parser
import java.util.Timer

/**
 * The rewards tab of the voucher points screen: the loyalty banners and the rewards the outlet's
 * points buy, each of which opens the redeem sheet.
 */
class Rewards : BaseFragmentNew(), RewardsAdapter.RewardActionListener {

    lateinit var factory: ViewModelFactory

    lateinit var rewardsLoyaltyCoordinator: RewardsLoyaltyDestinationHandler

    lateinit var binding: RewardsBinding

    val viewModel: RewardsViewModel by lazy { ViewModelProvider(this, factory).get(RewardsViewModel::class.java) }

    lateinit var preferences: Preferences

    var responseData: ResponseData? = null
    var rewardsAdapter: RewardsAdapter? = null

    /**
     * Only an enrolled outlet (opt-in "1", for which the home opens the wallet) redeems; read when
     * the rewards are drawn, so an outlet that has just left the programme redeems no more.
     */
    val showRedeemable: Boolean get() = preferences.getLoyaltyOptInStatus() == "1"

    /** The outlet has a monthly target (the targets banner); the target groups screen is told so. */
    var orderPlaced: Boolean = false

    /** The banners' buttons open the target groups through the view model's navigation. */
    val router get() = viewModel

    /** The outlet's loyalty status and opt-out dates, as the preferences keep them. */
    val loyaltyCustomer get() = preferences

    /** The slabs' labels of the CMS block, in its order. */
    val itemTexts = ArrayList<String>()

    /** False once the loyalty service knows no customer for the outlet. */
    var isTargetCustomer: Boolean = true

    var bannerCount: Int = 0
    var bannerTimer: Timer? = null
    /** The slider's dots, one per banner (as the voucher screen's slider counts bannerCount). */
    val slideCount: Int get() = bannerCount

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preferences = Preferences(requireContext())
    }

    /** Back from the opt-out screen, the rewards show redeem only while the outlet is still enrolled. */
    override fun onResume() {
        super.onResume()
        rewardsAdapter?.takeIf { it.showRedeemButton != showRedeemable }?.let {
            it.showRedeemButton = showRedeemable
            it.notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        bannerTimer?.cancel()
        bannerTimer = null
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RewardsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewModel.isLoading) { observerLoadingHandler(it) }
        observe(viewModel.shoppingVoucherEvents) { shoppingVoucherHandler(viewModel, it) }
        observe(viewModel.errorMessages) { shoppingErrorHandler(viewModel, it) }
        observe(viewModel.bannerEvents) { it?.let { banners -> loyaltyBannerHandler(banners) } }
        observe(viewModel.bannerErrors) { bannerErrorHandler() }
        // The outlet's balance from the loyalty service: kept, the rewards asked again for it, and its expiry alert.
        observe(viewModel.loyaltyCustomerEvents) {
            latestPointsHandler(it)
            RewardsExpiryAlertHandler(this).handle(it)
        }
        observeWith(viewModel.navigationEvents, rewardsLoyaltyCoordinator)
        // The outlet's monthly target groups, then the slabs' CMS block the targets banner shows.
        observe(viewModel.targetGroupEvents) { TargetGroupObserver(this, viewModel)(it) }
        viewModel.setLoading(true)
        viewModel.getRewards(preferences.getYourGroPoints(), requireContext())
        viewModel.getLoyaltyBanners()
        viewModel.getLoyalCustomer()
        preferences.getLoyaltyUserID()?.takeIf { it.isNotEmpty() }?.let { viewModel.getTargetGroups(it) }
        viewModel.getCmcBlock("loyalty_slabs")
    }

    /** The CMS block's text without its markup. */
    fun extractContent(content: String?): String? = content?.let { Parser.parse(it, "").text() }

    /** The rewards list is drawn again once the target banner has been decided. */
    fun updateRewardsView() {
        rewardsAdapter?.notifyDataSetChanged()
    }

    /** The host screen's progress overlay shows while the rewards load. */
    fun setLoading(loading: Boolean) {
        (activity as? VoucherPointsLoyaltyActivity)?.showProgress(loading)
    }

    /** The rewards are asked again for the points just saved, which decide what can be redeemed. */
    fun updatePointsView() = viewModel.getRewards(preferences.getYourGroPoints(), requireContext())

    override fun onRewardsCounted(rewardCount: Int) {
        // The empty text is set when the rewards arrive (shoppingVoucherHandler).
    }

    override fun onRedeem(
        voucherName: String?, endLabel: String?, voucherAmt: String?, tnc: String?,
        id: String?, group: String?, description: String?
    ) {
        RedeemVoucherBottomSheetFragment.newInstance(voucherName, endLabel, voucherAmt, tnc, id, group, description)
            .show(requireActivity().supportFragmentManager, "RedeemVoucherBottomSheetFragment")
    }

    companion object {
        fun newInstance(activity: VoucherPointsLoyaltyActivity): Rewards {
            return Rewards().apply {
                arguments = Bundle().apply { putString("param1", "rewards") }
            }
        }
    }
}
