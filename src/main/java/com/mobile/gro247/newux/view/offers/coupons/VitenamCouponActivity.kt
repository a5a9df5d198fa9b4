/*
 * Shows the shopper's coupon list and lets them apply or remove a coupon from a list row, from a
 * terms sheet, or by typing a code and pressing the button. Every user action shows the progress
 * container and calls the view model. The observers registered in onCreate react to the results. A
 * successful apply or remove sets the cart refresh flags in preferences and reloads the cart. The
 * reloaded cart is passed to updateCouponState, which sets the code field, the button label and
 * the applied-coupon marker, then redraws the list. The activity, the companion function and the
 * adapter share the list, the selected coupon and the last loaded cart.
 */
package com.mobile.gro247.newux.view.offers.coupons

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import adapters2.CouponsAdapter
import app.binding.SearchListBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseActivity
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.coordinators.newux.VietnamOfferCouponsCoordinator
import com.mobile.gro247.model.cart.CartBillingAddressCouponList
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.vnoffer.coupons.VnOfferPageCoupons
import com.mobile.gro247.newux.view.offers.terms_conditions.CouponsTermConditionBottomSheetFragments
import com.mobile.gro247.newux.viewmodel.offers.VitenamCouponViewModel
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import javax.inject.Inject

class VitenamCouponActivity : BaseActivity() {

    @Inject
    lateinit var factory: ViewModelFactory
    lateinit var binding: SearchListBinding
    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var vietnamOfferCouponsCoordinator: VietnamOfferCouponsCoordinator
    @Inject
    lateinit var preferences: Preferences

    /**
     * Coupon last chosen from a list row or the terms sheet. It is reset to null when the
     * typed-code button is pressed, so the success messages fall back to the text in the code
     * field.
     */
    private var selectedCoupon: VnOfferPageCoupons? = null
    /**
     * Last cart loaded. It is kept when a cart reload fails, so updateCouponState can reuse it,
     * and it goes to the adapter with every list update.
     */
    private var cartDetails: CartDetailsResponse? = null
    lateinit var couponAdapter: CouponsAdapter



    /**
     * Built on first access, so the injected factory must already be set by then.
     */
    private val _viewModel by lazy {
        ViewModelProvider(this, factory).get(VitenamCouponViewModel::class.java)
    }
    val viewModel get() = _viewModel

    /**
     * Rows for the adapter: applicable coupons, then a null separator row, then non-applicable
     * coupons. The typed-code watcher also reads it to detect an exact code match.
     */
    private var displayList = ArrayList<VnOfferPageCoupons?>()
    private var applicableCoupons = ArrayList<VnOfferPageCoupons?>()
    private var nonApplicableCoupons = ArrayList<VnOfferPageCoupons?>()
    /**
     * Code of the coupon that updateCouponState last found applied in the cart, or empty when none
     * is. The apply result uses it to choose between the plain message and the replaced-coupon
     * message.
     */
    var appliedCoupon: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SearchListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        observeWith(_viewModel.navigationEvent, vietnamOfferCouponsCoordinator)
        navigator.registerActivityObserver(this)



        couponAdapter = CouponsAdapter(this)
        // "More" is matched case-insensitively, but "apply" and "remove" must match exactly; any
        // other action only records the selection. A null coupon sends rule id 0 or an empty code.
        couponAdapter.onCouponClick = { coupon, action ->
            selectedCoupon = coupon

            when {
                action.equals("More", ignoreCase = true) -> {
                    showProgress(true)
                    _viewModel.callCouponsTncApi(coupon?.rule_id ?: 0)
                }

                action == "apply" -> {
                    showProgress(true)
                    _viewModel.applyCoupons(coupon?.coupon_code.orEmpty())
                }

                action == "remove" -> {
                    showProgress(true)
                    _viewModel.removeCoupons(coupon?.coupon_code.orEmpty())
                }
            }
        }



        binding.recyclerView.layoutManager = AppUtils2.createVerticalLayoutManager(this.baseContext)
        binding.recyclerView.adapter = couponAdapter

        // Hides both the success and the error cards, undoing showCouponSuccess and
        // showCouponError after the view model's delayed hide.
        _viewModel.layoutEvent.observe {
            binding.loadingOverlay.cardView.isVisible = false
            binding.searchBar.cardContainer.isVisible = false
        }

        _viewModel.couponsError.observe {
            showProgress(false)
            AppUtils2.showShortToast(this, it)
        }

