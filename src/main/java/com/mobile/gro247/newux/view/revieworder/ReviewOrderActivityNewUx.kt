/*
 * Runs the review step of checkout. It fills the layout from cartDetails: the item list, the price
 * rows, and running totals kept as fields. It can also start location tracking, and it places the
 * order through ReviewOrderViewModelNewUx. A place-order click leads to one of three things,
 * depending on the OTP and legal-consent settings: OTP generation, a CMS consent block, or a
 * direct placeOrder. The view model's flows then lead to OTP validation, the legal consent screen,
 * or order success. Other flows chain calls: customer details trigger a geo-location call, and its
 * result triggers a tax-summary call.
 */
package com.mobile.gro247.newux.view.revieworder

import app.cart.CartItemsAdapter
import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Paint
import android.location.LocationManager
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ReviewOrderBinding2
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.material.snackbar.Snackbar
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.base.BaseActivity
import com.mobile.gro247.coordinators.DestinationCallback
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.model.cart.AvailableDeliveryDates
import com.mobile.gro247.model.cart.AvailablePaymentMethods
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.login.CustomerDetails
import com.mobile.gro247.newux.view.VNDashboardActivityNewUx as HomeActivityNewUx
import com.mobile.gro247.newux.view.placeorder.fragment.SignaturePadFragment
import com.mobile.gro247.newux.view.registration.LegalContentFragmentNew
import com.mobile.gro247.newux.viewmodel.review_order.ReviewOrderViewModelNewUx
import com.mobile.gro247.utility.AppUtils2 as AppUtils
import com.mobile.gro247.utility.CartUtils
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.LiveDataObserver
import com.mobile.gro247.utility.preferences.Preferences
import app.navigation.ReviewOrderDestinationHandler
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Acts as the legal-consent accept listener through onAccepted, and as a LiveDataObserver whose
 * observe methods pass straight to BaseActivity.
 */
class ReviewOrderActivityNewUx : BaseActivity(), LegalContentFragmentNew.AcceptListener, LiveDataObserver {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var preference: Preferences
    /**
     * Created on first access so the injected factory is read only then; the first access is in
     * onCreate, after super.onCreate.
     */
    val viewModel by lazy {
        ViewModelProvider(this, factory)[ReviewOrderViewModelNewUx::class.java]
    }

    @Inject
    lateinit var navigator: Navigator
    /**
     * Source of every cart value shown in bindCartViews and of the cart id in placeOrder; while it
     * is null, the cart id sent is "".
     */
    var cartDetails: CartDetailsResponse? = null
    var customerDetails: CustomerDetails? = null
    /**
     * Set to true in bindCartViews when paymentMethods' code matches; nothing shown here resets it
     * to false.
     */
    var isCashOnDelivery: Boolean = false
    /**
     * Set to true from paymentMethods in bindCartViews, and recomputed whenever customerDetails
     * emits.
     */
    var isCompanyCredit: Boolean = false

    @Inject
    lateinit var reviewOrderCoordinator: ReviewOrderDestinationHandler

    var deliveryDates: AvailableDeliveryDates? = null
    lateinit var alertBox: AlertDialog
    var alertDialog: View? = null

    var paymentMethods: AvailablePaymentMethods? = null
    lateinit var binding: ReviewOrderBinding2
    var itemsAdapter: CartItemsAdapter? = null
    /**
     * A value of 1 selects the modify-order API in placeOrder and the modify-success branch of the
     * placeOrderResponse observer; any other value uses the regular place-order path.
     */
    var pageMode: Int = 0
    var itemCount: Int = 0
    /**
     * Running totals added to in bindCartViews; they start at zero and are only ever added to, so
     * a second bindCartViews call adds onto the earlier sums.
     */
    var grossTotal: Float = 0.00f
    var schemeSaving: Float = 0.00f
    var discountAmount: Float = 0.00f
    var totalDiscount: Float = 0.00f
    var grossAfterDiscount: Float = 0.00f
    var totalMsrp: Float = 0.00f
    /**
     * String forms of the totals, written at the end of bindCartViews; for example, a tax of 10
     * and a grossAfterDiscount of 90 give totalPriceText "100.0".
     */
    var totalPriceText: String = ""
    var msrpText: String = ""
    var discountText: String = ""
    /** The OTP typed in the dialog's pin field. */
    var priceText: String = ""
    /**
     * Registered as a field initializer, so the registration happens before the activity starts,
     * as the result API requires; the callback ignores the result.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    /**
     * Used for the isFinishing checks before navigating after an order is placed.
     */
    var activity: ReviewOrderActivityNewUx = this
    /**
     * Sent with both the place-order call and the invoice upload; the invoice upload also receives
     * orderExtra.
     */
    var orderReference: String = ""
    var orderExtra: String = ""

