/*
 * Shows a loyalty wallet screen that splits the store's coupons into an available list and a used
 * list. onResume turns on loading and asks WalletNewViewModel for the coupons of the store id kept
 * in Preferences. The observers registered in onViewCreated turn each coupon event into two
 * adapters and hide the progress overlay. The adapters call back into this fragment with list
 * counts, which switch the headers and empty-state views, and with redemption details, which open
 * a ShoppingVoucherBottomSheetFragment. factory and walletCoordinator are assigned from outside
 * and must be set before onCreateView runs.
 */
package com.mobile.gro247.newux.view.loyalty.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.binding.WalletBinding
import app.navigation.WalletLoyaltyCoordinator
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.UniLeverApp
import com.mobile.gro247.model.loyalty.LoyalityWalletCoupons
import com.mobile.gro247.model.loyalty.LoyaltyCouponsData
import com.mobile.gro247.newux.view.BaseFragmentNew
import com.mobile.gro247.newux.view.loyalty.ShoppingVoucherBottomSheetFragment
import com.mobile.gro247.newux.view.loyalty.wallet.adapter.AvailableCouponsAdapter
import com.mobile.gro247.newux.view.loyalty.wallet.adapter.UsedCouponsAdapter
import com.mobile.gro247.newux.viewmodel.loyalty.wallet.WalletNewViewModel
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences

