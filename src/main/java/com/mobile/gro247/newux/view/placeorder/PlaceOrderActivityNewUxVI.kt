/*
 * Shows the order confirmation screen after an order is placed, reading the order's cart, delivery
 * date, payment method, outlet and order id from the static pendingExtras bundle that a caller
 * fills before starting it. onCreate zeroes the saved cart total and count, clears the cart id,
 * sends a cart-update broadcast and sets the refresh flags that other screens read. It then styles
 * the checkout header as the final step, fills the order details and calls updatePriceSummary to
 * build the price breakdown. Continue-shopping and the back arrow set placed-order flags and open
 * shop by category, track-order goes through the view model, and an NPS feedback dialog is shown
 * once. onResume closes the screen when the FOS logout flag is set.
 */
package com.mobile.gro247.newux.view.placeorder

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.google.android.play.core.review.ReviewManager
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.UniLeverApp
import com.mobile.gro247.base.BaseActivity
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.model.cart.AvailableDeliveryDates
import com.mobile.gro247.model.cart.AvailablePaymentMethods
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.newux.view.placeorder.fragment.NewUXNpsFragment
import com.mobile.gro247.newux.viewmodel.placeorder.PlaceOrderViewModelNewUx
import com.mobile.gro247.utility.AppUtils2 as AppUtils
import com.mobile.gro247.utility.CartUtils
import com.mobile.gro247.utility.DateUtils
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import app.navigation.PlaceOrderDestinationHandler
import app.binding.ActivityPlaceOrderNewuxViBinding
import java.util.Date
import javax.inject.Inject

class PlaceOrderActivityNewUxVI : BaseActivity() {

    /**
     * Assigned in onCreate before any view is touched; updatePriceSummary reads it, so calling
     * that earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityPlaceOrderNewuxViBinding

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var sharedPreferences: Preferences

    @Inject
    lateinit var placeOrderCoordinator: PlaceOrderDestinationHandler

    /**
     * Injected with the same type as sharedPreferences; this activity writes its cart and screen
     * flags through this one and reads loyalty and store config mostly through sharedPreferences.
     */
    @Inject
    lateinit var preferences: Preferences

    /**
     * These four fields and the two shipping strings are filled from pendingExtras in onCreate;
     * without that bundle they stay null or empty, and the order number then shows an empty id.
     */
    var cartDetails: CartDetailsResponse? = null
    var deliveryDates: AvailableDeliveryDates? = null
    var paymentMethods: AvailablePaymentMethods? = null
    var orderId: String = ""
    /** The shared click's names for the preferences and the placed order's id. */
    val appPreferences get() = preferences
    /**
     * Read at call time, so it reflects orderId after onCreate has copied it from the extras.
     */
    val orderRequest get() = orderId
    var shippingAddress: String = ""
    var shippingName: String = ""
    var reviewManager: ReviewManager? = null

    /**
     * Built on first use, which here is the observeWith call in onCreate, so factory must already
     * be set by then.
     */
    val viewModel by lazy {
        ViewModelProvider(this, factory)[PlaceOrderViewModelNewUx::class.java]
    }