    /**
     * Ignores both arguments: it always shows the signature pad and saves consent as accepted, so
     * the next place-order click with OTP on goes straight to OTP generation.
     */
    override fun onAccepted(isAccepted: Boolean, pageName: String) {
        val agreementFragment = SignaturePadFragment()
        agreementFragment.show(supportFragmentManager, agreementFragment.tag)
        preference.setConsentAccepted(true)
    }

    companion object {
        /**
         * Fallback item count used by bindCartViews.
         */
        const val initialCount = 0

    }

    /**
     * The LiveDataObserver members below all pass to BaseActivity's implementations, so flows are
     * collected under this activity's lifecycle.
     */
    override fun getLifecycleOwner(): LifecycleOwner = this
    override fun <T> observe(flow: Flow<T>, action: suspend (T) -> Unit) = super<BaseActivity>.observe(flow, action)
    override fun <T> observeWith(flow: Flow<T>, coordinator: DestinationCallback<T>) = super<BaseActivity>.observeWith(flow, coordinator)

    /**
     * Needs binding to be inflated first, because the snackbar is anchored to its root.
     */
    fun showSnackBar(message: String) = Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
    fun showLoader(visible: Boolean) = showProgress(visible)

    /**
     * Order matters here: the binding must exist before bindCartViews and the listeners run, and
     * the navigation flow is wired before any click can emit to it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ReviewOrderBinding2.inflate(
            layoutInflater
        )
        setContentView(binding.root)

        // Navigation events from the view model are handled by the injected coordinator.
        observeWith(viewModel.navigationFlow, reviewOrderCoordinator)
        navigator.registerActivityObserver(this)
        // Saves a place-order trigger flag of true each time this screen is created.
        preference.savePlaceOrderTrigger(true)
        bindCartViews()
        // Location work happens only when device tracking is enabled; otherwise no permission or
        // GPS step runs.
        if (AppUtils.isDeviceTrackingEnabled(preference)) {
            // Check location permissions
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Permission denied, request permission
                val locationManager = getSystemService(Context.LOCATION_SERVICE) as? LocationManager
                val task = LocationServices.getSettingsClient(this)
                val locationRequest = LocationRequest.create().apply {
                    interval = 1000 // Update interval in milliseconds
                    fastestInterval = 500 // Fastest update interval in milliseconds
                    priority = LocationRequest.PRIORITY_HIGH_ACCURACY // High accuracy
                }
                val request: LocationSettingsRequest =
                    LocationSettingsRequest.Builder().apply {
                        addLocationRequest(locationRequest)
                    }.build()
                // Request code 1006 must match the check in onRequestPermissionsResult, which
                // starts location once either permission is granted.
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_DENIED || ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_DENIED
                ) {
                    // Permission not granted, request permission
                    ActivityCompat.requestPermissions(
                        this, arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ), 1006
                    )
                }
            } else {
                // Permission already granted, get location
                try {
                    // With permission already held, an enabled GPS provider starts location
                    // updates; otherwise the user is asked to enable GPS. A null manager throws at
                    // the non-null assertion, and the catch swallows it, so no location work runs.
                    val locationManager = getSystemService(
                        LOCATION_SERVICE
                    ) as LocationManager?
                    if (locationManager!!.isProviderEnabled(
                            LocationManager.GPS_PROVIDER
                        )
                    ) viewModel.locationUpdate(this@ReviewOrderActivityNewUx)
                    else viewModel.enableGps(this)
                } catch (e: Exception) {
                    e.toString()
                }
            }
        }
        // Example with OTP on, consent not yet accepted and legal consent on: the CMS block is
        // fetched, its response opens the legal consent screen, and acceptance shows the signature
        // pad. With OTP off, the order is placed at once with an empty assignee.
        binding.placeOrderBtn.apply {
            setOnClickListener {

                if (AppUtils.isOtpEnabled(preference)) {
                    if (preference.isConsentAccepted()) {
                        viewModel.callGenerateOtpApi("", true, "review_order")
                    } else if (AppUtils.isLegalConsentEnabled(preference)) {
                        // Any emission of cmsBlockResponse then navigates to the full-screen legal
                        // consent.
                        viewModel.callcmsBlockApi(
                            2,
                            "checkout_consent_checkbox", "checkout_signature_consent"
                        )
                    } else {
                        viewModel.callGenerateOtpApi("", true, "review_order")
                    }
                } else {
                    placeOrder("")
                }
            }
        }

        binding.headerLayout.headerImg.setOnClickListener {
            AppUtils.handleBackPress(preference, this@ReviewOrderActivityNewUx)
        }
        binding.editItemsTVw.apply {
            setOnClickListener {
                viewModel.navigateToCart()
            }
        }
        // Reads items from HomeActivityNewUx's shared homeCartData, not from this screen's
        // cartDetails; a null or empty list emits an error message instead of opening the list.
        binding.tvSeeAll.setOnClickListener {
            HomeActivityNewUx.homeCartData.data?.customerCart?.items.run {
                if (!this.isNullOrEmpty()) {
                    val intent = Intent(this@ReviewOrderActivityNewUx, CartItemListActivity::class.java)
                    startActivity(intent)
                } else {
                    viewModel.setErrorMessage()
                }
            }
        }
        // Blank messages are ignored; a non-blank one shows a snackbar and hides the loader so the
        // screen is not left blocked.
        observe(viewModel.errorMessage) {
            if (it.isNotBlank()) {
                showSnackBar(it)
                showProgress(false)
            }
        }
        // Same as above, and a null error string is also ignored.
        observe(viewModel.placeOrderError) {
            if (!it.isNullOrBlank()) {
                showSnackBar(it)
                showProgress(false)
            }
        }

        // The loader is hidden on every response. In the modify path, the order id must be present
        // and the activity not finishing. Then the modify-success call runs, the shared total and
        // the selected-item list are cleared, and the success screen opens.
        observe(viewModel.placeOrderResponse) {
            showProgress(false)
            if (pageMode == 1) {
                it.data?.orderId?.let { id ->
                    if (activity.isFinishing.not()) {
                        viewModel.modifyCheckoutSuccessCall(id)
                        itemsAdapter?.refreshData()
                        // Clearing the shared total amount and the selected-item list resets the
                        // cart state other screens read from these globals.
                        MarketConstants.totalAmount = null
                        CartUtils.cartHelper.cartSelectedList.clear()
                        navigator.navigate(ReviewOrderFragmentDirections.toOrderSuccessFragment())
                    }
                }
            } else {
                // With order notes enabled, the only step taken here is to upload the invoice for
                // the new order id; no navigation happens in this branch.
                if (viewModel.isOrderNoteEnabled()) {
                    it.data?.orderId?.let { id ->
                        viewModel.callUploadInvoiceApi(id.toString(), orderReference, orderExtra)
                    }
                } else if (navigator.getCurrentScreen() == Screens.REVIEW_ORDER_SCREEN && it.data?.orderId.toString().isNotBlank()) {
                    // Navigates to the success screen before the checkout-success call; the
                    // cleanup steps run again inside the inner isFinishing check.
                    it.data?.orderId?.let { id ->
                        if (activity.isFinishing.not()) {
                            itemsAdapter?.refreshData()
                            preference.saveRemovedProcuctIds(listOf())
                            MarketConstants.totalAmount = null
                            CartUtils.cartHelper.cartSelectedList.clear()
                            navigator.navigate(ReviewOrderFragmentDirections.toOrderSuccessFragment())
                            if (activity.isFinishing.not()) {
                                viewModel.checkoutSuccessCall(id)
                                itemsAdapter?.refreshData()
                                preference.saveRemovedProcuctIds(listOf())
                                MarketConstants.totalAmount = null
                                CartUtils.cartHelper.cartSelectedList.clear()
                            }
                        }
                    }
                }
            }
        }

        // The OTP response navigates to validation only when a code was sent (it has an expiry).
        // If OTP was turned off in the meantime, the order is placed directly.
        observe(viewModel.otpResponse) {

            // Navigates only when OTP is still on and a code was sent with an expiry above zero;
            // an expiry of 0 or less does nothing.
            if (AppUtils.isOtpEnabled(preference)) {
                if (it.otpExpiry > 0)
                    navigator.navigate(ReviewOrderFragmentDirections.toOtpValidationScreen(""))
            } else {
                placeOrder("")
            }
        }

        observe(viewModel.cmsBlockResponse) {

            navigator.navigate(ReviewOrderFragmentDirections.toLegalConsentFullScreen())
        }
        // Company credit is on when the saved payment payload's code equals the COMPANY_CREDIT
        // method, or when digitalGuideSetting is set; then the geo-location API is called with an
        // empty argument.
        observe(viewModel.customerDetails) {
            customerDetails = it
            isCompanyCredit = MarketConstants.paymentPayload?.paymentCode?.equals(
                MarketConstants.PaymentMethod.COMPANY_CREDIT.method
            ) == true || preference.digitalGuideSetting
            viewModel.callGeoLocationApi("")
        }
        // Each geo-location result asks for the tax summary, using the customer code and the cart
        // id, or "" when the cart is missing.
        observe(viewModel.geoLocation) {
            viewModel.callGetTaxSummaryApi(customerDetails?.customerCode, cartDetails?.data?.customerCart?.id
                    ?: "")
        }
    }
    /**
     * assignedTo is passed through unchanged; callers here always pass "".
     */
    fun placeOrder(assignedTo: String) {
        when {
            pageMode == 1 -> {
                viewModel.callModifyPlaceOrderApi(
                    cartDetails?.data?.customerCart?.id ?: "",
                    assignedTo
                )
            }

            else -> {
                // Delivery notes are sent only when order notes are enabled and the field has
                // text. For example, notes off with "Ring bell" typed sends "", and notes on with
                // "Ring bell" sends "Ring bell". The fourth argument is always false.
                viewModel.callPlaceOrderApi(
                    cartDetails?.data?.customerCart?.id ?: "",
                    assignedTo,
                    if (!preference.getisOrderNoteEnabled()
                        || binding.editTextDeliveryNotes.text.isNullOrEmpty()
                    ) ""
                    else if (binding.editTextDeliveryNotes.text.length > 0)
                        binding.editTextDeliveryNotes.text.toString()
                    else "",
                    false,
                    AppUtils.getDeviceDetailsJson(this),
                    orderReference,
                    orderExtra,
                    AppUtils.getUserLoginTypeNumber(preference)
                )
            }
        }
    }


