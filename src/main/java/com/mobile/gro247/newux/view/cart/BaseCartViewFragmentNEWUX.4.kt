package com.mobile.gro247.newux.view.cart

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.ViewIds
import com.mobile.gro247.base.BottomSheetClickListener
import com.mobile.gro247.base.ClickActionListener
import com.mobile.gro247.base.ClickDispatcher
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.cart.CartItems
import com.mobile.gro247.model.paylater.CreditLimitResponse
import com.mobile.gro247.model.paylater.GetOverDueBalance
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.model.products.product.ProductLabels
import com.mobile.gro247.newux.view.BaseFragmentNew
import com.mobile.gro247.newux.view.ClickDispatcher3
import com.mobile.gro247.newux.view.coupons.CouponsFragmentNEWUX
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.CartUtils
import com.mobile.gro247.utility.DateUtils
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.home.UserColdState
import com.mobile.gro247.view.home.adapter.HomeSectionAdapter
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.ItemActionCallback
import app.binding.DetailScreenBinding
import listeners.ProductAdapter
import listeners.RecommendationAdapter
import app.cart.ui.CartProductAdapter
import app.cart.ui.OutOfStockAdapter
import app.cart.ui.ProductListAdapter
import app.ui.adapter.CartActionListener

class BaseCartViewFragmentNEWUX : BaseFragmentNew() ,
    HomeSectionAdapter.HomeSectionListener,
    RecommendationAdapter.ItemListener,
    ItemActionCallback<Any, HomeScreenEvent>,
    CartActionListener,
    OutOfStockAdapter.OutOfStockListener,
    ProductAdapter.ItemListener,
    CouponsFragmentNEWUX.CouponListener{



    /**
     * The view model is scoped to this fragment, so it lives as long as the fragment does.
     */
    val viewModel by viewModels<CartViewModelNEWUX>()
    lateinit var binding: DetailScreenBinding
    lateinit var userColdState: UserColdState
    lateinit var items : java.util.ArrayList<Items>
    var currentSku: String? = null
    var productSku = ""
    var selectedQuantity = 1
    var productUid = ""
    lateinit var preferences : Preferences
    var cartItemCount = 0
    var outOfStockCount = 0
    var itemCount = 0
    var cartItems: CartItems? = null
    var cartEmptyView: View? = null
    var viewModelFactory : ViewModelFactory? = null
    /** Set once coupons were requested for the first rendered cart. */
    var hasCoupons = false
    /** Number of discounts applied to the cart. */
    var appliedCouponCount : Int = 0

    var cartItemIds = java.util.ArrayList<Int>()
    var isClearCartEnabled =false
    var isEmptyCart = false
    var isCartPersisted = false

    var creditEnabled = false
    var contentView: View? = null
    var loadingView: View? = null
    var alertDialog: AlertDialog? = null
    var bottomSheetBehavior: BottomSheetBehavior<MotionLayout>? = null

    var creditLimitResponse:CreditLimitResponse? = null
    var overdueBalance : GetOverDueBalance? = null

    var productAdapter : ProductAdapter? = null
    var offersAdapter : RecommendationAdapter? = null
    var cartAdapter : RecommendationAdapter? = null
    var deliveryAdapter : ProductListAdapter? = null
    /** Multiplied by the applied loyalty points to get their amount. */
    var cartAmount: Double  = 0.0
    var loyaltyPoints: String? = null
    var productLabels : ProductLabels? = null

    /** Cart response of the last rendered cart, passed to the coupons sheet. */
    var cartDetails: CartDetailsResponse? = null

    /**
     * Fills the cart views, totals, savings, coupons, delivery and checkout state from the
     * cart response, or shows the empty state when the cart has no items.
     */
    @SuppressLint("StringFormatInvalid", "StringFormatMatches")
    fun renderCart(it: CartDetailsResponse){
        // The empty state is shown when customerCart is null or its items are null or empty.
        if(it.data?.customerCart==null || it.data.customerCart.items?.size == 0 || it.data.customerCart.items == null){
            showEmptyCartState()
            // The no-result flag is saved and the view model notified only when the response has
            // no data or no customerCart. An existing cart with no items only gets the empty
            // state.
            if(it.data != null && it.data.customerCart != null){

            }else{
                preferences.saveToUpdateNoResultCartInfo(true)
                viewModel.onNoCartResult()
            }

        }else{
            // The clear-cart flag is reset and the action re-enabled on every render. The coupon
            // listener then switches both according to the coupon state.
            isClearCartEnabled = false
            setClearCartEnabled(true)
            updateLimitedStockMessage()

            // Shipping rows are shown only when delivery charges are enabled and a shipping amount exists
            if (AppUtils2.isDeliveryChargesEnabled()) {
                // A missing shipping amount counts as 0.0, which hides both shipping rows.
                val shippingAmount = it.data.customerCart.prices?.shipping_amount?.value ?: 0.0
                if(shippingAmount > 0){
                    binding.header.shippingText.visibility = View.VISIBLE
                    binding.header.shippingPrice.visibility = View.VISIBLE
                } else {
                    binding.header.shippingText.visibility = View.GONE
                    binding.header.shippingPrice.visibility = View.GONE
                }
            } else {
                binding.header.shippingText.visibility = View.GONE
                binding.header.shippingPrice.visibility = View.GONE
            }

            val list = it.data.customerCart.items.toList().toMutableList()
            // Coupons are requested only for the first rendered cart
            if (!hasCoupons) {
                // The flag is set before the request so that later renders never load coupons
                // again.
                hasCoupons = true
                viewModel.loadCoupons(it)
            }

            val cartHelper = CartUtils.cartHelper

            val filteredCartItems = cartHelper.filterVisibleItems(list)

            // The count comes from the visible items only and is passed to the adapter together
            // with the same filtered list.
            cartItemCount = updateCartItemVisibility(filteredCartItems)
            val mLayoutManager = LinearLayoutManager(binding.cartRecyclerView.context, LinearLayoutManager.VERTICAL, false)
            // The layout is configured from the response before the adapter is attached.
            configureRecyclerLayout(it)
            with(binding.cartRecyclerView) {
                layoutManager = mLayoutManager
                adapter =
                    CartProductAdapter(context, it, this@BaseCartViewFragmentNEWUX, userColdState, this@BaseCartViewFragmentNEWUX, cartItemCount, filteredCartItems)
            }

            // Must be assigned before the coupon sheet and the total lookups below, since they
            // read cartDetails with !! and would throw on a null value.
            cartDetails = it

            // Cache the discount count and update the coupons label.
            val couponCountValue =  if (it.data.customerCart.prices?.discounts != null) cartHelper.getDiscountCount(it) else 0
            appliedCouponCount = couponCountValue
            val appliedCouponsNow = it.data.customerCart.applied_coupons != null && it.data.customerCart.applied_coupons.size != 0
            // With applied coupons, the title shows discounts plus coupons, so 2 discounts and 1
            // coupon show 3. Without applied coupons, only the discount count is shown. A count of
            // 0 shows the default title and hides the savings text.
            if (appliedCouponsNow) {
                val couponCount = cartHelper.getCouponCount(it)
                if (it.data.customerCart.applied_coupons!!.size == 0 && appliedCouponCount == 0) {
                    binding.couponsTitleText.text = getString(R.string.promotions_and_coupons_title)
                    binding.savingsText.visibility = View.GONE
                } else {
                    binding.couponsTitleText.text = String.format(
                        getString(R.string.offer_applied_text),
                        (appliedCouponCount + couponCount)
                    ).toString()
                    binding.savingsText.visibility = View.VISIBLE
                }
            } else {
                if (appliedCouponCount != 0) {
                    binding.couponsTitleText.text = String.format(
                        getString(R.string.offer_applied_text),
                        appliedCouponCount
                    ).toString()
                    binding.savingsText.visibility = View.VISIBLE
                } else {
                    binding.couponsTitleText.text = getString(R.string.promotions_and_coupons_title)
                    binding.savingsText.visibility = View.GONE
                }
            }
            binding.couponsLayout.setOnClickListener(ClickActionListener(this@BaseCartViewFragmentNEWUX, 7))

            cartDetails?.let { details ->
                val args = Bundle().apply {
                    putParcelable("cart_details", details)
                }
                CouponsFragmentNEWUX().apply {
                    arguments = args
                    listener = object : CouponsFragmentNEWUX.CouponListener {
                        // On apply, the progress bar is shown and the coupon message is rebuilt
                        // from the last rendered cart. On removal, the title is recomputed from
                        // that cart's applied coupons plus the cached discount count.
                        override fun onCouponsResult(applied: Boolean, coupons: String) {
                            with(this@BaseCartViewFragmentNEWUX) {
                                viewModel.onCouponsUpdated()
                                if (applied) {
                                    binding.loading.progressBar.visibility = View.VISIBLE
                                    showMessage(getString(R.string.coupon_applied_message))
                                    updateCouponsMessage(cartDetails!!)
                                } else {
                                    binding.loading.progressBar.visibility = View.GONE
                                    val currentCoupons =
                                        cartDetails?.data?.customerCart?.applied_coupons
                                    if (currentCoupons != null) {
                                        if (cartDetails?.data?.customerCart?.applied_coupons != null) {
                                            binding.couponsTitleText.text = String.format(
                                                getString(R.string.offer_applied_text),
                                                cartDetails?.data?.customerCart?.applied_coupons?.size!! + appliedCouponCount
                                            ).toString()
                                            binding.savingsText.visibility = View.VISIBLE
                                        } else {
                                            binding.couponsTitleText.text =
                                                getString(R.string.promotions_and_coupons_title)
                                            binding.savingsText.visibility = View.GONE
                                        }
                                    } else if (appliedCouponCount != 0) {
                                        binding.couponsTitleText.text = String.format(
                                            getString(R.string.offer_applied_text),
                                            appliedCouponCount
                                        ).toString()
                                        binding.savingsText.visibility = View.VISIBLE
                                    } else {
                                        binding.couponsTitleText.text =
                                            getString(R.string.promotions_and_coupons_title)
                                        binding.savingsText.visibility = View.GONE
                                    }
                                }
                            }
                        }

                        override fun onCouponStateChanged(applied: Boolean) {
                            // Clear cart stays disabled while a coupon is applied, and
                            // isClearCartEnabled mirrors the applied state.
                            this@BaseCartViewFragmentNEWUX.isClearCartEnabled = applied
                            if(!applied){
                                this@BaseCartViewFragmentNEWUX.setClearCartEnabled(true)
                            }else{
                                this@BaseCartViewFragmentNEWUX.setClearCartEnabled(false)
                            }
                        }
                    }
                    show(this@BaseCartViewFragmentNEWUX.childFragmentManager, tag)
                    dismiss()

                }
            }

            setupBottomSheet()

            val cartPrices = it.data.customerCart.prices
            // A missing cart_total_prices gives an empty array, so every sum below stays 0.
            val cartTotalPricesArray = cartPrices?.cart_total_prices ?: emptyArray()
            // Variables to accumulate the results
            var totalSchemeSaving = 0.0f
            var grossAmtAfterDiscountSum = 0.0f
            var totalGrossAmountSum = 0.0f
            var schemeSavingSum = 0.0f
            var viewCartDiscount = 0.0f
            var savingNum = 0.0f
            var totalDiscountSum = 0.0f

            // Each row adds only its non-null fields, and a null field adds nothing. scheme_saving
            // feeds both totalSchemeSaving and schemeSavingSum, and total_discount feeds both
            // viewCartDiscount and totalDiscountSum. The sums are kept as Float and widened to
            // Double later, so they carry Float precision. For example, cart_savings of 10.5 and
            // null give savingNum 10.5.
            for (cartTotalPrice in cartTotalPricesArray) {
                // Null safety: schemeSaving
                cartTotalPrice.scheme_saving?.let { totalSchemeSaving += it.toFloat() }

                // Null safety: gross amount after discount
                cartTotalPrice.gross_amt_after_discount?.let { grossAmtAfterDiscountSum += it.toFloat() }

                // Null safety: total MSRP
                cartTotalPrice.total_msrp?.let {  }

                // Null safety: Gross amount
                cartTotalPrice.gross_amount?.let { totalGrossAmountSum += it.toFloat() }

                // Null safety: scheme saving
                cartTotalPrice.scheme_saving?.let { schemeSavingSum += it.toFloat() }

                cartTotalPrice.gross_amt_after_discount?.let {  }

                // Null safety: view cart discount
                cartTotalPrice.total_discount?.let { viewCartDiscount += it.toFloat() }

                // Null safety: saving
                cartTotalPrice.cart_savings?.let { savingNum += it.toFloat() }

                // Null safety: total discount
                cartTotalPrice.total_discount?.let { totalDiscountSum += it.toFloat() }
            }

            val appliedTaxes = cartPrices?.applied_taxes ?: emptyArray()
            // Missing tax amounts count as 0. For example, amounts of 1.5 and 2.0 sum to 3.5.
            val taxAmount = appliedTaxes.fold(0.0f) { acc, taxAmountItem ->
                acc + (taxAmountItem.amount?.value?.toFloat() ?: 0.0f)
            }


            val cart_total = CartUtils.cartHelper.getCartTotal(this.cartDetails!!)
            // The cart total and total value are saved to preferences on every render of a
            // non-empty cart.
            preferences.saveCartTotal(cart_total)
            preferences.saveCartTotalValue(CartUtils.cartHelper.getCartTotalValue(this.cartDetails!!))
            val saving = savingNum.toDouble()
            // The cart-level discount rows show only for a non-zero saving, prefixed with "-".
            if (saving != 0.0) {
                AppUtils2.setVisible(binding.header.cartLevelDiscountsPrice)
                AppUtils2.setVisible(binding.header.cartLevelDiscountsText)
                binding.header.cartLevelDiscountsPrice.text = "-"+ MarketConstants.formatPriceWithSymbol(saving)

            } else {
                AppUtils2.setGone(binding.header.cartLevelDiscountsPrice)
                AppUtils2.setGone(binding.header.cartLevelDiscountsText)
            }
            val displaySaving = if ("viup".equals("th", ignoreCase = true)) {
                val loyaltyCoupons = it.data.customerCart.loyalty_applied_coupons
                if (loyaltyCoupons != null && loyaltyCoupons.isNotEmpty()) {
                    val pointsAmount = it.data.customerCart.loyalty_applied_coupons?.get(0)?.let { coupon ->
                        coupon.points * cartAmount
                    }
                    Math.abs(saving - pointsAmount!!)
                } else {
                    saving
                }
            } else {
                saving
            }
            binding.savingsText.text =
                String.format(
                    getString(R.string.saving_text),
                    MarketConstants.formatPriceWithSymbol(displaySaving)
                ).toString()
            val schemeOffers = schemeSavingSum.toDouble()
            // Zero scheme savings hide both the price and its label.
            if(schemeOffers !=0.0){
                binding.header.schemeSavingsPrice.text = "-"+ MarketConstants.formatPriceWithSymbol(schemeOffers)
            } else {
                AppUtils2.setGone(binding.header.schemeSavingsPrice)
                AppUtils2.setGone(binding.header.schemeSavingsText)
            }
            val tax = taxAmount.toDouble()
            binding.header.taxPrice.text = MarketConstants.formatPriceWithSymbol(tax)
            // The tax text is always set, but its rows are visible only for a positive tax total.
            binding.header.taxText.visibility = if (taxAmount > 0) View.VISIBLE else View.GONE
            binding.header.taxPrice.visibility = if (taxAmount > 0) View.VISIBLE else View.GONE
            binding.header.totalText.text = String.format(getString(R.string.total_txt_1), CartUtils.cartHelper.getCartTotal(cartDetails!!)).toString()
            binding.header.totalPrice.text = CartUtils.cartHelper.getCartTotal(cartDetails!!)
            binding.header.discountedAmountPrice.text = MarketConstants.formatPriceWithSymbol(grossAmtAfterDiscountSum.toDouble())
            val totalDiscount = totalDiscountSum.toDouble()
            val formattedTotalDiscount = MarketConstants.formatPriceWithSymbol(totalDiscount)
            MarketConstants.formatPriceWithSymbol(saving)
            // The price-off views are looked up through the fragment view by id. The !! makes this
            // throw if the view is not created or an id is absent.
            if (CartUtils.cartHelper.getPriceOffAmount(this.cartDetails!!) > 0) {
                if (binding != null) {
                    AppUtils2.setVisible(view?.findViewById<View>(ViewIds.price_off)!!)
                    AppUtils2.setVisible(view?.findViewById<View>(ViewIds.price_off_value)!!)
                    view?.findViewById<TextView>(ViewIds.price_off_value)!!.text =
                        "-${
                            MarketConstants.formatPriceWithSymbol(CartUtils.cartHelper.getPriceOffAmount(this.cartDetails!!)
                                .toDouble())
                        }"
                }
            } else {
                if (binding != null) {
                    AppUtils2.setGone(view?.findViewById<View>(ViewIds.price_off)!!)
                    AppUtils2.setGone(view?.findViewById<View>(ViewIds.price_off_value)!!)
                }
            }

            // Amount after VAT is the sum of the discounted amounts including tax
            val amountAfterVatTotal = cartDetails?.data?.customerCart?.prices?.cart_total_prices?.sumOf {
                // A null per-row amount counts as 0.0, and a missing array gives 0.0. For example,
                // rows of 100.0 and null sum to 100.0, and the rows stay hidden only when the
                // total is not positive.
                it?.gross_amt_after_discount_including_tax ?: 0.0
            } ?: 0.0
            binding.header.amountAfterVatText.text = getString(R.string.amount_after_vat)
            binding.header.amountAfterVatPrice.text = MarketConstants.formatPriceWithSymbol(amountAfterVatTotal)
            binding.header.amountAfterVatText.visibility = if (amountAfterVatTotal > 0) View.VISIBLE else View.GONE
            binding.header.amountAfterVatPrice.visibility = if (amountAfterVatTotal > 0) View.VISIBLE else View.GONE

            cartHelper.calculateSavings(saving, totalSchemeSaving, cartDetails!!)
            val savings = viewCartDiscount.toDouble()
            val saveAmountUtils = cartHelper.formatSavings(savings, 0.0)
            // The "your savings" rows are driven by the summed total_discount and hidden when it
            // is zero.
            if(savings !=0.0){
                binding.header.yourSavingsPrice.text = "-"+saveAmountUtils.toString()
            } else {
                AppUtils2.setGone(binding.header.yourSavingsPrice)
                AppUtils2.setGone(binding.header.yourSavingsText)
            }
            binding.header.grossAmountPrice.text = MarketConstants.formatPriceWithSymbol(totalGrossAmountSum.toDouble())
            // The "you are saving" rows also use total_discount and show its formatted value only
            // when non-zero.
            if(totalDiscount != 0.0){
                AppUtils2.setVisible(binding.header.youAreSavingValue)
                AppUtils2.setVisible(binding.header.savingText)
                binding.header.youAreSavingValue.text = formattedTotalDiscount
            } else {
                AppUtils2.setGone(binding.header.youAreSavingValue)
                AppUtils2.setGone(binding.header.savingText)
            }
            cartDetails?.data?.customerCart?.items?.toList()

            binding.bottomSheetToggle.setOnClickListener(BottomSheetClickListener(this@BaseCartViewFragmentNEWUX, 6))

            binding.cartActionButton.setOnClickListener (ClickDispatcher(this@BaseCartViewFragmentNEWUX, 4))
            binding.headerActionButton.setOnClickListener(ClickDispatcher3(this@BaseCartViewFragmentNEWUX, 5))


            when {
                // Sets an initial checkout state and compact layout. The minimum order check below
                // may override both.
                cartHelper.isCheckoutBlocked(requireActivity(), cartDetails) -> {
                    cartDetails?.data?.customerCart?.minimum_order_amount?.get(0)?.minimum_order_amount
                    binding.header.checkoutButton.isEnabled = false
                    setCheckoutDisabledLayoutCompact()
                }
                else -> {
                    binding.header.checkoutButton.isEnabled = true
                    setCheckoutEnabledLayoutCompact()
                }
            }

            val minOrderAmount = cartDetails?.data?.customerCart?.minimum_order_amount?.get(0)?.minimum_order_amount?:"0"

            // The grand total plus tax is compared with the minimum order amount
            val grandTotal = cartDetails?.data?.customerCart?.prices?.grand_total?.value ?: 0.0
            val totalIncludingTaxAndShipping = grandTotal + tax

            // Runs after the isCheckoutBlocked check and sets the checkout button state again, so
            // this minimum order check decides the final enabled state and layout. For example, a
            // grand total of 90 plus 10 tax gives 100; with a minimum of 150 the shop-more message
            // shows and checkout is disabled.
            if (minOrderAmount.toDouble() > totalIncludingTaxAndShipping) {
                val minAmt = cartDetails?.data?.customerCart?.minimum_order_amount?.get(0)?.minimum_order_amount
                binding.shopMoreText.text = String.format(
                    getString(R.string.shop_more_text),
                    minAmt?.let { MarketConstants.formatPriceWithSymbol(it.toDouble()) }
                ).toString()
                binding.shopMoreLayout.visibility = View.VISIBLE
                binding.header.checkoutButton.isEnabled = false
                setCheckoutDisabledLayoutExpanded()
            } else {
                binding.shopMoreLayout.visibility = View.GONE
                binding.header.checkoutButton.isEnabled = true
                setCheckoutEnabledLayout()
            }

            // The item count label uses the same visible-item filter as the list, so hidden items
            // are not counted.
            cartDetails?.data?.customerCart?.items?.toList()?.toMutableList()?.let {
                val filtered = cartHelper.filterVisibleItems(it)
                binding.itemCountText.text = filtered.size.toString()
            }

            // Recommendations are requested on every render, using the product ids collected from
            // the cart.
            viewModel.loadRecommendations(collectProductIds())
            binding.cartOptionsLayout.visibility = View.VISIBLE
            binding.cartRecyclerView.visibility = View.VISIBLE
            binding.itemCountText.visibility = View.VISIBLE
            binding.itemCountLabel.visibility = View.VISIBLE
            binding.header.bottomSheetContent.visibility = View.VISIBLE
            binding.emptyCartLayout.visibility = View.GONE
            binding.cartSummaryLayout.visibility = View.VISIBLE
            // The loyalty layout shows only when store config exists, loyalty is enabled, the
            // login is not FOS, the customer status is true and the opt-in status is "1". The !!
            // throws if the opt-in status is null while the customer status is true.
            if (preferences.storeConfigData != null) {
                val data = preferences.storeConfigData!!
                if (data.isLoyaltyEnabled && !preferences.isFOSLogin) {
                    if (preferences.loyaltyCustomerStatus == true) {
                        if (preferences.loyaltyOptInStatus!! == "1") binding.loyaltyLayout.visibility = View.VISIBLE else binding.loyaltyLayout.visibility = View.GONE
                    } else binding.loyaltyLayout.visibility = View.GONE
                } else binding.loyaltyLayout.visibility = View.GONE
            } else binding.loyaltyLayout.visibility = View.GONE

            binding.cartTitleText.visibility = View.VISIBLE

            binding.cartTitleText.text = getString(R.string.your_cart_text)
            binding.headerActionButton.visibility = View.GONE
            binding.cartDetailsLayout.visibility = View.VISIBLE

            AppUtils2.setVisible(binding.incRecommendedLayout.root)
            AppUtils2.setVisible(binding.incOfferLayout.root)
            AppUtils2.setGone(binding.incRecommendProductsLayout.root)
            // In order modification mode the cart options are hidden. The checkout label is
            // replaced only while it still shows the checkout text, so any other label is kept.
            if(viewModel.isOrderModification()){
                binding.cartOptionsLayout.visibility = View.GONE
                if (binding.header.checkoutButton.text == getString(R.string.cart_checkout_text)) {
                    binding.header.checkoutButton.text = getString(R.string.confirm_modification)
                }

            }else{
                binding.cartOptionsLayout.visibility = View.VISIBLE
            }
            val deliveryCutOffTime = cartDetails?.data?.customerCart?.delivery_cut_off_time
            val timeLeftMilliseconds = DateUtils.getMillisUntilEndOfDay(deliveryCutOffTime)
            // With a whole-number millisecond count, 93,780,000 ms gives 93780 s, 1563 min, 26 h
            // and 1 day. Whole days are removed, so hours = 26 - 24 = 2 and minutes = 1563 - 1440
            // - 120 = 3.
            val remainingSeconds = timeLeftMilliseconds / 1000
            val remainingMinutes = remainingSeconds / 60
            val remainingHours = remainingMinutes / 60
            val remainingDays = remainingHours / 24
            val hours = remainingHours - remainingDays * 24
            val minutes = remainingMinutes - remainingDays * 24 * 60 - hours * 60
            val deliveryDates = cartDetails?.data?.customerCart?.available_delivery_dates
            // The cut-off banner needs at least one delivery date and a cut-off time still in the
            // future. Only the first delivery date is shown.
            if (deliveryDates != null && cartDetails?.data?.customerCart?.available_delivery_dates?.size!! >0 &&
                DateUtils.isFutureDate(deliveryCutOffTime)
            ) {
                val originalDeliveryDateStr = cartDetails?.data?.customerCart?.available_delivery_dates?.get(0)?.delivery_date
                var deliveryDate: String? = null
                if (originalDeliveryDateStr != null) {
                    // Reformats the delivery date from the yyyy-MM-dd pattern to a short weekday,
                    // day and month label.
                    deliveryDate = DateUtils.convertDateFormat(
                            "yyyy-MM-dd",
                            "EEE, dd MMM",
                            originalDeliveryDateStr
                    )
                }
                binding.deliveryCutOffText.text = getString(R.string.place_order_text) + " " + hours + " " + getString(R.string.time_hour) + minutes + " " + getString(R.string.time_min) + " " + deliveryDate
                binding.deliveryCutOffLayout.visibility = View.VISIBLE
            } else {
                binding.deliveryCutOffLayout.visibility = View.GONE
            }

            // Shipping rows are shown only when delivery charges are enabled and a shipping amount exists
            if (AppUtils2.isDeliveryChargesEnabled()) {
                val sv = cartDetails?.data?.customerCart?.prices?.shipping_amount?.value ?: 0.0
                if(sv > 0){
                    binding.header.shippingText.visibility = View.VISIBLE
                    binding.header.shippingPrice.visibility = View.VISIBLE
                } else {
                    binding.header.shippingText.visibility = View.GONE
                    binding.header.shippingPrice.visibility = View.GONE
                }
            } else {
                binding.header.shippingText.visibility = View.GONE
                binding.header.shippingPrice.visibility = View.GONE
            }

            // The text is null when there is no shipping amount. The rows above are hidden in that
            // case.
            binding.header.shippingPrice.text = cartDetails?.data?.customerCart?.prices?.shipping_amount?.value?.let {
                MarketConstants.formatPriceWithSymbol(it.toDouble())
            }
            // A missing shipping discount shows as a formatted 0.0 with a "-" prefix.
            val shippingDiscountAmountInclTax = cartDetails?.data?.customerCart?.prices?.shipping_prices_incl_tax?.shipping_discount_amount_incl_tax ?: 0.0
            binding.header.shippingDiscountPrice.text = "-"+ MarketConstants.formatPriceWithSymbol(shippingDiscountAmountInclTax)

                binding.header.serviceTaxPrice.text =
                    MarketConstants.formatPriceWithSymbol(cartDetails?.data?.customerCart?.prices?.shipping_prices_incl_tax?.shipping_tax_rate
                        ?: 0.0)
                AppUtils2.setGone(binding.header.serviceTaxPrice)
                AppUtils2.setGone(binding.header.serviceTaxText)
            }

            // The promo message is shown only when it is non-empty. Otherwise the layout is hidden
            // and the text cleared.
            if (it.data?.customerCart != null && !it.data?.customerCart?.afptc_promo_cart_msg.isNullOrEmpty()) {
                binding.promoMessageLayout.visibility = View.VISIBLE
                binding.promoMessageText.text = it.data?.customerCart?.afptc_promo_cart_msg ?: ""
            } else {
                binding.promoMessageLayout.visibility = View.GONE
                binding.promoMessageText.text = ""
            }
    }
}