    /**
     * Sets the same two flags as the back arrow, but then takes the default back action instead of
     * opening shop by category.
     */
    override fun onBackPressed() {
        preferences.setPlacedorderScreen(true)
        preferences.saveContinueShopping(true)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPlaceOrderNewuxViBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Events the view model emits on eventFlow are handled by placeOrderCoordinator.
        this.observeWith(viewModel.eventFlow, placeOrderCoordinator)
        navigator.registerActivityObserver(this)

        // The order has been placed, so the stored cart total and item count are reset before the
        // cart id is cleared and other screens are told through the broadcast. The caller gets
        // RESULT_OK with an empty intent.
        preferences.saveCartTotal(getString(R.string.txt_zero))
        preferences.saveCartItemsCount("0")

        viewModel.clearCartId()
        AppUtils.sendCartUpdateBroadcast(this)
        setResult(RESULT_OK, Intent())

        // Each flag asks one of the cart-showing screens to reload its cart info when it is next
        // shown.
        preferences.saveToUpdateCartInfo(true)
        preferences.saveToUpdateHomeCartInfo(true)
        preferences.saveToUpdateProductCartInfo(true)
        preferences.saveToUpdateNoResultCartInfo(true)
        preferences.saveToUpdateAlternateCartInfo(true)
        preferences.saveToUpdateOffersCartInfo(true)

        // Marks the third step as current: its text becomes white with the order_confirm label,
        // the first two steps turn grey and normal weight, the step number turns bold white, and
        // the back icon is tinted white with SRC_IN.
        binding.headerLayout.thirdStepText.text = resources.getString(R.string.order_confirm)
        binding.headerLayout.thirdStepText.contentDescription = getString(R.string.order_confirm)
        binding.headerLayout.secondStepText.setTextColor(ContextCompat.getColor(this, R.color.grey))
        binding.headerLayout.thirdStepText.setTextColor(ContextCompat.getColor(this, R.color.new_white))
        binding.headerLayout.firstStepText.setTextColor(ContextCompat.getColor(this, R.color.grey))
        binding.headerLayout.firstStepText.setTypeface(null, Typeface.NORMAL)
        binding.headerLayout.secondStepText.setTypeface(null, Typeface.NORMAL)
        binding.headerLayout.stepNumberText.setTextColor(ContextCompat.getColor(this, R.color.new_white))
        binding.headerLayout.stepNumberText.setTypeface(null, Typeface.BOLD)
        binding.headerLayout.backIcon.setColorFilter(
            ContextCompat.getColor(this, R.color.new_white),
            PorterDuff.Mode.SRC_IN
        )
        // The shared header's Back button serves the delivery and review screens; this screen is
        // left by its back arrow (backIcon) and gives the button no listener, so it shows none.
        binding.headerLayout.backButton.visibility = View.GONE

        // pendingExtras is a companion field, not the intent, and it is not cleared here; a later
        // launch that does not set it reads the same bundle again.
        pendingExtras?.apply {
            // A missing cart_details, delivery_dates or payment entry makes the non-null cast
            // throw, and a missing shippingaddress or shippingname throws on !!. Only orderID
            // falls back to an empty string.
            cartDetails = this.getParcelable<Parcelable>("cart_details") as CartDetailsResponse
            shippingAddress = this.getString("shippingaddress")!!
            deliveryDates = this.getParcelable<Parcelable>("delivery_dates") as AvailableDeliveryDates
            paymentMethods = this.getParcelable<Parcelable>("payment") as AvailablePaymentMethods
            shippingName = this.getString("shippingname")!!
            orderId = this.getString("orderID", "")

            // The rewards badge and layout change only for a store with loyalty enabled, a non-FOS
            // login and a true customer status. Opt-in "1" shows them and any other value hides
            // them; otherwise they keep their layout visibility.
            if (sharedPreferences.getStoreConfigData() != null) {
                val storeConfigData = sharedPreferences.getStoreConfigData()!!
                if (storeConfigData.isLoyaltyEnabled
                    && !sharedPreferences.isFOSLogin() && sharedPreferences.loyaltyCustomerStatus == true) {
                    if (sharedPreferences.loyaltyOptInStatus == "1") {
                        binding.paidImgVw1.visibility = View.VISIBLE
                        binding.groRewardsLayout.visibility = View.VISIBLE
                    } else {
                        binding.paidImgVw1.visibility = View.GONE
                        binding.groRewardsLayout.visibility = View.GONE
                    }
                }
            }

            // Runs each time onCreate finds pendingExtras set, so a recreated activity calls it
            // again.
            viewModel.logPurchase(cartDetails!!, orderId)
        }
        cartDetails?.data?.customerCart?.prices?.cart_total_prices?.forEach {
            it?.scheme_saving?.toDouble()
        }

        binding.orderNumberTVw.text = getString(R.string.order_number_, orderId)

        // A daysBetween result of 1 shows the tomorrow text; any other value shows the date
        // formatted as "EEEE dd MMMM yyyy" in the saved locale, which must be present or
        // getLocale()!! throws.
        val c: Date = Date()
        deliveryDates?.let {
            if (!it.delivery_date.isNullOrEmpty()) {
                val daysBetween = DateUtils.daysBetween(c, deliveryDates?.delivery_date!!)
                binding.orderTimeTVw.text = if (daysBetween == 1)
                    getString(R.string.delivery_tommorrow)
                else
                    getString(R.string.time_of_delivery, DateUtils.convertDateLocale("EEEE dd MMMM yyyy",
                        deliveryDates?.delivery_date!!, sharedPreferences.getLocale()!!))
            }
        }

        binding.outletNameTVw.text = shippingName
        binding.outletAddressTVw.text = shippingAddress

        // Amount paid is set only when applied_taxes is present, and then shows grand_total, or
        // 0.00 when grand_total is missing.
        cartDetails?.data?.customerCart?.prices?.applied_taxes?.let { appliedTaxes ->
            var balanceAmount = 0.00
            appliedTaxes.forEach {
                it.amount?.value?.toDouble()
            }
            cartDetails!!.data?.customerCart?.prices?.grand_total?.value?.let { value -> balanceAmount = value }
            binding.amountPaidTVw.text = MarketConstants.formatPriceWithSymbol(balanceAmount)
        }
        // A null payment method sets null, which leaves the text empty.
        binding.paymentTypeTVw.text = paymentMethods?.title

        updatePriceSummary()

        // Continue-shopping and the back arrow both set the two flags and open shop by category;
        // neither finishes this activity here.
        binding.continueShoppingTVw.setOnClickListener {
            preferences.saveContinueShopping(true)
            preferences.setPlacedorderScreen(true)
            navigator.openShopByCategory()
        }

        binding.headerLayout.backIcon.setOnClickListener {
            preferences.setPlacedorderScreen(true)
            preferences.saveContinueShopping(true)
            navigator.openShopByCategory()
        }

        binding.trackOrderBtn.setOnClickListener {
            viewModel.navigateToOrderSummary(orderId)
        }

        // Both breakdown labels forward taps to the arrow, so its listener is the one toggle for
        // the breakdown.
        binding.orderBreakdownTVw.setOnClickListener {
            binding.arrow.performClick()
        }
        binding.orderBreakdownTVw1.setOnClickListener {
            binding.arrow.performClick()
        }

        binding.arrow.contentDescription = getString(R.string.expand_button)
        // A visible breakdown is hidden and shows the up arrow; a hidden one is shown with the
        // down arrow. The arrow's content description is reset in each branch.
        binding.arrow.setOnClickListener {
            if (binding.orderBreakDownLayout.isVisible){
                binding.orderBreakDownLayout.visibility = View.GONE
                binding.arrow.contentDescription = getString(R.string.collapse_button)
                binding.arrow.setImageResource(R.drawable.ic_up_arrow)
            }else{
                binding.orderBreakDownLayout.visibility = View.VISIBLE
                binding.arrow.contentDescription = getString(R.string.expand_button)
                binding.arrow.setImageResource(R.drawable.ic_down_arrow)
            }
        }

        // Each createCartEvents emission sends another cart-update broadcast, and each error
        // message is shown as a short toast.
        this.observe(viewModel.createCartEvents) {
            AppUtils.sendCartUpdateBroadcast(this)
        }
        this.observe(viewModel.errorMessages) {
            AppUtils.showShortToast(this, it)
        }

        // The arguments reach only a newly built fragment; a fragment restored under the
        // "feedback" tag keeps its own. The no-op listener is set again on each onCreate,
        // whichever instance is used.
        val bundle = Bundle().apply {
            putString("orderID", orderId)
        }

        val fragmentt = supportFragmentManager.findFragmentByTag("feedback") as? NewUXNpsFragment
            ?: NewUXNpsFragment().apply { arguments = bundle }
        fragmentt.setListener(object : NewUXNpsFragment.NpsListener {
            override fun onConfirm() {}
            override fun onDismiss() {}
        })
        // The feedback dialog is shown on the first onCreate, keyed by the "feedback" tag; after
        // rotation the restored one is kept.
        if (savedInstanceState == null) {
            fragmentt.show(supportFragmentManager, "feedback")
        }
    }