        // Only the exact strings "true" and "false" are sorted, so any other value, or a null
        // entry, is dropped. For example, [A "true", B "false", C "TRUE"] gives [A, null, B]. Only
        // non-applicable coupons give [null, B], and only applicable ones give [A] with no
        // separator.
        _viewModel.couponsResult.observe { result ->
            showProgress(false)
            displayList.clear()

            nonApplicableCoupons.clear()
            applicableCoupons.clear()


            val localProductItems: ArrayList<VnOfferPageCoupons?> = ArrayList()
            for (i in result) {
                if (i?.is_applicable == "true") {
                    localProductItems.add(i)
                }
            }
            applicableCoupons.addAll(localProductItems)

            val localProductItems1: ArrayList<VnOfferPageCoupons?> = ArrayList()
            for (i in result) {
                if (i?.is_applicable == "false") {
                    localProductItems1.add(i)
                }
            }
            nonApplicableCoupons.addAll(localProductItems1)

            // a null entry separates applicable from non-applicable coupons
            if (applicableCoupons.isNotEmpty() && nonApplicableCoupons.isNotEmpty()) {
                displayList.addAll(applicableCoupons)
                displayList.add(null)
                displayList.addAll(nonApplicableCoupons)
            } else if (nonApplicableCoupons.isNotEmpty()) {
                displayList.add(null)
                displayList.addAll(nonApplicableCoupons)
            } else if (applicableCoupons.isNotEmpty()) {
                displayList.addAll(applicableCoupons)
            }

            updateCouponList(displayList)

        }

        // Success means applyCouponToCart is present. On success, progress stays visible until the
        // cart reload result hides it.
        _viewModel.applyCouponResult.observe { result ->
            preferences.saveToUpdateHomeCartInfo(true)
            preferences.saveToUpdateNoResultCartInfo(true)
            preferences.saveToUpdateAlternateCartInfo( true )
            preferences.saveToUpdateProductCartInfo( true)
            preferences.saveToUpdateOffersCartInfo( true)
            if (result?.data?.applyCouponToCart != null) {
                val appliedCode = selectedCoupon?.coupon_code ?: binding.edtCouponsCode.text.toString()
                binding.edtCouponsCode.setText(appliedCode)
                // A non-empty appliedCoupon means an earlier coupon was already in the cart, so
                // the message names both the old code and the new one.
                val message = if (appliedCoupon.isNullOrEmpty())
                    getString(R.string.new_coupon_applied, appliedCode)
                else
                    getString(R.string.new_coupon_applied_removed_message,appliedCoupon, appliedCode)
                showCouponSuccess(message)
                _viewModel.getCartInformation()
            } else {
                showProgress(false)
                val error = result?.errors?.firstOrNull()?.msg
                showCouponError(error)

            }
        }

        // Even on an error the cart is reloaded, so the field and button reflect what the server
        // actually holds.
        _viewModel.applyCouponError.observe { error ->
            showCouponError(error)
            preferences.saveToUpdateHomeCartInfo(true)
            preferences.saveToUpdateNoResultCartInfo(true)
            preferences.saveToUpdateAlternateCartInfo( true )
            preferences.saveToUpdateProductCartInfo( true)
            showProgress(false)
            _viewModel.getCartInformation()
        }

        _viewModel.removeCouponResult.observe { result ->
            preferences.saveToUpdateHomeCartInfo(true)
            preferences.saveToUpdateNoResultCartInfo(true)
            preferences.saveToUpdateAlternateCartInfo( true )
            preferences.saveToUpdateProductCartInfo( true)
            preferences.saveToUpdateOffersCartInfo( true)
            // Only a returned cart id counts as success; otherwise nothing is shown and the
            // progress indicator is hidden.
            val result = result?.removeCouponFromCart?.cart?.id
            if (result !=null){
                // The code named in the message comes from the selected row, or from the field
                // when the button was used.
                val message = getString(R.string.new_coupon_applied_removed, selectedCoupon?.coupon_code ?: binding.edtCouponsCode.text.toString())
                showCouponSuccess(message)
                _viewModel.getCartInformation()
            } else {
                showProgress(false)
            }
        }

        _viewModel.removeCouponError.observe { error ->
            showCouponError(error)
            showProgress(false)
        }

        _viewModel.promotionsError.observe { error ->
            showProgress(false)
            AppUtils2.showShortToast(this, error)
        }

