/*
 * Shows the final checkout step, with cart items, savings, tax, totals and delivery notes, for an
 * order restored from the companion savedState bundle, and then places the order. onCreate reads
 * its fields from savedState, builds the price rows by summing the cart's price arrays, and
 * subscribes to the view model's observable streams. Pressing the place-order button calls
 * fetchLocation. When the view model later emits an order limit result, applyHotSkuLimits compares
 * it with the saved hotSkusList, and then placeOrderProcced chooses between an OTP request, the
 * modify-order call and the place-order call. The place-order button is disabled and enabled again
 * as the GPS, address and permission results arrive, and the progress overlay is shown and hidden
 * around each step.
 */
package com.mobile.gro247.newux.view.revieworder

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Paint
import android.location.LocationManager
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cart.LimitedCartItemsAdapter
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.UniLeverApp
import com.mobile.gro247.base.BaseActivity
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.model.cart.AvailableDeliveryDates
import com.mobile.gro247.model.cart.AvailablePaymentMethods
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.cart.CartItems
import com.mobile.gro247.model.orderlimit.CheckProductOrderLimit
import com.mobile.gro247.model.orderlimit.CheckProductOrderLimitResponse
import com.mobile.gro247.newux.viewmodel.review_order.ReviewOrderViewModelNewUx
import com.mobile.gro247.utility.AppUtils2 as AppUtils
import com.mobile.gro247.utility.createLengthFilter200
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import app.binding.ReviewOrderBinding
import app.navigation.ReviewOrderDestinationHandler
import java.util.ArrayList
import javax.inject.Inject

class ReviewOrderActivityNewUxVI : BaseActivity() {
    companion object {
        /**
         * Held in the companion, so it is shared by every instance and outlives any one of them;
         * onCreate reads it only when it is non-null, and it is the only source of the cart,
         * payment, dates and hot SKU list shown here.
         */
        var savedState: Bundle? = null

        @JvmStatic
        fun applyHotSkuLimits(vi: ReviewOrderActivityNewUxVI, cartData: CartDetailsResponse?, limitedProductsList: CheckProductOrderLimitResponse, responseList: ArrayList<CheckProductOrderLimit>) {
            // Both lists and the flag are reset, so each call reflects only the latest limit
            // response and never results from earlier calls.
            vi.hotSkuItems.clear()
            vi.matchedLimits.clear()
            vi.hasLimitExceeded = false

            // The !! throws if the cart, its data, customerCart or its items are null, so callers
            // must pass a cart that has items; every cart item is compared with every limit by
            // SKU, ignoring case.
            cartData?.data?.customerCart?.items!!.forEach { cartItem ->
                limitedProductsList.data.products.forEach { limit ->
                    if(cartItem?.product?.sku != null && limit.product_sku != null && limit.product_sku.equals(
                            cartItem?.product?.sku, ignoreCase = true)) {
                        // A limit with a null or empty frequency, or a negative available_limit,
                        // is ignored entirely.
                        if (!limit.frequency.isNullOrEmpty() && limit.available_limit.toInt() >= 0) {
                            // A null quantity counts as 0, so it never exceeds a non-negative
                            // limit; for example, quantity 5 against available_limit 3 sets the
                            // flag, while quantity 3 does not.
                            if ((cartItem?.quantity?.toInt() ?: 0) > limit.available_limit.toInt()) {
                                vi.hasLimitExceeded = true

                                // The flag is already set at this point; an item is recorded only
                                // if the saved list holds the same SKU with a different
                                // non-negative limit. For example, new limit 3 against saved limit
                                // 4 records the item, while saved limit 3 records nothing.
                                responseList.forEach { item ->
                                    if (limit.product_sku.equals(
                                            item?.product_sku,
                                            ignoreCase = true
                                        ) && limit.available_limit.toInt() >= 0 && item.available_limit.toInt() >= 0 &&
                                        (limit.available_limit?.toInt() ?: 0) != item.available_limit.toInt() &&
                                        !vi.matchedLimits.contains(limit)
                                    ) {
                                        // The quantity stored on the item is the saved list's
                                        // available_limit, not the new one; with the example above
                                        // it becomes 4.0. A limit already in matchedLimits is not
                                        // added again.
                                        cartItem.hotSkuQuantity = item.available_limit.toDouble()
                                        vi.hotSkuItems.add(cartItem)
                                        vi.matchedLimits.add(limit)
                                    }
                                }
                            }
                        }
                    }
                }
            }

        }
    }