@Suppress("DEPRECATION")
class Wallet : BaseFragmentNew(), AvailableCouponsAdapter.AvailableCouponListener,
    UsedCouponsAdapter.UsedCouponListener {


    /**
     * Must be assigned before viewModel is first read in onCreateView, or the lateinit access
     * throws.
     */
    lateinit var factory: ViewModelFactory
    private lateinit var binding : WalletBinding
    /**
     * Lazy, so the provider only runs once factory has been set; the view model is scoped to this
     * fragment.
     */
    private val viewModel by lazy { ViewModelProvider(this, factory).get(WalletNewViewModel::class.java) }
    private var availableAdapter: AvailableCouponsAdapter? = null
    private var usedAdapter: UsedCouponsAdapter? = null
    /**
     * Passed to observeWith together with viewModel.destinations in onCreateView, so it must be
     * set before that call.
     */
    lateinit var walletCoordinator: WalletLoyaltyCoordinator
    lateinit var preferences: Preferences
    /**
     * Holds the latest non-null coupon payload and is replaced on every coupon event.
     */
    private var couponsData: LoyaltyCouponsData?=null

    init {
        // Flows built on construction and not kept
        EventFlow<Any>()
        EventFlow<Any>()
    }


    /**
     * Adapter callback that packs the five strings under fixed keys for the voucher sheet.
     */
    override fun onCouponRedeemed(
        label: String,
        description: String,
        couponCode: String,
        page: String,
        redeemDate: String
    ) {
        val args = Bundle().apply {
            putString("label", label)
            putString("description", description)
            putString("couponCode", couponCode)  // Send coupon code
            putString("page", page)
            putString("redeemDate", redeemDate)
        }

        // The five arguments go to the sheet through its constructor. The tag passed to show is
        // the new fragment's own tag, which is read inside apply; the fragment manager is the
        // wallet's activity's (the new sheet has no activity yet).
        ShoppingVoucherBottomSheetFragment(args).apply {
            show(this@Wallet.requireActivity().supportFragmentManager, tag)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here so it exists before onResume reads the store config.
        preferences = Preferences(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding= WalletBinding.inflate(inflater, null, false)

        observeWith(viewModel.destinations,walletCoordinator)
        return binding.root
    }

    /**
     * Runs on every resume, so the coupon list is requested again each time the fragment returns.
     * Loading is set first, and the overlay stays up until couponEvents or errorMessages clears
     * it.
     */
    override fun onResume() {
        super.onResume()
        binding.root.requestLayout()
        // Requires storeConfigData to be stored already, because the !! throws on null.
        val storeConfig = preferences.storeConfigData!!
        val storeID = storeConfig.id.toString()
        viewModel.apply {
            setLoading(true)
            getCouponList(storeID)
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.apply {

            observe(loadingState){
                // Only a true value shows the overlay; false or null hides it.
                if(it == true) {
                    binding.progressLayout.container.bringToFront()
                    binding.progressLayout.container.visibility = View.VISIBLE
                }
                else
                    binding.progressLayout.container.visibility = View.GONE
            }

            observe(couponEvents){
                // Loading is cleared on every event, even when the payload has no data.
                setLoading(false)
                it?.let{ //coupon data
                    if(it.data!=null){
                        couponsData= it.data
                        val availableList = ArrayList<LoyalityWalletCoupons>()
                        val usedList = ArrayList<LoyalityWalletCoupons>()

                        // Flattens the groups into single coupons, each of which copies its
                        // group's label and description. For example, a coupon with used_at null
                        // and points null becomes used_at "" and points "0", and it lands in
                        // availableList.
                        couponsData?.getLoyaltyCoupons!!.forEach { data ->
                            data.coupons!!.forEach { coupon ->
                                // Determine whether the coupon is used or available based on used_at
                                val walletCoupon = LoyalityWalletCoupons(
                                    coupon_id = coupon.coupon_id,
                                    coupon_code = coupon.coupon_code,
                                    used_at = coupon.used_at?:"", // If no used_at, it's available
                                    redeemed_on = coupon.redeemed_on,
                                    points = coupon.points?:"0",
                                    label = data.label,
                                    description = data.description
                                )

                                // Separate coupons based on whether they are used or available
                                if (walletCoupon.used_at == "") {
                                    // If used_at is empty, it's available
                                    availableList.add(walletCoupon) } else{usedList.add(walletCoupon)}

                            }
                        }

                        // For Available Coupons

                        availableAdapter = AvailableCouponsAdapter(ArrayList(availableList.filter { it.used_at=="" }),   this@Wallet)
                        // A new layout manager from the fragment's context is set on each event.
                        binding.rvAvailable.layoutManager = AppUtils2.createVerticalLayoutManager(requireContext())
                        binding.rvAvailable.adapter = availableAdapter

                        // For Used Coupons

                        usedAdapter = UsedCouponsAdapter(ArrayList(usedList.filter { it.used_at!=""}), this@Wallet)
                        // This list builds its layout manager from UniLeverApp.contextHolder
                        // instead of requireContext. If the holder returns null, the let yields
                        // null and layoutManager is set to null.
                        binding.rvUsed.layoutManager = UniLeverApp.contextHolder.get()?.let { it1 ->
                            AppUtils2.createVerticalLayoutManager(
                                it1
                            )
                        }
                        binding.rvUsed.adapter = usedAdapter
                    }
                }
            }
            // Clears loading and shows the message's toString as a toast.
            observe(errorMessages) {
                setLoading(false)
                AppUtils2.showFragmentToast(this@Wallet, it.toString())
            }
        }

    }

    /**
     * Called through AvailableCouponListener. For example, a size of 3 fills R.string.available
     * with "3" and hides the empty views, while a size of 0 hides the header and shows noAvailable
     * and its description.
     */
    override fun onCountChanged(size: Int) {
        if (size != 0) {
            binding.tvAvailable.text = String.format(getString(R.string.available), size.toString())
            binding.tvAvailable.visibility = View.VISIBLE
            binding.noAvailable.visibility = View.GONE
            binding.noAvailableDescription.visibility = View.GONE
        } else {
            binding.tvAvailable.visibility = View.GONE
            binding.noAvailable.visibility = View.VISIBLE
            binding.noAvailableDescription.visibility = View.VISIBLE
        }
    }

    /**
     * When the size is zero, only tvUsed is hidden; noUsed and noUsedDescription are never shown
     * here, so they keep their current visibility.
     */
    override fun onUsedCountChanged(size: Int) {
        if (size != 0) {
            binding.tvUsed.visibility = View.VISIBLE
            binding.tvUsed.text = String.format(getString(R.string.used), size.toString())
            binding.noUsed.visibility = View.GONE
            binding.noUsedDescription.visibility = View.GONE
        } else {
            binding.tvUsed.visibility = View.GONE
        }
    }



    companion object WalletFactory {

        /**
         * Builds the fragment with "param1" set to "wallet" in its arguments; the caller still has
         * to assign factory and walletCoordinator.
         */
        fun getInstance(): Wallet {
            val fragment = Wallet()
            val args = Bundle()
            args.putString("param1", "wallet")
            fragment.arguments = args
            return fragment
        }
    }

}