        // Opens the terms sheet using the first returned promotion's terms text. The sheet learns
        // whether the selected coupon is already applied by comparing it against the last loaded
        // cart; with no cart loaded, that comparison is false.
        _viewModel.promotionsResult.observe { result ->
            showProgress(false)
            if (!result.isNullOrEmpty()) {
                var coupon: VnOfferPageCoupons? = result.firstOrNull()



                val isCouponAlreadyApplied = cartDetails?.data?.customerCart?.applied_coupons
                    ?.firstOrNull { it?.code == selectedCoupon?.coupon_code } != null

                val dialog = CouponsTermConditionBottomSheetFragments.factory.newInstance(
                    coupon?.promotion_tnc ?: "",
                    selectedCoupon,
                    true,
                    isCouponAlreadyApplied
                )

                dialog.listener =
                    object : CouponsTermConditionBottomSheetFragments.CouponActionListener {
                        // "apply" and "remove" go straight to the view model. Any other task shows
                        // progress, then after 1000 ms posts a CouponProductLoader carrying the
                        // selected coupon's offer link under "url_banner".
                        override fun onCouponActionRequested(task: String, coupon: VnOfferPageCoupons) {
                            if (task == "apply") {
                                showProgress(true)
                                _viewModel.applyCoupons(coupon?.coupon_code.orEmpty())
                            }  else if (task == "remove") {
                                showProgress(true)
                                _viewModel.removeCoupons(coupon?.coupon_code.orEmpty())
                            } else {
                                val extras = Bundle()
                                extras.putString("url_banner", selectedCoupon?.url_offer_linkage)
                                showProgress(true)
                                Handler(Looper.getMainLooper()).postDelayed(
                                    CouponProductLoader(this@VitenamCouponActivity, extras, coupon),
                                    1000L
                                )
                            }
                        }

                        override fun onCartCouponActionRequested(
                            task: String,
                            coupon: CartBillingAddressCouponList
                        ) {
                        }

                        // Restarts the same loading call that onCreate makes.
                        override fun onCartRefreshRequested() {
                            showProgress(true)
                            _viewModel.initApiCall()
                        }
                    }

                dialog.show(
                    supportFragmentManager,
                    dialog.tag
                )

            } else {
                // An empty or null promotions result shows a toast and no sheet.
                val errorMessage = getString(
                    R.string.tnc_error_msg,
                    getString(R.string.coupons_for_you)
                )
                AppUtils2.showShortToast(this, errorMessage)
            }
        }

        // The stored cart drives both the button state and the adapter rows.
        _viewModel.cartDetailsResult.observe { result ->
            showProgress(false)
            cartDetails = result
            updateCouponState(this,result)
        }

        // On failure the previous cart is reused. If none was loaded, updateCouponState sees no
        // applied coupons and clears the field.
        _viewModel.cartDetailsError.observe {
            showProgress(false)
            updateCouponState(this,cartDetails)
        }

        binding.searchIcon.setOnClickListener { finish() }