    @Inject
    lateinit var factory: ViewModelFactory
    /**
     * Assigned in onCreate before any view is touched; every method here reads views through it.
     */
    lateinit var binding: ReviewOrderBinding
    var selectedItemCount = 0
    /**
     * Set only when the payment code is "cashondelivery"; together with the FOS and OTP settings
     * it decides whether placeOrderProcced asks for an OTP.
     */
    private var isCodPayment = false
    var isCompanyCreditPayment = false
    /**
     * Sent as the shipping address argument of callPlaceOrderApi.
     */
    private var getShippingAddress : String = ""
    /**
     * Renames the generated Java getter, because a Kotlin property named alertBox would otherwise
     * produce a getAlertBox() that clashes with the method of that name below.
     */
    @get:JvmName("alertBoxDialog")
    lateinit var alertBox: AlertDialog

    var alertDialogView: View? = null
    /**
     * Written by applyHotSkuLimits; it is sent with the place-order call and passed to the
     * all-products page.
     */
    var hasLimitExceeded: Boolean = false
    /**
     * Guards the loyaltyRedeemable observer so that repeated place-order attempts do not stack
     * several observers, each of which would place the order.
     */
    private var isRedeemableObserved = false

    @Inject
    lateinit var preference: Preferences
    /**
     * A value of 1 sends the order through callModifyPlaceOrderApi instead of callPlaceOrderApi.
     */
    var isModified = 0
    var cartDetails: CartDetailsResponse? = null
    var shippingName  = ""
    var paymentMethod: AvailablePaymentMethods? = null
    var deliveryDates: AvailableDeliveryDates? = null
    /**
     * Assigned only from savedState; the product adapter and the orderLimit observer both read it,
     * so it must be present in the bundle before this activity starts.
     */
    lateinit var hotSkusList: ArrayList<CheckProductOrderLimit>
    /**
     * Filled by applyHotSkuLimits with the cart items whose limit changed, paired index by index
     * with matchedLimits.
     */
    var hotSkuItems = ArrayList<CartItems>()
    var matchedLimits = ArrayList<CheckProductOrderLimit>()
    var productsAdapter: LimitedCartItemsAdapter? = null

    @Inject
    lateinit var navigator: Navigator
    /**
     * Both are copied from the view model's sourceCode and sourceTag streams and sent with the
     * place-order call; they stay empty until those streams emit.
     */
    var sourceCode = ""
    var sourceTag = ""
    var deliveryInstructions = ""
    val skuList = ArrayList<String>()

    /**
     * These fields are summed over every cart_total_prices entry in onCreate, starting from zero
     * on each new instance.
     */
    private var grossAmount = 0f
    private var schemeSavings = 0f
    private var cartSavings = 0f
    private var grossAmountAfterDiscount = 0f
    private var itemsRowTotal = 0.0
    var emptyItems: ArrayList<Any> = emptyList<Any>().toMutableList() as ArrayList<Any>
    /**
     * String forms of the computed totals; grossTotalText holds the discounted gross plus tax,
     * itemsRowTotalText holds the subtotal, and savingsText holds the summed cart_savings.
     */
    var grossTotalText = ""
    var itemsRowTotalText = ""
    var savingsText = ""
    var shippingAddress = ""

    // SET UP VIEW MODEL
    val viewModel: ReviewOrderViewModelNewUx by lazy {
        // Created on first access, so factory must already be injected by then; the first access
        // is the observeWith call in onCreate.
        ViewModelProvider(this, factory)[ReviewOrderViewModelNewUx::class.java]
    }
    @Inject
    lateinit var reviewOrderCoordinator: ReviewOrderDestinationHandler
    /**
     * It is registered as a field so that registration happens before the activity starts; a
     * RESULT_OK coming back from the launched screen retries the location step.
     */
    private val settingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                fetchLocation()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ReviewOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Routes the view model's navigation events to reviewOrderCoordinator for the whole life
        // of this activity.
        observeWith(viewModel.navigationFlow, coordinator = reviewOrderCoordinator)
        navigator.registerActivityObserver(this)


