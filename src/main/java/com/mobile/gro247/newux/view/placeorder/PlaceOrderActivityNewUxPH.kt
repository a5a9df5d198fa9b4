/*
 * Shows the order confirmation screen after checkout, using the cart, address, delivery date,
 * payment method and order id that the caller put into the static companion `extras` bundle before
 * launching. onCreate first resets the stored cart total and count, asks the view model to clear
 * the cart id and reload meta price, and broadcasts a cart update. It then fills the header,
 * loyalty block and price summary by summing the cart's per-entry totals and applied taxes, wires
 * the buttons, and shows the NPS feedback sheet. Back presses and onResume read and write flags in
 * preferences.
 */
package com.mobile.gro247.newux.view.placeorder

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.mobile.gro247.coordinators.newux.CartViewCoordinator as CartCoordinator
import com.google.android.play.core.review.ReviewManager
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.base.BaseActivity
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.model.cart.AvailableDeliveryDates
import com.mobile.gro247.model.cart.AvailablePaymentMethods
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.newux.view.placeorder.fragment.NewUXNpsFragment
import com.mobile.gro247.newux.viewmodel.placeorder.PlaceOrderViewModelNewUx
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.DateHelper
import com.mobile.gro247.utility.ActivityHelper
import com.mobile.gro247.utility.CartUtils
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.sendCartUpdateBroadcast
import com.mobile.gro247.utility.showShortToast
import app.binding.PlaceOrderBinding
import app.navigation.PlaceOrderDestinationHandler
import java.util.Date
import javax.inject.Inject

class PlaceOrderActivityNewUxPH : BaseActivity() {
    @Inject lateinit var navigator: Navigator
    var cartDetails: CartDetailsResponse? = null
    var deliveryDates: AvailableDeliveryDates? = null
    var paymentMethods: AvailablePaymentMethods? = null
    /**
     * Stays empty unless `extras` carries "orderID"; feeds the order number text, purchase
     * logging, the track order intent and the NPS sheet bundle.
     */
    var orderId:String = ""
    var reviewManager: ReviewManager? = null
    var shippingAddress:String = ""
    var shippingName : String = ""
    @Inject lateinit var factory: ViewModelFactory
    @Inject lateinit var cartCoordinator: CartCoordinator
    @Inject lateinit var sharedPreferences: Preferences
    @Inject lateinit var placeOrderCoordinator: PlaceOrderDestinationHandler
    /**
     * Lazy, so the provider is only built on first use in onCreate; ViewModelProvider keeps one
     * instance per activity across configuration changes.
     */
    val viewModel: PlaceOrderViewModelNewUx by lazy {
        ViewModelProvider(this, factory)[PlaceOrderViewModelNewUx::class.java]
    }
    lateinit var binding: PlaceOrderBinding