    //bind views
    @SuppressLint("SetTextI18n")
    fun bindCartViews() {
        val cartItem = CartUtils.cartHelper
        binding.headerLayout.headerTitle.text = resources.getString(R.string.review_ur_order)
        binding.headerLayout.headerTitle.contentDescription = resources.getString(R.string.review_ur_order)
        // Uses the same flag that placeOrder checks before sending notes, so the section is hidden
        // exactly when notes would be dropped.
        if (preference.getisOrderNoteEnabled()) {
            AppUtils.setVisible(binding.deliveryNotesSection)
        } else {
            AppUtils.setGone(binding.deliveryNotesSection)
        }
        // The OR keeps the existing paint flags and adds the underline.
        binding.tvSeeAll.paintFlags = binding.tvSeeAll.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // Step header: review is highlighted in black, the other steps are greyed, and a focus
        // event is sent to accessibility.
        binding.headerLayout.orderText.setTextColor(resources.getColor(R.color.neutral60))
        binding.headerLayout.deliveryText.setTextColor(resources.getColor(R.color.neutral60))
        binding.headerLayout.reviewText.setTextColor(resources.getColor(R.color.black))
        binding.headerLayout.reviewText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        binding.headerLayout.reviewText.contentDescription =
            resources.getString(R.string.current_screen_review)

        // A null paymentMethods or code becomes the string "null" through toString, so neither
        // flag changes.
        if (paymentMethods?.code.toString() == "cashondelivery") {
            isCashOnDelivery = true
        }
        if (paymentMethods?.code.toString() == "companycredit") {
            isCompanyCredit = true
        }
        //cart item list
        var cartItemList = cartDetails?.data?.customerCart?.items
        // Runs only when the cart has an item list; the coloring spans the first character of the
        // count text only (0 to 1), so that text must not be empty.
        cartItemList?.let { list ->
            binding.totalItemTVw.text = getString(R.string.total_items, list.size)
            /**color change*/
            val spannable = SpannableString(binding.totalItemTVw.text)
            val color = resources.getColor(R.color.ux_product_card_view_all)
            spannable.setSpan(ForegroundColorSpan(color), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.totalItemTVw.setText(spannable, TextView.BufferType.SPANNABLE)
            itemCount = list.size ?: initialCount
            binding.tvSeeAll.text = String.format(
                getString(R.string.see_All), itemCount
            )
            // "See all" appears only with more than 2 items; with 2 or fewer, every item is
            // already in the list below.
            binding.tvSeeAll.visibility = if (list.size > 2) View.VISIBLE else View.GONE

            // The adapter is built from this list; refreshData is later called on it after an
            // order succeeds.
            itemsAdapter = CartItemsAdapter(this, list)
            binding.productsRecVw.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            binding.productsRecVw.adapter = itemsAdapter

        }

        //subtitle Total amount
        cartDetails?.data?.customerCart?.prices?.cart_total_prices?.also { cartPrice ->
            var quoteTotal = 0.0
            // These locals shadow the fields of the same name; the fields are added to separately
            // near the end. Example: two entries with gross amounts of 100 and 50 give a
            // quoteTotal of 150.
            var schemeSaving = 0.0
            var grossAfterDiscAmount = 0.0
            cartPrice.forEach {
                schemeSaving += it?.scheme_saving ?: 0.0
                quoteTotal += it.gross_amount ?: 0.0
                grossAfterDiscAmount += it.gross_amt_after_discount ?: 0.0
            }
            // Sums every discount amount as a Float and treats null amounts as 0; with no cart
            // data or discounts, the result is 0.
            val totalDiscount = cartDetails?.data?.let {
                it.customerCart?.prices?.discounts?.fold(0.00f) { sum, discount ->
                    sum + (discount?.amount?.value?.toFloat() ?: 0.00f)
                }} ?: 0.00f
            // One formatted string for the cart discount plus the scheme saving, used for the
            // total-saving row.
            val totalSavingPrice = cartItem.formatSum(totalDiscount.toDouble(), schemeSaving)

            binding.subtotalValueTVw.text = MarketConstants.formatPriceWithSymbol(quoteTotal)
            binding.subtotalValueTVw.contentDescription = MarketConstants.formatPriceWithSymbol(quoteTotal)
            // These visibility values are set again below, and the later lines decide the final
            // state: the rows show only when the discount is above 0.
            if (totalDiscount.toDouble() <= 0.0){
                binding.cartSavingPrice.visibility = View.GONE
                binding.cartSavingText.visibility = View.GONE
            } else{
                binding.cartSavingPrice.visibility = View.VISIBLE
                binding.cartSavingText.visibility = View.VISIBLE
            }

            binding.cartSavingPrice.text = "-" + MarketConstants.formatPriceWithSymbol(totalDiscount.toDouble())
            binding.cartSavingPrice.contentDescription = "-" + MarketConstants.formatPriceWithSymbol(totalDiscount.toDouble())
            // A nonzero saving shows the rows here, but the later check hides them unless the
            // saving is above 0; for example, -5 is shown here and then hidden.
            if (schemeSaving!=0.0){
                AppUtils.setVisible(binding.schemeSavingPrice)
                AppUtils.setVisible(binding.schemeSavingText)
                binding.schemeSavingPrice.text = "-" + MarketConstants.formatPriceWithSymbol(schemeSaving)
            }else{
                AppUtils.setGone(binding.schemeSavingPrice)
                AppUtils.setGone(binding.schemeSavingText)
            }
            binding.schemeSavingPrice.contentDescription = "-" + MarketConstants.formatPriceWithSymbol(schemeSaving)
            val totalSaving = totalDiscount.toDouble() + schemeSaving
            if (totalSaving!=0.0){
                AppUtils.setVisible(binding.savingValueTVw)
                AppUtils.setVisible(binding.savingTitleTVw)
                binding.savingValueTVw.text = "-" + totalSavingPrice
            }else{
                AppUtils.setGone(binding.savingValueTVw)
                AppUtils.setGone(binding.savingTitleTVw)
            }

            // Delivery charges show only when the feature is on and the shipping amount is above
            // 0. When the feature is on, the block further down replaces this text with the
            // one-decimal format.
            if (AppUtils.isDeliveryChargesEnabled()){
                // A missing shipping amount counts as zero.
                if ((cartDetails?.data?.customerCart?.prices?.shipping_amount?.value ?: 0.0) > 0.0){
                    binding.deliveryChargesPrice.text =  cartDetails?.data?.customerCart?.prices?.shipping_amount?.value?.let { MarketConstants.formatPriceWithSymbol(it) }
                   binding.deliveryChargesPrice.visibility = View.VISIBLE
                    binding.deliveryChargesText.visibility = View.VISIBLE
                }
                else{
                    binding.deliveryChargesPrice.visibility = View.GONE
                    binding.deliveryChargesText.visibility = View.GONE
                }
            }
            else{
               binding.deliveryChargesPrice.visibility = View.GONE
                binding.deliveryChargesText.visibility = View.GONE
            }

            binding.savingValueTVw.contentDescription = "-" + totalSavingPrice
            if (AppUtils.isDeliveryChargesEnabled()){
                binding.deliveryChargesPrice.text =  cartDetails?.data?.customerCart?.prices?.shipping_amount?.value?.let { MarketConstants.formatPriceOneDecimal(it) }
                binding.deliveryChargesText.visibility =  if ((cartDetails?.data?.customerCart?.prices?.shipping_amount?.value
                                ?: 0.0)>0.0) View.VISIBLE else View.GONE
                binding.deliveryChargesPrice.visibility =  if ((cartDetails?.data?.customerCart?.prices?.shipping_amount?.value
                                ?: 0.0)>0.0) View.VISIBLE else View.GONE
            } else{
                binding.deliveryChargesPrice.visibility = View.GONE
                binding.deliveryChargesText.visibility = View.GONE
            }
           binding.schemeSavingText.visibility = if (schemeSaving>0.0) View.VISIBLE else View.GONE
            binding.schemeSavingPrice.visibility = if (schemeSaving>0.0) View.VISIBLE else View.GONE
            binding.cartSavingPrice.visibility = if (totalDiscount > 0.00f) View.VISIBLE else View.GONE
            binding.cartSavingText.visibility = if (totalDiscount > 0.00f) View.VISIBLE else View.GONE
            binding.savingTitleTVw.visibility = if (totalSaving>0) View.VISIBLE else View.GONE
            binding.savingValueTVw.visibility = if (totalSaving>0) View.VISIBLE else View.GONE
            // The amount after discount, summed over every cart-total entry.
            binding.tvAmountValueTVw.text = "${MarketConstants.formatPriceWithSymbol(grossAfterDiscAmount)}"
            binding.tvAmountValueTVw.contentDescription = "${MarketConstants.formatPriceWithSymbol(grossAfterDiscAmount)}"
            // The price-off rows show only when the helper returns a value above 0, and the value
            // is shown as a negative amount.
            if(cartItem.getPriceOffValue(cartDetails!!)>0.0f){
                AppUtils.setVisible(binding.priceOffReview)
                AppUtils.setVisible(binding.priceOffValueReview)
                binding.priceOffValueReview.text = "-${
                    MarketConstants.formatPriceWithSymbol(cartItem.getPriceOffValue(cartDetails!!).toDouble())}"
            }else{
                AppUtils.setGone(binding.priceOffReview)
                AppUtils.setGone(binding.priceOffValueReview)
            }
            binding.priceAfterVat.text = getString(R.string.amount_after_vat)
            // Sums the tax-inclusive amount after discount over every entry; the VAT rows show
            // only when the sum is above 0.
            var amtAfterVat: Double = 0.0
            cartDetails?.data?.customerCart?.prices?.cart_total_prices?.also { cartPrice ->
                cartPrice.forEach {
                    amtAfterVat += it?.gross_amt_after_discount_including_tax ?: 0.0
                }
            }
            binding.priceAfterVatValue.text = "${MarketConstants.formatPriceWithSymbol(amtAfterVat)}"
            binding.priceAfterVat.visibility = if(amtAfterVat>0) View.VISIBLE else View.GONE
            binding.priceAfterVatValue.visibility = if(amtAfterVat>0) View.VISIBLE else View.GONE
        }
        cartDetails?.data?.customerCart?.prices?.applied_taxes?.also { appliedTaxes->
            var total = 0.0
            appliedTaxes.forEach {
                total += it.amount?.value?.toDoubleOrNull() ?: 0.0
            }
            binding.totalValueTVw.text = cartItem.formatGrandTotalPrice(cartDetails!!)
            binding.totalValueTVw.contentDescription = cartItem.formatGrandTotalPrice(cartDetails!!)
            binding.tvVatValueTVw.text = MarketConstants.formatPriceWithSymbol(total)
            binding.tvVatValueTVw.contentDescription = MarketConstants.formatPriceWithSymbol(total)
            binding.tvVatValueTVw.visibility = if (total>0.0 )View.VISIBLE else View.GONE
            binding.tvVatTtile.visibility = if (total>0.0)View.VISIBLE else View.GONE
        }
        // Adds into the running fields. Only this loop feeds grossTotal, schemeSaving and
        // totalMsrp.
        cartDetails?.data?.customerCart?.prices?.cart_total_prices?.forEach {
            grossTotal += it.gross_amount?.toFloat() ?: 0.00f
            schemeSaving += it.scheme_saving?.toFloat() ?: 0.00f
            grossAfterDiscount += it.gross_amt_after_discount?.toFloat() ?: 0.00f
            totalDiscount += it.total_discount?.toFloat() ?: 0.00f
            totalMsrp += it.total_msrp?.toFloat() ?: 0.00f
        }
        // Adds every discount amount into the field, treating null as 0; it becomes discountText
        // below.
        cartDetails?.data?.customerCart?.prices?.discounts?.forEach {
            discountAmount += it?.amount?.value?.toFloat() ?: 0.00f
        }
       var totalTax  = 0.00f
        // A null cartDetails throws at the non-null assertion, and the empty catch swallows it,
        // leaving totalTax at 0.
        try {
            cartDetails!!.data?.customerCart?.prices?.let { prices ->
                (prices.applied_taxes ?: emptyArray()).forEach {

                    totalTax += it.amount?.value?.toFloat() ?: 0.00f
                }
            }
        }catch (e: Exception){

        }
        // Double plus Float gives a Double, so the text reads like "100.0".
        totalPriceText = (totalTax.toDouble() + grossAfterDiscount).toString()
        msrpText = totalMsrp.toString()
        discountText = discountAmount.toString()
        // The view model's performance trace is stopped once the screen has been bound.
        viewModel.stopPerformanceTrace()
    }


    /**
     * Handles the answer to the request made in onCreate with code 1006.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Either a fine or a coarse grant is enough; the same GPS branch as in onCreate runs, but
        // here a null location manager simply skips the work through the safe call.
        if (requestCode == 1006 && grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
            val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager?
            if (locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true)
                viewModel.locationUpdate(this@ReviewOrderActivityNewUx)
            else viewModel.enableGps(this)
        }
    }

    /**
     * The container is brought to the front before it is shown, so the progress view sits above
     * the other children of its parent.
     */
    fun showProgress(visible: Boolean) {
        if (visible) {
            binding.progressLayout.parent.bringToFront()
            binding.progressLayout.parent.visibility = View.VISIBLE
        } else
            binding.progressLayout.parent.visibility = View.GONE
    }
}