        //EDIT TEXT MAX LENGTH VALIDATION
        binding.editTextDeliveryNotes.filters= createLengthFilter200()
        // Hide the keyboard when the notes field loses focus
        binding.editTextDeliveryNotes.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                // Runs only when the notes field loses focus, hiding the keyboard that belongs to
                // that field's window.
                val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
        binding.headerLayout.titleText.text = resources.getString(R.string.review_ur_order)
        binding.tvSeeAll.paintFlags = binding.tvSeeAll.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // The header shows three checkout steps; black marks the third as the current one, and the
        // first two are dimmed.
        binding.headerLayout.secondStepText.setTextColor(resources.getColor(R.color.neutral60))
        binding.headerLayout.firstStepText.setTextColor(resources.getColor(R.color.neutral60))
        binding.headerLayout.thirdStepText.setTextColor(resources.getColor(R.color.black))
        binding.headerLayout.backIcon.visibility = View.GONE // unwired: the header's Back button goes back

        //Delivery Note text
        binding.textViewDeliveryInstructionsVn.setText(getString(R.string.delivery_note_title_vn))
        binding.textViewNoteVn.setText(getString(R.string.delivery_note_subtitle_vn))

        // Restores the whole order from the shared bundle; without it the cart, prices and adapter
        // sections below are skipped, because cartDetails stays null.
        if(savedState != null){
            cartDetails = savedState!!.getParcelable<Parcelable>("cart_details") as CartDetailsResponse
            // Both string reads use !!, so the bundle must contain "shippingaddress" and
            // "shippingname" whenever it is present.
            shippingAddress = savedState!!.getString("shippingaddress")!!
            deliveryDates = savedState!!.getParcelable<Parcelable>("delivery_dates") as AvailableDeliveryDates
            paymentMethod = savedState!!.getParcelable<Parcelable>("payment") as AvailablePaymentMethods
            shippingName = savedState!!.getString("shippingname")!!
            isModified = savedState!!.getInt("is_modified")
            hotSkusList = savedState!!.getParcelableArrayList<CheckProductOrderLimit>("hot_skus") as ArrayList<CheckProductOrderLimit>
        }

        // A null payment method turns into the string "null" and matches neither case, which
        // leaves both payment flags false.
        when (paymentMethod?.code.toString()) {
            "cashondelivery" -> {
                isCodPayment = true
            }
            "companycredit" -> isCompanyCreditPayment = true
        }