    override fun onResume() {
        super.onResume()

        // A null logoutFOS makes !! throw; true closes this screen on every resume.
        val logoutFOS = preferences.logoutFOS
        if (logoutFOS!!){
            finish()
        }
    }

    /**
     * Sums each cart_total_prices entry, counting a missing field as 0. For two entries with
     * gross_amount 100.0 and 50.5, grossAmount is 150.5. Some views are set more than once: the
     * subtotal, the basket coupon rows and the amount after discount are rewritten further down,
     * and the last write is the one shown.
     */
    @SuppressLint("SetTextI18n")
    fun updatePriceSummary() {
        val cartTotalPrices = cartDetails?.data?.customerCart?.prices?.cart_total_prices ?: emptyArray()
        var grossAmount = 0.00
        var grossAmtAfterDiscount = 0.00f
        var cartSaving = 0.00f
        var scheme_saving = 0.00f
        var items_row_subtotal = 0.00
        for (cartTotalPrice in cartTotalPrices) {
            grossAmount += cartTotalPrice.gross_amount ?: 0.0
            grossAmtAfterDiscount += cartTotalPrice.gross_amt_after_discount?.toFloat() ?: 0f
            cartSaving += cartTotalPrice.cart_savings?.toFloat() ?: 0f
            scheme_saving += cartTotalPrice.scheme_saving?.toFloat() ?: 0f
            items_row_subtotal += cartTotalPrice.items_row_total ?: 0.0
        }

        // Sums cart_savings, the same field the loop above adds into cartSaving.
        var schemeSaving = 0.00f
        cartDetails?.data?.customerCart?.prices?.cart_total_prices?.forEach { schemeSaving += it.cart_savings?.toFloat() ?: 0f }

        var taxValue: Float = 0.00f
        val vatList = cartDetails?.data?.customerCart?.prices?.applied_taxes ?: emptyArray()
        for (vat in vatList) {
            taxValue += vat.amount?.value?.toFloat() ?: 0f
        }

        cartDetails?.data?.customerCart?.prices?.applied_taxes?.let { appliedTaxes ->
            appliedTaxes.forEach {
                it.amount?.value?.toDouble()
            }
            binding.totalValueTVw.text = MarketConstants.formatPriceWithSymbol(cartDetails!!.data?.customerCart?.prices?.grand_total?.value ?: 0.00)
        }

        binding.subtotalValueTVw.text = MarketConstants.formatPriceWithSymbol(grossAmount)
        // The two-decimal rounding decides zero: a saving of 0.004 formats as 0.00 and hides the
        // rows. Both views are hidden again further down whatever happens here.
        val formatedSchemeSaving = String.format("%.2f", scheme_saving)
        if (formatedSchemeSaving.toFloat() == 0f) {
            binding.productPromoDiscountTVw.visibility = View.GONE
            binding.productPromoDiscountValueTVw.visibility = View.GONE
        } else {
            binding.productPromoDiscountTVw.visibility = View.VISIBLE
            binding.productPromoDiscountValueTVw.visibility = View.VISIBLE
            binding.productPromoDiscountValueTVw.text = "-"+MarketConstants.formatPriceWithSymbol(scheme_saving.toDouble())
        }

        if (schemeSaving == 0.00f) {
            binding.basketCouponDiscountDiscountValueTVw.visibility = View.GONE
            binding.basketCouponDiscountTVw.visibility = View.GONE
        } else {
            binding.basketCouponDiscountDiscountValueTVw.text = "-"+MarketConstants.formatPriceWithSymbol(schemeSaving.toDouble())
            binding.basketCouponDiscountDiscountValueTVw.visibility = View.VISIBLE
            binding.basketCouponDiscountTVw.visibility = View.VISIBLE
        }

        // Only an explicit false hides the loyalty discount row; true or null shows it and needs
        // loyaltyDiscountAmount, or !! throws.
        if (preferences?.loyaltyCheckoutFlow == false){
            binding.basketCouponDiscountDiscountValueTVw1.visibility = View.GONE
            binding.basketCouponDiscountTVw1.visibility = View.GONE
        }else{
            binding.basketCouponDiscountDiscountValueTVw1.visibility = View.VISIBLE
            binding.basketCouponDiscountTVw1.visibility = View.VISIBLE
            binding.basketCouponDiscountDiscountValueTVw1.text = MarketConstants.formatPriceWithSymbol(preferences?.loyaltyDiscountAmount!!.toDouble())
        }

        val itemsRowSubtotal = items_row_subtotal.toString()
        binding.amountAfterDiscountValueTVw.text = MarketConstants.formatPriceWithSymbol(grossAmtAfterDiscount.toDouble())

        // Any exception in this block, such as !! on a missing shipping discount, is swallowed and
        // leaves the remaining delivery views as they were.
        cartDetails?.let {
            try {
                val shippingPrice = CartUtils.getShippingPriceInclTax(it)
                // A shipping price of zero hides the delivery row; otherwise it shows the shipping
                // price with one decimal.
                if (shippingPrice.toFloat() == 0f) {
                    binding.deliveryPromoValueTVw.visibility = View.GONE
                    binding.deliveryPromoTVw.visibility = View.GONE
                } else {
                    binding.deliveryPromoValueTVw.visibility = View.VISIBLE
                    binding.deliveryPromoTVw.visibility = View.VISIBLE
                    binding.deliveryPromoValueTVw.text = MarketConstants.formatPriceOneDecimal(
                        CartUtils.getShippingPriceInclTax(
                            cartDetails!!
                        )
                    )
                }

                // A nonzero shipping discount is shown with a leading minus; exactly 0.00 hides
                // the row.
                if (it.data?.customerCart?.prices?.shipping_prices_incl_tax
                        ?.shipping_discount_amount_incl_tax!! != 0.00
                ) {
                    binding.deliveryDiscountValueTVw.text = "-" +MarketConstants.formatPriceWithSymbol(it.data?.customerCart?.prices?.shipping_prices_incl_tax?.shipping_discount_amount_incl_tax!!)
                    binding.deliveryDiscountValueTVw.visibility = View.VISIBLE
                    binding.deliveryDiscountTVw.visibility = View.VISIBLE
                } else {
                    binding.deliveryDiscountValueTVw.visibility = View.GONE
                    binding.deliveryDiscountTVw.visibility = View.GONE
                }
            } catch (e: Exception) {
            }
        }

        // Shows the summed tax amounts as "(label=amount)".
        binding.vatTitleTVw.text = "(" + getString(R.string.market_ph_VAT) + "=" + MarketConstants.formatPriceWithSymbol(taxValue.toDouble()) + ")"

        // Shows the raw float sum without price formatting; the view is hidden just below.
        binding.savingValueTVw.text = "-" + (scheme_saving + schemeSaving).toString()

        binding.totalSavedTVw.text = getString(R.string.saved_amount, MarketConstants.formatPriceWithSymbol(schemeSaving.toDouble()))

        AppUtils.setGoneAll(binding.savingValueTVw)
        AppUtils.setGoneAll(binding.savingTitleTVw)
        AppUtils.setGoneAll(binding.productPromoDiscountTVw)
        AppUtils.setGoneAll(binding.productPromoDiscountValueTVw)

        // For any opt-in value other than "1", the delivery, VAT and total rows are hidden
        // whatever was decided above.
        if (sharedPreferences.loyaltyOptInStatus != "1") {
            AppUtils.setGoneAll(binding.deliveryDiscountValueTVw)
            AppUtils.setGoneAll(binding.deliveryDiscountTVw)
            AppUtils.setGoneAll(binding.deliveryPromoTVw)
            AppUtils.setGoneAll(binding.deliveryPromoValueTVw)
            AppUtils.setGoneAll(binding.vatTitleTVw)
            AppUtils.setGoneAll(binding.totalTitleTVw)
            AppUtils.setGoneAll(binding.totalValueTVw)
        }

        // Both labels come from MarketConstants lambdas called with the application context and
        // "viup".
        binding.subtotalTitleTVw.text = MarketConstants.getCartGrossValue.invoke(
            UniLeverApp.contextHolder.getContext(),
            "viup"
        )
        binding.basketCouponDiscountTVw.text = MarketConstants.getbasketCouponDiscountLabel.invoke(
            UniLeverApp.contextHolder.getContext(),
            "viup"
        )

        binding.amountAfterDiscountTVw.text = getString(R.string.total_title)

        // Replaces the amount-after-discount text set from grossAmtAfterDiscount with grand_total,
        // but only when applied_taxes is present.
        cartDetails?.data?.customerCart?.prices?.applied_taxes?.let { appliedTaxes ->
            appliedTaxes.forEach {
                it.amount?.value?.toDouble()
            }
            binding.amountAfterDiscountValueTVw.text =
                MarketConstants.formatPriceWithSymbol(cartDetails!!.data?.customerCart?.prices?.grand_total?.value ?: 0.00)
        }

        // The last subtotal write: items_row_total summed, with one decimal, replacing the gross
        // amount shown earlier.
        binding.subtotalValueTVw.text = MarketConstants.formatPriceOneDecimal(itemsRowSubtotal.toDouble())
        // The last decision for the basket coupon rows, made on cartSaving with one-decimal
        // formatting; it overrides the one above.
        if (cartSaving == 0.0f) {
            binding.basketCouponDiscountTVw.visibility = View.GONE
            binding.basketCouponDiscountDiscountValueTVw.visibility = View.GONE
        } else {
            binding.basketCouponDiscountTVw.visibility = View.VISIBLE
            binding.basketCouponDiscountDiscountValueTVw.visibility = View.VISIBLE
            binding.basketCouponDiscountDiscountValueTVw.text = getString(R.string.minus_sign) + MarketConstants.formatPriceOneDecimal(cartSaving.toDouble())
        }
    }

    companion object {
        /**
         * Must be set before this activity starts, because onCreate reads its order data only from
         * here.
         */
        var pendingExtras: Bundle? = null
    }
}