        binding.edtCouponsCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Runs on every text change, including the setText calls made by updateCouponState.
            override fun afterTextChanged(s: Editable?) {
                val query = s?.toString()?.trim().orEmpty()

                // Check for an exact match scenario
                val isExactMatch = displayList.any { coupon ->
                    coupon?.coupon_code?.equals(query, ignoreCase = true) == true
                }

                // Filter the adapter only if it's not an exact match
                if (!isExactMatch) {
                    if (query.isEmpty()) {
                        // If the text is empty, reset the filter
                        couponAdapter.filter.filter(null) {
                            binding.emptyText.isVisible = false
                            binding.recyclerView.isVisible = true
                        }
                    } else {
                        // Apply the filter for non-exact matches
                        val hasText = query.length >= 2
                        couponAdapter.filter.filter(if (hasText) query else null) { count ->
                            if (count == 0) {
                                binding.emptyText.isVisible = true
                                binding.recyclerView.isVisible = false
                            } else {
                                binding.emptyText.isVisible = false
                                binding.recyclerView.isVisible = true
                            }
                        }
                    }
                }
            }
        } )

        // Clears selectedCoupon so that the apply and remove messages use the typed code.
        binding.titleText.setOnClickListener {
            selectedCoupon = null
            // The button label decides apply versus remove, so it must match the apply string
            // exactly; the code is the one in the coupon field.
            if (binding.titleText.text.equals(getString(R.string.apply))) {
                if (binding.edtCouponsCode.text.toString().isEmpty()) {
                    AppUtils2.showLongToast(this, getString(R.string.empty_couponcode))
                } else {
                    showProgress(true)
                    _viewModel.applyCoupons(binding.edtCouponsCode.text.toString())
                }
            } else { showProgress(true); _viewModel.removeCoupons(binding.edtCouponsCode.text.toString()) }
        }

        // The initial load. Its coupon results and cart results arrive through the observers
        // above.
        showProgress(true)
        _viewModel.initApiCall()
    }

    /**
     * Shows the error card and asks the view model to hide it later through layoutEvent.
     */
    private fun showCouponError(error: String?){
        binding.searchBar.cardContainer.isVisible = true
        binding.searchBar.errorText.text = error
        _viewModel.hideDelayedErrorOrSuccessLayout()
    }

    /**
     * Shows the success card and asks the view model to hide it later through layoutEvent.
     */
    private fun showCouponSuccess(message: String?){
        binding.loadingOverlay.cardView.isVisible = true
        binding.loadingOverlay.successText.text = message
        _viewModel.hideDelayedErrorOrSuccessLayout()
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, VitenamCouponActivity::class.java)

        /**
         * Syncs the code field, the button label and appliedCoupon with the cart. Suppose the cart
         * holds [X, Y]. If the field shows "Y", Y is matched, the label becomes remove and the
         * field is locked. If the field shows "Z", the field is cleared and the label reads apply.
         * If the field is empty, the first coupon, X, is shown and locked.
         */
        fun updateCouponState(activity: VitenamCouponActivity, cartDetails: CartDetailsResponse?) {
            activity.appliedCoupon = ""
            val binding1 = activity.binding
            // A missing cart, data object or coupon array all count as no applied coupons.
            val appliedCoupons = cartDetails?.data?.customerCart?.applied_coupons ?: emptyArray()
            if (appliedCoupons.isEmpty()) {
                binding1.edtCouponsCode.setText("")
                binding1.edtCouponsCode.isFocusable = true
                binding1.edtCouponsCode.isFocusableInTouchMode = true

                binding1.titleText.text = activity.getString(R.string.apply)
            } else if (binding1.edtCouponsCode.text.toString().isNotEmpty()) {
                val matchedCoupon =
                    appliedCoupons.firstOrNull { it?.code == binding1.edtCouponsCode.text.toString() }

                if (matchedCoupon != null) {
                    binding1.edtCouponsCode.setText(matchedCoupon.code.orEmpty())
                    activity.appliedCoupon = matchedCoupon.code.orEmpty()
                    binding1.titleText.text = activity.getString(R.string.new_remove)
                    binding1.edtCouponsCode.isFocusable = false
                    binding1.edtCouponsCode.isFocusableInTouchMode = false
                } else {
                    activity.appliedCoupon = ""
                    binding1.edtCouponsCode.setText("")
                    binding1.edtCouponsCode.isFocusable = true
                    binding1.edtCouponsCode.isFocusableInTouchMode = true
                    binding1.titleText.text = activity.getString(R.string.apply)
                }
            } else {
                // first() is reached only when the array is non-empty, so it cannot throw here.
                val firstAppliedCoupon = appliedCoupons.first()
                binding1.edtCouponsCode.setText(firstAppliedCoupon?.code.orEmpty())
                activity.appliedCoupon = firstAppliedCoupon?.code.orEmpty()
                binding1.titleText.text = activity.getString(R.string.new_remove)
                binding1.edtCouponsCode.isFocusable = false
                binding1.edtCouponsCode.isFocusableInTouchMode = false
            }
            // Redraws the existing rows so the adapter sees the current cart.
            activity.updateCouponList(activity.displayList)
        }
    }

    /**
     * A null or empty list hides the recycler and shows the empty text. The adapter always
     * receives a non-null list plus the current cart.
     */
    private fun updateCouponList(displayList: List<VnOfferPageCoupons?>?) {
        binding.recyclerView.isGone = displayList.isNullOrEmpty()
        binding.emptyText.isVisible = displayList.isNullOrEmpty()
        couponAdapter.updateCoupons(displayList.orEmpty(), cartDetails)
    }

    fun showProgress(isShow: Boolean) {
        if (isShow) {
            // Brought to the front so the progress container covers the other views while it is
            // visible.
            binding.toolbar.container.bringToFront()
            binding.toolbar.container.isVisible = true
        } else {
            binding.toolbar.container.isVisible = false
        }
    }

}
