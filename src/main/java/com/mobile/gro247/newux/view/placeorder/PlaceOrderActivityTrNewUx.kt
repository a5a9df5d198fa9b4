/*
 * Shows the confirmation screen after an order is placed. onCreate resets the stored cart total
 * and item count, has the view model clear the cart id and fetch cart prices again, and broadcasts
 * a cart update. It then reads the cart, delivery date, payment method and order id from the
 * intent extras, and fills the price breakdown by summing the cart's price lines, discounts and
 * applied taxes. View model events are routed to the injected destination handler, cart creation
 * events trigger another broadcast, and error messages become toasts. Last, a feedback dialog is
 * shown once, and a restored one gets its listener back.
 */
package com.mobile.gro247.newux.view.placeorder

import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.binding.PlaceOrderTrBinding
import app.navigation.PlaceOrderDestinationHandler
import com.google.android.play.core.review.ReviewManager
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.base.BaseActivity
import com.mobile.gro247.base.TaggedClickListener
import com.mobile.gro247.base.ViewClickDispatcher
import com.mobile.gro247.base.ViewClickDispatcher2
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.model.cart.AvailableDeliveryDates
import com.mobile.gro247.model.cart.AvailablePaymentMethods
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.newux.view.cart.CartClickListener
import com.mobile.gro247.newux.view.cart.CartClickListenerB
import com.mobile.gro247.newux.view.placeorder.fragment.NewUXNpsFragmentTr
import com.mobile.gro247.newux.viewmodel.placeorder.PlaceOrderViewModelNewUx
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.gone
import com.mobile.gro247.utility.visible
import com.mobile.gro247.utility.DateUtils
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.coordinators.newux.CartViewCoordinator as CartCoordinator
import java.util.Date
import javax.inject.Inject

class PlaceOrderActivityTrNewUx : BaseActivity() {

    lateinit var binding: PlaceOrderTrBinding
    @Inject
    lateinit var factory: ViewModelFactory
    /**
     * Built on first access, which is in onCreate; reading it before factory is injected throws,
     * because factory is lateinit.
     */
    val viewModel by lazy {
        ViewModelProvider(
            this, factory
        )[PlaceOrderViewModelNewUx::class.java]
    }

    @Inject
    lateinit var navigator: Navigator

    /**
     * Only its locale is read here, to format the delivery date; the preferences field below holds
     * the flags and the cart totals.
     */
    @Inject
    lateinit var sharedPreferences: Preferences
    @Inject
    lateinit var coordinatorFactory: CartCoordinator
    @Inject
    lateinit var placeOrderCoordinator: PlaceOrderDestinationHandler

    /**
     * These three fields are filled only from the intent extras in onCreate and stay null when an
     * extra is absent.
     */
    private var cartDetailsResponse: CartDetailsResponse? = null
    private var availableDeliveryDates: AvailableDeliveryDates? = null
    private var availablePaymentMethods: AvailablePaymentMethods? = null
    @Inject
    lateinit var preferences: Preferences
    /**
     * Keeps the empty default when the extras carry no "orderID", and is passed on unchanged to
     * the feedback dialog.
     */
    var orderId = ""
    var reviewManager: ReviewManager? = null
    var itemsCountText = ""
    var totalText = ""