        // Fills the item count label, the see-all link and the product list from the cart items;
        // if the cart has no item list, all of them stay untouched.
        cartDetails?.data?.customerCart?.items?.let { items ->
            val totalItems = items.toList().size.toString()
            binding.totalItemTVw.text = getString(R.string.total_items, totalItems)

            // Colors the first N characters of the label, where N is the number of digits in the
            // count; for example, 12 items colors two characters.
            val spannable = SpannableString(binding.totalItemTVw.text)

            val color = resources.getColor(R.color.ux_product_card_view_all)

            spannable.setSpan(
                ForegroundColorSpan(color),
                0,
                totalItems.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            binding.totalItemTVw.setText(spannable, TextView.BufferType.SPANNABLE)
            selectedItemCount = items.toList().size
            // Set the item count number on see_all textview
            val text = getString(R.string.see_all_items_count)
            binding.tvSeeAll.text = String.format(text, selectedItemCount)
            //show see all only when items size is greater than 2
            if(items.toList().size > 2) {
                binding.tvSeeAll.visibility = View.VISIBLE
            }else{
                binding.tvSeeAll.visibility = View.GONE
            }
            // The adapter receives the saved hot SKU list together with the items, so items with
            // an order limit can be shown against it.
            productsAdapter = LimitedCartItemsAdapter(this, items.toList(), hotSkusList)
            binding.productsRecVw.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            binding.productsRecVw.adapter = productsAdapter
        }

        // Sums the savings and gross amounts from cart_total_prices; a null entry value adds 0, so
        // for example scheme savings of 5.0, null and 2.5 total 7.5.
        cartDetails?.data?.customerCart?.prices .let { cartItem ->
            if(cartItem != null){

                cartItem.cart_total_prices?.let {
                    var schemeSaving = 0.0
                    var grossAmount = 0.0
                    it.forEach(){prices ->
                        // Get Scheme Savings
                        prices?.scheme_saving?.let { scheme ->
                            schemeSaving += scheme
                        }?: kotlin.run {
                            schemeSaving += 0.0
                        }

                        prices.gross_amount?.toDouble()
                        prices.gross_amt_after_discount?.let { after_discount ->
                            grossAmount += after_discount
                        }?: kotlin.run {
                            grossAmount += 0.0
                        }
                    }

                    // Despite its name, this accumulates discount amounts; a discount with no
                    // value adds 0.
                    var tempTaxes = 0f

                    cartDetails?.data?.customerCart?.prices?.discounts?.forEach { discount ->
                        tempTaxes.let { price ->
                            tempTaxes = (discount?.amount?.value?.toFloat() ?: 0f).plus(price)
                        }
                    }
                    // Total savings is discounts plus scheme savings; for example, 10 in discounts
                    // and 7.5 in scheme savings shows "-" followed by the formatted 17.5.
                    val savings = tempTaxes.plus(schemeSaving)
                    binding.cartSavingPrice.text = "-${MarketConstants.formatPriceWithSymbol(tempTaxes.toDouble())}"
                    binding.schemeSavingPrice.text = "-${MarketConstants.formatPriceWithSymbol(schemeSaving)}"
                    binding.savingValueTVw.text = "-${MarketConstants.formatPriceWithSymbol(savings)}"

                    // including or excluding shipping charges
                    if(AppUtils.isDeliveryChargesEnabled()){
                        // Shows the tax-inclusive shipping amount, or clears the text when the
                        // cart has none; when the feature is off, both the label and the value are
                        // hidden.
                        binding.deliveryChargesPrice.text = cartDetails?.data?.customerCart?.prices?.shipping_prices_incl_tax?.shipping_amount_incl_tax?.let { MarketConstants.formatPriceOneDecimal(it) }
                        binding.deliveryChargesPrice.visibility = View.VISIBLE
                        binding.deliveryChargesText.visibility = View.VISIBLE
                    }else{
                        binding.deliveryChargesPrice.visibility = View.GONE
                        binding.deliveryChargesText.visibility = View.GONE
                    }

                    // The amount is written but then hidden together with its title and separator,
                    // and later overwritten with the grand total.
                    binding.tvAmountValueTVw.text = MarketConstants.formatPriceWithSymbol(grossAmount)
                    AppUtils.setGoneAll(binding.tvAmountValueTVw)
                    AppUtils.setGoneAll(binding.tvAmountDiscountTtile)
                    AppUtils.setGoneAll(binding.separatorTotalVw)
                }
            }}

        // The total row shows the grand total from the cart, or 0.0 when it is missing, and the
        // VAT row shows the sum of all applied taxes, each null amount counting as 0.
        cartDetails?.data?.customerCart?.prices?.applied_taxes?.let { appliedTaxes ->
            var taxAmount = 0.0
            appliedTaxes.forEach { appliedTax ->
                taxAmount += appliedTax.amount?.value?.toDouble()?:0.0
            }
            binding.totalValueTVw.text = MarketConstants.formatPriceWithSymbol(cartDetails?.data?.customerCart?.prices?.grand_total?.value?: 0.0)
            binding.tvVatValueTVw.text = MarketConstants.formatPriceWithSymbol(taxAmount)
        }

        // Accumulates into the fields rather than into locals; for example, entries with gross
        // amounts 60 and 40 leave this.grossAmount at 100.
        val cartPrices = cartDetails?.data?.customerCart?.prices?.cart_total_prices ?: arrayOf()
        for (element in cartPrices){
            this.grossAmount += element.gross_amount?.toFloat() ?: 0.0.toFloat()
            grossAmountAfterDiscount += element.gross_amt_after_discount?.toFloat()?: 0.0.toFloat()
            cartSavings += (element.cart_savings?.toFloat()?: 0.0.toFloat())
            itemsRowTotal += element.items_row_total ?: 0.0
        }

        // schemeSavings sums the cart_savings of each entry, and its string form becomes
        // savingsText.
        val schemeSavingsArray = cartDetails?.data?.customerCart?.prices?.cart_total_prices ?: arrayOf()

        for (element in schemeSavingsArray){
            this.schemeSavings += element.cart_savings?.toFloat() ?: 0.0.toFloat()
        }

        val taxAmt = cartDetails?.data?.customerCart?.prices?.applied_taxes ?: arrayOf()
        var tempTax = 0f
        for (element in taxAmt){
            tempTax += element.amount?.value?.toFloat() ?: 0.0.toFloat()
        }

        // For example, a discounted gross of 100 and taxes of 8 produce "108.0".
        grossTotalText = (grossAmountAfterDiscount + tempTax.toDouble()).toString()
        itemsRowTotalText = itemsRowTotal.toString()
        savingsText = schemeSavings.toString()
        AppUtils.setGoneAll(binding.schemeSavingPrice)
        AppUtils.setGoneAll(binding.schemeSavingText)
        // The subtotal is formatted from the row-total sum by parsing its string form back to a
        // Double.
        binding.subtotalValueTVw.text = MarketConstants.formatPriceOneDecimal(itemsRowTotalText.toDouble())

        // The cart-savings row is shown only when the summed cart_savings is non-zero, in which
        // case it is prefixed with a minus sign.
        if (cartSavings == 0F) {
            binding.cartSavingText.visibility = View.GONE
            binding.cartSavingPrice.visibility = View.GONE
        }else {
            binding.cartSavingText.text = MarketConstants.getbasketCouponDiscountLabel(UniLeverApp.getAppContext(), "viup")
            binding.cartSavingText.visibility = View.VISIBLE
            binding.cartSavingPrice.visibility = View.VISIBLE
            binding.cartSavingPrice.text = getString(R.string.minus_sign) + MarketConstants.formatPriceOneDecimal(cartSavings.toDouble())
        }

        // These rows are hidden for this market, and the VAT amount is shown instead inside
        // vatPriceText.
        AppUtils.setGoneAll(binding.tvVatTtile)
        AppUtils.setGoneAll(binding.tvVatValueTVw)
        AppUtils.styleTextViews(binding.vatPriceText)
        AppUtils.setGoneAll(binding.deliveryChargesText)
        AppUtils.setGoneAll(binding.savingValueTVw)
        AppUtils.setGoneAll(binding.savingTitleTVw)
        if(cartDetails != null) {
            // Replaces the earlier gross text with the grand total; the view itself stays hidden.
            binding.tvAmountValueTVw.text = MarketConstants.formatPriceWithSymbol(
                cartDetails?.data?.customerCart?.prices?.grand_total?.value ?: 0.0
            )
             }
            // Shows the VAT label and the summed tax in parentheses, for example "(VAT=8.0)" when
            // the label reads VAT.
            binding.vatPriceText.text = "(${getString(R.string.market_ph_VAT)}=${
            MarketConstants.formatPriceWithSymbol(tempTax.toDouble())
        })"

        viewModel.stopPerformanceTrace()
        // Saves a place-order trigger flag in preferences on every creation of this screen.
        preference.savePlaceOrderTrigger(true)
        try {
            setClickListeners()
        }
        catch (e: Exception)
        {
        }

        // The observers below drive the order flow; each one runs on the main thread when its
        // stream emits.
        observe(viewModel.cartDetails) { storeCartDetails(it) }
        // Shows one toast per affected product message.
        observe(viewModel.getAffectedProducts) { products ->
            for (item in products) {
                AppUtils.showToast(this, item.message)
            }
        }
        // Only the value "enableGps" disables the place-order button; any other value leaves it
        // unchanged.
        observe(viewModel.gpsState) { data ->
            if(data == "enableGps"){
                binding.placeOrderBtn.isEnabled = false
                binding.placeOrderBtn.setBackgroundResource(R.drawable.rounded_background_switch_off)
            }
        }
        // A location starts an address lookup; the progress overlay stays up until getAddress
        // emits.
        observe(viewModel.currentLocation) { location ->
            location?.let {
                showProgress(true)

                viewModel.getAddressFromLatLng(this, location)
            }
        }
        observe(viewModel.sourceCode) { sourceCode1 ->
            sourceCode = sourceCode1
        }
        observe(viewModel.sourceTag) { sourceTag1 ->
            sourceTag = sourceTag1
        }
        // A true value keeps the button disabled with the off background, and false enables it
        // again.
        observe(viewModel.getAddress){
            showProgress(false)
            if(it){
                binding.placeOrderBtn.isEnabled = false
                binding.placeOrderBtn.setBackgroundResource(R.drawable.rounded_background_switch_off)
            }
            else{
                binding.placeOrderBtn.isEnabled = true
                binding.placeOrderBtn.setBackgroundResource(R.drawable.rounded_allowaccess)
            }
        }
        // A position found for the device goes on to the order limit check of the cart's SKUs.
        observe(viewModel.geoLocation) { location ->
            location?.let { handleGeoLocation(it, viewModel) }
        }
        observe(viewModel.geoLocationError) { message ->
            showMessageAndResetButton(message)
        }
        observe(viewModel.errorMessage) { message ->
            onOrderError(message)
        }
        // placeOrderProcced runs even when the limit response is null; in that case the hot SKU
        // state from the previous call is kept.
        observe(viewModel.orderLimit) { limits ->
            limits?.let { applyHotSkuLimits(this, cartDetails, it, hotSkusList) }
            placeOrderProcced()
        }
        observe(viewModel.placeOrderError) { message ->
            onSubmitError(message)
        }
        observe(viewModel.placeOrderResponse) {
            onPlaceOrderResponse(it, viewModel)
        }
        // A FOS order that needs the retailer's OTP: the sent code's dialog places the order.
        observe(viewModel.otpResponse) { showOtpDialog(this, viewModel, it) }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only request code 1006 is handled; either the fine or the coarse grant is enough. On
        // denial the button is enabled again so the user can retry.
        if (requestCode == 1006) {
            if (grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
                fetchLocation()
            } else {
                binding.placeOrderBtn.isEnabled = true
                binding.placeOrderBtn.setBackgroundResource(R.drawable.rounded_allowaccess)
            }
        }
    }

    /**
     * Wires the four header and body actions; the place-order button starts the flow with
     * fetchLocation rather than placing the order directly.
     */
    fun setClickListeners() {
        try {
            binding.placeOrderBtn.setOnClickListener {
                fetchLocation()
            }
            binding.headerLayout.backButton.setOnClickListener {
                reviewOrderCoordinator.goBackToReviewOrderScreenOrPosMenuActivity()
            }
            binding.editItemsTVw.setOnClickListener {
                viewModel.navigateToCart()
            }
            binding.tvSeeAll.setOnClickListener {
                // Passes the whole cart item list, or an empty list, and sends hasLimitExceeded as
                // the amount argument.
                reviewOrderCoordinator.openAllProductsPage(cartItems = cartDetails?.data?.customerCart?.items?.toList() ?: arrayListOf(), isFromOrderList = false, amount = hasLimitExceeded)
            }
        }
        catch (e: Exception)
        {
        }
    }

    /**
     * Picks how to submit the order: a FOS login with order OTP enabled asks for an OTP for
     * company credit or cash on delivery, a modified order uses the modify call, and every other
     * order uses the full place-order call.
     */
    fun placeOrderProcced() {
        showProgress(true)
        // When this is not false, the order waits for the loyalty redeemable check before taking
        // the same route.
        if(preference.loyaltyCheckoutFlow == false) {
            when {
                // The !! lookups are evaluated only for FOS logins, because && stops at a false
                // isFOSLogin; for FOS logins the store config and retailer mobile must be present.
                preference.isFOSLogin && preference.storeConfigData?.oobh_config?.order_otp_enable!! && preference.storeConfigData?.oobh_config?.otp_for_credit_payment!! && isCompanyCreditPayment -> {
                    viewModel.otpGet(preference.fosRetailerMobile!!)
                }
                preference.isFOSLogin && preference.storeConfigData?.oobh_config?.order_otp_enable!! && preference.storeConfigData?.oobh_config?.otp_for_cod!! && isCodPayment -> {
                    viewModel.otpGet(preference.fosRetailerMobile!!)
                }
                else -> {
                    if(isModified == 1){
                        // A missing cart id is sent as an empty string; the modify call takes no
                        // address, notes or device details.
                        viewModel.callModifyPlaceOrderApi(cartDetails?.data?.customerCart?.id ?: "", "")
                    }else {
                        // Sends the cart id, the address, the notes, the limit flag, the device
                        // JSON, the source code and tag, and the login type number, in that order.
                        viewModel.callPlaceOrderApi(
                            cartDetails?.data?.customerCart?.id ?: "",
                            getShippingAddress,
                            getDeliveryNotes(),
                            hasLimitExceeded,
                            AppUtils.getDeviceDetailsJson(this),
                            sourceCode,
                            sourceTag,
                            AppUtils.getUserLoginTypeNumber(preference),
                            )
                    }
                }
            }
        }else{
            // Throws if no coupon points are saved. The observer on loyaltyRedeemable is added
            // only once, so one emission is handled once.
            viewModel.isRedeemable(preference.cartAppliedCouponPoints!!.toInt())
            // The flag is raised before the observer is added, so a later call skips the
            // registration and relies on the first observer.
            val addRedeemableObserver = !isRedeemableObserved
            isRedeemableObserved = true
            if (addRedeemableObserver) observe(viewModel.loyaltyRedeemable){
                // On a null response, only the progress view is hidden.
                if(it == null || it.responseData.response?.status?.success == "false"){
                    showProgress(false)
                    it?.responseData?.response?.status?.message?.let { message -> AppUtils.showToast(this, message.toString()) }
                }else{
                    // A successful redeemable check runs the same OTP, modify or place decision as
                    // the non-loyalty branch.
                    when {
                        preference.isFOSLogin && preference.storeConfigData?.oobh_config?.order_otp_enable!! && preference.storeConfigData?.oobh_config?.otp_for_credit_payment!! && isCompanyCreditPayment -> {
                            viewModel.otpGet(preference.fosRetailerMobile!!)
                        }
                        preference.isFOSLogin && preference.storeConfigData?.oobh_config?.order_otp_enable!! && preference.storeConfigData?.oobh_config?.otp_for_cod!! && isCodPayment -> {
                            viewModel.otpGet(preference.fosRetailerMobile!!)
                        }
                        else -> {
                            if (isModified == 1){
                                viewModel.callModifyPlaceOrderApi(cartDetails?.data?.customerCart?.id ?: "", "")
                            }else{
                                viewModel.callPlaceOrderApi(
                                    cartDetails?.data?.customerCart?.id ?: "",
                                    getShippingAddress,
                                    getDeliveryNotes(),
                                    hasLimitExceeded,
                                    AppUtils.getDeviceDetailsJson(this),
                                    sourceCode,
                                    sourceTag,
                                    AppUtils.getUserLoginTypeNumber(preference),
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the notes text, or "" when the field is null or empty.
     */
    fun getDeliveryNotes(): String{
        if(binding.editTextDeliveryNotes.text != null && binding.editTextDeliveryNotes.text.toString().isNotEmpty() && binding.editTextDeliveryNotes.text?.length ?: 0 > 0)
            return binding.editTextDeliveryNotes.text.toString()
        return ""
    }

    /**
     * bringToFront draws the overlay above the sibling views so that it covers the screen while a
     * request runs.
     */
    fun showProgress(state: Boolean) = if (state) {
        binding.progressLayout.layoutRoot.bringToFront()
        binding.progressLayout.layoutRoot.visibility = View.VISIBLE
    } else {
        binding.progressLayout.layoutRoot.visibility = View.GONE
    }


    /**
     * A GPS provider that is on starts a location update with the overlay shown; otherwise the
     * view model is asked to enable GPS, and the button stays usable for a retry.
     */
    fun fetchLocation(){
        try {
            val lm = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val gpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
            if(gpsEnabled){
                showProgress(true)
                viewModel.locationUpdate(this)
            }
            else {
                viewModel.enableGps(this)
                binding.placeOrderBtn.isEnabled = true
                binding.placeOrderBtn.setBackgroundResource(R.drawable.rounded_allowaccess)
            }
        }catch (e:Exception){
            e.toString()
        }
        }

    /**
     * Only stores the view; nothing shown here displays it.
     */
    fun setAlertDialog(view: View){
        alertDialogView = view

    }

    /**
     * Throws if alertBox has not been assigned before this call, since it is lateinit.
     */
    fun getAlertBox() = alertBox

    /** The VN review tags every order with the device position (fetchLocation). */
    fun isGeoTaggingEnabled() = true
}