    @Inject
    lateinit var preferences: Preferences
    /**
     * The flags are stored before super finishes the activity; the header back icon also routes
     * here.
     */
    override fun onBackPressed() {
        preferences.setPlacedorderScreen(true)
        preferences.saveContinueShopping(true)
        super.onBackPressed()
    }
    companion object {
        /**
         * Static and shared by every instance, so it must be set before launch and keeps its value
         * after the activity ends; when null every field keeps its default, the texts built from
         * them come out empty, and no purchase is logged.
         */
        var extras : Bundle? = null
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            PlaceOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registered before the view model calls below, so navigation events go to the destination
        // handler.
        observeWith(viewModel.eventFlow, placeOrderCoordinator)
        navigator.setActivity(this)
        // The cart is empty once the order is placed, so the stored total and item count go back
        // to zero.
        preferences.saveCartTotal(getString(R.string.txt_zero))
        preferences.saveCartItemsCount("0")
        (viewModel.clearCartId())
        (viewModel.getCartMetaPrice())
        sendCartUpdateBroadcast()
        // The result is OK even if the user leaves by back press.
        setResult(RESULT_OK, Intent())
        // Marks the third step of the header as the active one.
        binding.headerLayout.thirdStepText.text = resources.getString(R.string.order_confirm)
        binding.headerLayout.secondStepText.setTextColor(ContextCompat.getColor(this, R.color.grey))
        binding.headerLayout.thirdStepText.setTextColor(ContextCompat.getColor(this, R.color.new_white))
        binding.headerLayout.thirdStepText.contentDescription = getString(R.string.order_confirm)
        binding.headerLayout.firstStepText.setTextColor(ContextCompat.getColor(this, R.color.grey))
        binding.headerLayout.stepNumberText.setTextColor(ContextCompat.getColor(this, R.color.new_white))
        binding.headerLayout.backIcon.setColorFilter(
            ContextCompat.getColor(this, R.color.new_white),
            PorterDuff.Mode.SRC_IN
        )
        extras?.run {
            cartDetails =
                getParcelable<Parcelable>("cart_details") as CartDetailsResponse
            shippingAddress = getString("shippingaddress")!!
            deliveryDates = getParcelable<Parcelable>("delivery_dates") as AvailableDeliveryDates
            paymentMethods = getParcelable<Parcelable>("payment") as AvailablePaymentMethods
            shippingName = getString("shippingname")!!
            // Falls back to an empty id when the key is absent.
            orderId = getString("orderID","")
            // Only with store config present, loyalty enabled and no FOS login are the rewards
            // views set; otherwise they keep their layout visibility.
            if (sharedPreferences.storeConfigData != null) {
                if (sharedPreferences.storeConfigData!!.getIsLoyaltyEnabled() && !sharedPreferences.isFOSLogin()) {
                    if(sharedPreferences.loyaltyOptInStatus == "1" ){
                        binding.paidImgVw1.visibility = View.VISIBLE
                        binding.groRewardsLayout.visibility = View.VISIBLE
                        binding.paymentTypeTVw1.text = getString(R.string.loyalty_confirmation_message)

                    }else{
                        binding.paidImgVw1.visibility = View.GONE
                        binding.groRewardsLayout.visibility = View.GONE
                    }
                }
            }
            (viewModel.logPurchase(cartDetails!!, orderId))

        }
        // Accumulators for the order summary, filled from every entry of cart_total_prices and
        // applied_taxes below.
        var savings = 0f
        var totalPaid = 0f
        var totalDiscount = 0.0
        var totalSavings = 0f
        var totalScheme = 0f
        var totalDeliveryDiscount = 0f
        var totalTax = 0f
        var totalPrice = 0.0
        // Starts totalDiscount with the sum of scheme_saving; the later loop adds each entry's
        // total_discount on top.
        cartDetails?.data?.customerCart?.prices?.cart_total_prices?.forEach {
            totalDiscount =
                it?.scheme_saving?.plus(totalDiscount) ?: totalDiscount
        }
        binding.orderNumberTVw.text = getString(R.string.order_number_, orderId)
        val currentDate = Date()
        // -1 marks a delivery date that is missing or could not be read; any value other than 1
        // falls through to the formatted date.
        var days : Int = -1
        try {
            days= DateHelper.instance.getDaysBetween(
                currentDate,
                deliveryDates?.delivery_date!!)
        }catch (e:Exception){
            // days stays -1 when the delivery date is missing or can't be read
        }
         var deliveryDateOfOrder  : String = deliveryDates?.delivery_date.orEmpty()
                // Example: ordered today with delivery tomorrow, days is 1 and the "tomorrow" text
                // shows; otherwise the date is formatted as weekday, day, month name and year in
                // the stored locale.
                binding.orderTimeTVw.text = if (days==1){
                    getString(R.string.delivery_tommorrow)
            }else{
                    DateHelper.instance.formatDate("EEEE dd MMMM yyyy",deliveryDateOfOrder,
                        sharedPreferences.locale
                    )
            }
        binding.outletNameTVw.text = shippingName
        binding.outletAddressTVw.text = shippingAddress
        // Only runs when applied_taxes is non-null; amount paid then shows the grand total, or 0.0
        // when it is null.
        cartDetails?.data?.customerCart?.prices?.applied_taxes?.let { appliedTaxes ->
            appliedTaxes.forEach {
                totalPrice = it.amount?.value?.toDouble() ?: 0.0
            }
            binding.amountPaidTVw.text = MarketConstants.formatPriceWithSymbol(
                cartDetails!!.data?.customerCart?.prices?.grand_total?.value ?: 0.0
            )
        }
        binding.paymentTypeTVw.text = paymentMethods?.title
        val cartTotalPriceList = cartDetails?.data?.customerCart?.prices?.cart_total_prices
        // Per entry: gross_amount goes to the subtotal, gross_amt_after_discount to the amount
        // after discount, scheme_saving to the product promo; e.g. two entries with gross 100 and
        // 50 give a subtotal of 150.
        for (total in cartTotalPriceList.orEmpty()) {
            total.gross_amount?.toFloat()?.let {
                totalPaid = totalPaid.plus(it)
            }
            total.gross_amt_after_discount?.toFloat()?.let {
                savings = savings.plus(it)
            }
            totalDiscount += total.total_discount ?: 0.0
            total.scheme_saving?.toFloat()?.let {
                totalScheme = totalScheme.plus(it)
            }
        }
        val totalCartPrices = cartDetails?.data?.customerCart?.prices?.cart_total_prices

        // The summed cart_savings drive the basket coupon row and the total saved text.
        for (total in totalCartPrices.orEmpty()) {
            total.cart_savings?.toFloat()?.let {
                totalSavings = totalSavings.plus(it)
            }
        }

        val totalDeliveryDis = cartDetails?.data?.customerCart?.prices?.cart_total_prices
        // The summed total_discount is what the saving value line shows.
        for (total in totalDeliveryDis.orEmpty()) {
            total.total_discount?.toFloat()?.let {
                totalDeliveryDiscount = totalDeliveryDiscount.plus(it)
            }
        }

        // Example: two taxes of 12 and 3 give 15 in the VAT label.
        cartDetails?.data?.customerCart?.prices?.applied_taxes?.forEach {
            totalTax += it.amount?.value?.toFloat() ?: 0f
        }

        // The total row also shows the grand total, and again only when applied_taxes is non-null.
        cartDetails?.data?.customerCart?.prices?.applied_taxes?.let { appliedTaxes ->
            appliedTaxes.forEach {
                totalPrice += it.amount?.value?.toDouble() ?: 0.0
            }
            binding.totalValueTVw.text = MarketConstants.formatPriceWithSymbol(
                cartDetails!!.data?.customerCart?.prices?.grand_total?.value ?: 0.0
            )
        }
        binding.subtotalValueTVw.text = MarketConstants.formatPriceWithSymbol(totalPaid.toDouble())
        /* this code is for hiding savings_txt and its value if product_promo_discount is 0.0 */
        if (totalScheme.equals("0.0") || totalScheme == 0f) {
            binding.productPromoDiscountValueTVw.visibility=View.GONE
            binding.productPromoDiscountTVw.visibility=View.GONE
        } else {
            binding.productPromoDiscountValueTVw.text = "-" + MarketConstants.formatPriceWithSymbol(totalScheme.toDouble())
            binding.productPromoDiscountValueTVw.visibility=View.VISIBLE
            binding.productPromoDiscountTVw.visibility=View.VISIBLE
           }
        /* this code is for hiding the basket coupon discount and its value if the cart savings are 0.0 */
        if (totalSavings == 0f){
            binding.basketCouponDiscountDiscountValueTVw.visibility=View.GONE
            binding.basketCouponDiscountTVw.visibility=View.GONE
        } else{
            binding.basketCouponDiscountDiscountValueTVw.text =  "-" + MarketConstants.formatPriceWithSymbol(totalSavings.toDouble())
            binding.basketCouponDiscountDiscountValueTVw.visibility=View.VISIBLE
            binding.basketCouponDiscountTVw.visibility=View.VISIBLE
            }

        binding.amountAfterDiscountValueTVw.text = MarketConstants.formatPriceWithSymbol(savings.toDouble())
        // Only a NullPointerException is caught here; it hides both delivery rows.
        try {
            // This value uses the one-decimal formatter, unlike the other amounts on the screen.
            if ((CartUtils.CartHelper.getShippingPriceInclTax(cartDetails!!)) != 0.0) {
                binding.deliveryPromoValueTVw.text = MarketConstants.formatPriceOneDecimal(CartUtils.CartHelper.getShippingPriceInclTax(cartDetails!!))
                binding.deliveryPromoTVw.visibility = View.VISIBLE
                binding.deliveryPromoValueTVw.visibility = View.VISIBLE
            } else {
                binding.deliveryPromoTVw.visibility = View.GONE
                binding.deliveryPromoValueTVw.visibility = View.GONE
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
            binding.deliveryPromoTVw.visibility = View.GONE
            binding.deliveryPromoValueTVw.visibility = View.GONE
        }
        // A null shipping discount makes the !! throw; the catch then leaves both views at their
        // layout visibility.
        try {
            if ((cartDetails?.data?.customerCart?.prices?.shipping_prices_incl_tax?.shipping_discount_amount_incl_tax!! != 0.0)
            ) {
                binding.deliveryDiscountValueTVw.text = "-" + MarketConstants.formatPriceWithSymbol(cartDetails?.data?.customerCart?.prices?.shipping_prices_incl_tax?.shipping_discount_amount_incl_tax!!)
                binding.deliveryDiscountValueTVw.visibility = View.VISIBLE
                binding.deliveryDiscountTVw.visibility = View.VISIBLE
            } else {
                binding.deliveryDiscountValueTVw.visibility = View.GONE
                binding.deliveryDiscountTVw.visibility = View.GONE
            }
        } catch (e: Exception) {
            // a missing shipping discount leaves the views as they are
        }
        // Rendered as "(label=amount)" with the summed tax.
        binding.vatTitleTVw.text =
            "(" + getString(R.string.market_ph_VAT) + "=" + MarketConstants.formatPriceWithSymbol(totalTax.toDouble()) + ")"
        binding.savingValueTVw.text = "-" + MarketConstants.formatPriceWithSymbol(totalDeliveryDiscount.toDouble())
        binding.totalSavedTVw.text = getString(
            R.string.saved_amount,
            MarketConstants.formatPriceWithSymbol(totalSavings.toDouble())
        )

        // Continue shopping hands navigation to the view model.
        binding.continueShoppingTVw.setOnClickListener {
            navigateToMarketLandingPage()
        }
        binding.headerLayout.backIcon.setOnClickListener { onBackPressed() }
        // Broadcasts first; a logged-in user pops two screens and returns home through the
        // navigator, anyone else goes home through the view model.
        binding.trackOrderBtn.setOnClickListener {
            sendCartUpdateBroadcast()
            if (isUserLoggedIn) {
                navigator.pop()
                navigator.pop()
                navigator.popToHome()
            } else {
                navigateToMarketLandingPage()
            }
        }
        // Opens track order marked as coming from place order; a null intent is ignored.
        binding.orderBreakdownTVw.setOnClickListener {
            val trackOrderIntent = ActivityHelper.navigateTrackOrderNewUX(
                this,
                false,
                ActivityHelper.TRACK_ORDER_CAME_FROM_PLACE_ORDER,
                orderId,
                false
            )
            if (trackOrderIntent != null) {
                startActivity(trackOrderIntent)
            }
        }
        binding.arrow.contentDescription = getString(R.string.expand_button)
        // The content description holds the expand state: expanded means rotation 180 and the
        // collapse label, collapsed means rotation 0; only the arrow itself changes here.
        binding.arrow.setOnClickListener {
            if (binding.arrow.contentDescription == getString(R.string.expand_button)) {
                binding.arrow.contentDescription =
                    getString(R.string.collapse_button)
                binding.arrow.rotation = 180f
            } else {
                binding.arrow.contentDescription = getString(R.string.expand_button)
                binding.arrow.rotation = 0f
            }
        }
        binding.orderBreakdownTVw1.setOnClickListener {
            cartCoordinator.navigateToResourceHowPurchasesWorkActivity(this)
        }

        // Each cart creation event triggers another cart update broadcast.
        observe(viewModel.createCartEvents) {
            sendCartUpdateBroadcast()
        }
        observe(viewModel.errorMessages) {
            showShortToast(it)
        }
        // The NPS sheet is shown, tagged "feedback", on every onCreate, including recreation, with
        // the order id in its arguments.
        val bundle = Bundle()
        bundle.putString("orderID", orderId)
        val messageBottomSheetFragment = NewUXNpsFragment()
        messageBottomSheetFragment.arguments = bundle
        messageBottomSheetFragment.setListener(NpsListenerNewUxPH(this))
        messageBottomSheetFragment.show(supportFragmentManager, "feedback")
    }

    /**
     * True only when the preference returns exactly true; null counts as logged out.
     */
    private val isUserLoggedIn get() = preferences.IsUserlogginIn() == true

    /** Continue shopping: back to the market's home page. */
    private fun navigateToMarketLandingPage() = viewModel.navigateToHomeScreen()

    /**
     * Finishes on any resume while the FOS logout flag is set; a null flag makes the !! throw.
     */
    override fun onResume() {
        super.onResume()
        if (preferences.getLogoutFOS()!!){
            finish()
        }
    }
}