    override fun onBackPressed() {
        // Both flags are saved before the default back handling finishes the screen.
        preferences.setPlacedorderScreen(true)
        preferences.saveContinueShopping(true)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            PlaceOrderTrBinding.inflate(
                layoutInflater
            )
        setContentView(binding.root)
        viewModel.run {
            // Events from the view model's eventFlow are handed to placeOrderCoordinator, which
            // decides where each one navigates.
            observeWith(eventFlow, placeOrderCoordinator)
        }
        navigator.registerActivityObserver(this)
        // The stored cart total and item count are set to zero before the cart id is cleared and
        // the cart price is requested again.
        preferences.saveCartTotal(getString(R.string.txt_zero))
        preferences.saveCartItemsCount("0")


        viewModel.clearCartId()
        viewModel.getCartMetaPrice()
        AppUtils2.sendCartUpdateBroadcast(this)
        // The caller gets RESULT_OK with an empty intent as soon as the screen is created,
        // whatever the extras hold.
        setResult(Activity.RESULT_OK, Intent())
        binding.apply {
            headerLayout.confirmationTVw.text = resources.getString(R.string.order_confirm)

            // Marks the confirmation step: its label and the header turn white, while the review
            // and order-info steps, with their icons, are dimmed to the 60 percent colour.
            headerLayout.reviewTVw.setTextColor(ContextCompat.getColor(this@PlaceOrderActivityTrNewUx, R.color.viewcolor_60percent))
            headerLayout.confirmationTVw.setTextColor(ContextCompat.getColor(this@PlaceOrderActivityTrNewUx, R.color.new_white))
            headerLayout.orderInfoTVw.setTextColor(ContextCompat.getColor(this@PlaceOrderActivityTrNewUx, R.color.viewcolor_60percent))
            headerLayout.orderInfoTVw.tintCompoundDrawables(ContextCompat.getColor(this@PlaceOrderActivityTrNewUx, R.color.viewcolor_60percent))
            headerLayout.reviewTVw.tintCompoundDrawables(ContextCompat.getColor(this@PlaceOrderActivityTrNewUx, R.color.viewcolor_60percent))
            headerLayout.txtHeader.setTextColor(ContextCompat.getColor(this@PlaceOrderActivityTrNewUx, R.color.new_white))
            headerLayout.ivBack.setColorFilter(
                ContextCompat.getColor(this@PlaceOrderActivityTrNewUx, R.color.new_white),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
        }

        // The order as the review screen's view model hands it on (openPlaceOrder's keys).
        intent.extras?.run {
            cartDetailsResponse = getParcelable("cart_details")
            availableDeliveryDates = getParcelable("delivery_dates")
            availablePaymentMethods = getParcelable("payment")
            orderId = getString("orderID", "")
        }
        val marketConstants = MarketConstants
        // Running totals for the breakdown below; the shipping and discount sums are kept as
        // Float, the others as Double.
        var taxTotal = 0.0
        var schemeTotal = 0.0
        var totalGross = 0.0
        var shippingGrossAmtAfterDisc = 0.0f
        var totalDiscount = 0.0



        cartDetailsResponse?.data?.customerCart?.prices?.cart_total_prices?.forEach {
            it?.scheme_saving ?: 0.0
        }
        binding.orderNumberTVw.text = getString(R.string.order_number_,orderId)
        val currentDate = Date()

        // Throws if the extras carry no delivery date.
        val numberBtwTwoDays = DateUtils.daysBetween(
            currentDate, availableDeliveryDates?.delivery_date!!
        )
        binding.orderTimeTVw.text = if (numberBtwTwoDays.equals(1)) getString(R.string.delivery_tommorrow) else {
            val date = availableDeliveryDates?.delivery_date!!
            val dateUtils = DateUtils
            // Otherwise the date is written out as weekday, day, month name and year in the saved
            // locale, or in the default when none is saved.
            dateUtils.convertDateLocale("EEEE dd MMMM yyyy",date,sharedPreferences.locale.orEmpty())
        }
        binding.outletAddressTVw.text = totalText
        binding.outletNameTVw.text = itemsCountText
        cartDetailsResponse?.data?.customerCart?.prices?.applied_taxes?.let {
            it.forEach {
                it?.amount?.value?.toDouble() ?: 0.0
            }
            // Shows the grand total, or zero when it is missing, and only when applied_taxes is
            // present.
            binding.oamountPaidTVw.text =
                marketConstants.formatPriceWithSymbol(cartDetailsResponse!!.data?.customerCart?.prices?.grand_total?.value
                    ?: 0.0)
        }

        var totalDiscSavings = 0.0f
        binding.paymentTypeTVw.text = availablePaymentMethods?.title
        var vatPrice = 0.0f
        // Everything in this block runs only when cart_total_prices is present; otherwise these
        // views keep their layout text.
        cartDetailsResponse?.data?.customerCart?.prices?.cart_total_prices?.let { cartTotalPrices ->
            /* Cart total prices calculation
            * */
            cartTotalPrices.forEach {
                schemeTotal += it?.scheme_saving ?: 0.0
                totalGross += it!!.gross_amount ?: 0.0
                shippingGrossAmtAfterDisc += it.gross_amt_after_discount?.toFloat() ?: 0.0f
                totalDiscount += it.total_discount ?: 0.0

            }
            /* Cart total prices calculation ends here
            * */
            cartDetailsResponse?.let {
                it.data?.customerCart?.prices?.discounts?.forEach {
                    totalDiscSavings += it?.amount?.value?.toFloat() ?: 0.0f

                }
                // Float plus Double yields a Double here; for example, discounts of 5.0 and 3.0
                // plus a scheme total of 2.0 give 10.0 saved.
                val totalSavings = totalDiscSavings + schemeTotal
                val finaltotalSavings = marketConstants.formatPriceWithSymbol(totalSavings)
                binding.totalSavedTVw.text = getString(R.string.saved_amount,finaltotalSavings)
            }

            with(binding) {
                // A missing shipping amount makes the let return null, which leaves the text view
                // empty.
                deliveryValueTVw.text =
                    cartDetailsResponse?.data?.customerCart?.prices?.shipping_prices_incl_tax?.shipping_amount_incl_tax?.let {
                        marketConstants.formatPriceOneDecimal(
                            it
                        )
                    }
                // When the shipping discount is null, zero is shown.
                deliveryDiscountValueTVw.text = "-" + (cartDetailsResponse?.data?.customerCart?.prices?.shipping_prices_incl_tax?.shipping_discount_amount_incl_tax?.let {
                    marketConstants.formatPriceOneDecimal(
                        it
                    )
                } ?: marketConstants.formatPriceOneDecimal(0.0))
                // Delivery and subtotal use the one-decimal format, while the savings lines use
                // the format with the currency symbol.
                subtotalValueTVw.text = marketConstants.formatPriceOneDecimal(totalGross)
                savingValueTVw.text = "-" + marketConstants.formatPriceWithSymbol(totalDiscount)
                // A minus sign is added only for a positive total, so a scheme saving of 2.5 shows
                // as "-" plus the formatted 2.5, and zero shows without a sign.
                schemeSavingValueTVw.text = if (schemeTotal > 0.0) "-" + marketConstants.formatPriceWithSymbol(
                    schemeTotal
                ) else marketConstants.formatPriceWithSymbol(schemeTotal)
                discSavingValueTVw.text = if (totalDiscSavings > 0.0f) "-" + marketConstants.formatPriceWithSymbol(
                    totalDiscSavings.toDouble()
                ) else marketConstants.formatPriceWithSymbol(totalDiscSavings.toDouble())
                // Hide the delivery discount for the th market
                if("viup".equals("th",ignoreCase = true)){
                    deliveryDiscountValueTVw.gone()
                    deliveryDiscoutTitle.gone()
                }
               // The sum of each price line's gross amount after discount, added up as Float.
               amountAfterDiscountPrice.text = marketConstants.formatPriceWithSymbol(shippingGrossAmtAfterDisc.toDouble())
                // The scheme saving row is shown only when at least one price line carries a
                // non-zero scheme saving.
                if (schemeTotal==0.0){
                    schemeSavingValueTVw.gone()
                    schemeSvngTVw.gone()
                }
                else{
                    schemeSavingValueTVw.visible()
                    schemeSvngTVw.visible()

                }
            }
        }

        cartDetailsResponse?.data?.customerCart?.prices?.applied_taxes?.let {
            it.forEach {
                // Taxes without an amount add nothing; with taxes of 1.5 and 2.0, the VAT line
                // shows 3.5.
                taxTotal += it?.amount?.value?.toDouble() ?: 0.0
            }
            val grandTotlaPrice = cartDetailsResponse!!.data?.customerCart?.prices?.grand_total?.value ?: 0.0
            binding.totalValueTVw.text = marketConstants.formatPriceWithSymbol(grandTotlaPrice)
            binding.vatValueTVw.text = marketConstants.formatPriceWithSymbol(taxTotal)
        }

        // The same taxes are summed again as Float for the footer text, which is still set with
        // zero when applied_taxes is missing.
        cartDetailsResponse?.data?.customerCart?.prices?.applied_taxes?.forEach {
            vatPrice += it?.amount?.value?.toFloat() ?: 0.0f
        }

        binding.incTaxAndDelivery.text = getString(R.string.inc_tax_and_delivery_value).format(marketConstants.formatPriceWithSymbol(vatPrice.toDouble()))

        // Each view gets a listener bound to this activity with its own tag; what a click does is
        // decided in those listener classes.
        binding.continueShoppingTVw.setOnClickListener(CartClickListener(this,8))
        binding.headerLayout.ivBack.setOnClickListener(TaggedClickListener(this,14))
        binding.trackOrderBtn.setOnClickListener(ViewClickDispatcher(this,11))
        binding.orderBreakdownTVw.setOnClickListener(CartClickListenerB(this,9))
        binding.arrow.setOnClickListener(ViewClickDispatcher2(this,10))



        viewModel.run {
            // Any cart creation event sends a further cart update broadcast.
            observe(createCartEvents) {
                AppUtils2.sendCartUpdateBroadcast(this@PlaceOrderActivityTrNewUx)
            }

            observe(errorMessages) {
                AppUtils2.showShortToast(
                    this@PlaceOrderActivityTrNewUx, it
                )
            }
        }
        // The feedback dialog is shown unless one is already restored, with the order id passed
        // under the key "orderID".
        var npsFragment: NewUXNpsFragmentTr
        // After a configuration change the fragment manager restores the dialog under the
        // "feedback" tag, but a listener set as a property is not restored, so it is attached
        // again here.
        val restoredNps = supportFragmentManager.findFragmentByTag("feedback") as? NewUXNpsFragmentTr
        if (restoredNps != null) {
            restoredNps.listener = NpsListenerTrNewUx(this@PlaceOrderActivityTrNewUx)
        } else {
            val bundle = Bundle()
            bundle.putString("orderID", orderId)
            npsFragment = NewUXNpsFragmentTr()
            npsFragment.arguments = bundle
            npsFragment.listener = NpsListenerTrNewUx(this@PlaceOrderActivityTrNewUx)
            npsFragment.show(this@PlaceOrderActivityTrNewUx.supportFragmentManager, "feedback")
        }
    }
    /**
     * Each relative compound drawable that is present (start, top, end or bottom) is mutated and
     * given an SRC_IN filter, so the icon takes the given colour while keeping its own alpha.
     */
    fun TextView.tintCompoundDrawables(color: Int) {
        this.compoundDrawablesRelative.forEach { drawable ->
            drawable?.mutate()
            drawable?.colorFilter = PorterDuffColorFilter(
                color, PorterDuff.Mode.SRC_IN
            )
        }
    }
    companion object {
        const val INITIAL_VALUE = 0
    }
}
