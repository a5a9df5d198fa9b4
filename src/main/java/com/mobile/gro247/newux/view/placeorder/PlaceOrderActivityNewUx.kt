/*
 * Shows the order confirmation screen once an order has been placed. onCreate first resets the
 * stored cart total and item count, clears the cart id through the view model and flags the other
 * cart screens to refresh. It then reads the order's cart, delivery date, payment method and
 * shipping details from the static pendingArguments bundle, which must be set before the activity
 * starts. Those values fill the order, delivery and outlet texts, and updatePriceBreakdown adds up
 * the per-line price entries into the discount, scheme, VAT and after-discount rows, showing a row
 * only when its amount is above zero. A feedback dialog is shown once under the tag "feedback",
 * and the back button, continue shopping and track order all leave the screen.
 */
package com.mobile.gro247.newux.view.placeorder

import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import app.binding.ActivityPlaceOrderNewUxBinding

import app.navigation.PlaceOrderDestinationHandler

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
import com.mobile.gro247.utility.AppUtils2 as AppUtils
import com.mobile.gro247.utility.CartUtils
import com.mobile.gro247.utility.DateUtils as DateHelper
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences

import com.mobile.gro247.coordinators.newux.CartViewCoordinator as CartCoordinator

import java.util.Date

import javax.inject.Inject

import kotlin.jvm.internal.Ref

/**
 * Dependencies are field-injected, so they can only be used after injection has run, which must
 * happen before onCreate reads viewModel, preferences and the coordinators.
 */
class PlaceOrderActivityNewUx : BaseActivity() {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var sharedPreferences: Preferences

    @Inject
    lateinit var placeOrderCoordinator: PlaceOrderDestinationHandler

    /**
     * Built on first access, which is the observeWith call in onCreate, so factory must already be
     * injected by then.
     */
    val viewModel by lazy {
        ViewModelProvider(
            this,
            factory
        )[PlaceOrderViewModelNewUx::class.java]
    }

    @Inject
    lateinit var preferences: Preferences

    /**
     * Assigned at the start of onCreate; every view access in this class depends on that.
     */
    lateinit var binding: ActivityPlaceOrderNewUxBinding

    lateinit var cartCoordinator: CartCoordinator

    /**
     * These hold the order data copied from pendingArguments; if the bundle is absent they stay
     * null or empty, and the order number text then shows an empty id.
     */
    var cartDetails: CartDetailsResponse? = null
    var deliveryDates: AvailableDeliveryDates? = null
    var paymentMethods: AvailablePaymentMethods? = null
    var orderId: String = ""
    var shippingAddress : String = ""
    var shippingName : String = ""
    var reviewManager: ReviewManager? = null

    /**
     * Static, so it is shared by every instance and outlives the activity; this class never clears
     * it, so a recreated activity reads the same bundle again.
     */
    companion object {
        // Order details read in onCreate
        @JvmField
        var pendingArguments: Bundle? = null
    }

    /**
     * The flags are saved before super so they are already stored when the activity finishes and
     * the previous screen resumes.
     */
    override fun onBackPressed() {
        preferences.setPlacedorderScreen(true)
        preferences.saveContinueShopping(true)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlaceOrderNewUxBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Connects the view model's event flow to placeOrderCoordinator, and this has to happen
        // before the view model is asked for anything below.
        observeWith(viewModel.eventFlow, placeOrderCoordinator)
        navigator.registerActivityObserver(this)
        // The order has consumed the cart, so the stored total and count go back to zero before
        // other screens read them.
        preferences.saveCartTotal(getString(R.string.txt_zero))
        preferences.saveCartItemsCount("0")
        viewModel.clearCartId()
        viewModel.getCartMetaPrice()
        AppUtils.sendCartUpdateBroadcast(this)
        // The caller gets RESULT_OK with an empty intent however the user leaves, because the
        // result is set this early.
        setResult(Activity.RESULT_OK, Intent())
        // Each cart-showing screen has its own refresh flag, and all of them are raised so each
        // reloads its cart info on its next showing.
        preferences.saveToUpdateCartInfo(true)
        preferences.saveToUpdateHomeCartInfo(true)
        preferences.saveToUpdateProductCartInfo(true)
        preferences.saveToUpdateNoResultCartInfo(true)
        preferences.saveToUpdateAlternateCartInfo(true)
        preferences.saveToUpdateOffersCartInfo(true)
        binding.headerLayout.txtHeader.text = resources.getString(R.string.order_confirm)
        binding.headerLayout.txtHeader.contentDescription = resources.getString(R.string.order_confirm)
        binding.headerLayout.reviewTVw.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.viewcolor_60percent
            )
        )
        binding.headerLayout.txtHeader.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.new_white
            )
        )
        binding.headerLayout.orderInfoTVw.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.viewcolor_60percent
            )
        )
        tintDrawables(
            binding.headerLayout.orderInfoTVw,
            ContextCompat.getColor(this, R.color.viewcolor_60percent)
        )
        tintDrawables(
            binding.headerLayout.reviewTVw,
            ContextCompat.getColor(this, R.color.viewcolor_60percent)
        )
        binding.headerLayout.confirmationTVw.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.new_white
            )
        )
        binding.headerLayout.ivBack.setColorFilter(
            ContextCompat.getColor(
                this,
                R.color.new_white
            ), android.graphics.PorterDuff.Mode.SRC_IN
        )
        // Sends a focus event so accessibility services announce the confirmation step as soon as
        // the screen opens.
        binding.headerLayout.confirmationTVw.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        binding.headerLayout.confirmationTVw.contentDescription = resources.getString(R.string.current_screen_confirmation)
        // When no bundle was set the whole block is skipped and the fields keep their defaults;
        // when present, the cart, shipping address, delivery dates, payment and shipping name keys
        // must all be there, because the non-null casts and assertions throw on a missing value.
        pendingArguments?.let { data ->
            cartDetails = data.getParcelable<Parcelable>("cart_details") as CartDetailsResponse
            shippingAddress = data.getString("shippingaddress")!!
            deliveryDates = data.getParcelable<Parcelable>("delivery_dates") as AvailableDeliveryDates
            paymentMethods = data.getParcelable<Parcelable>("payment") as AvailablePaymentMethods
            shippingName = data.getString("shippingname")!!
            orderId = data.getString("orderID","")
            // The loyalty banner is only decided for a store config with loyalty enabled and a
            // non-FOS login; in any other case both views keep their layout visibility.
            if (sharedPreferences.getStoreConfigData() != null) {

                if (sharedPreferences.getStoreConfigData()!!.getIsLoyaltyEnabled() && !sharedPreferences.isFOSLogin()
                ) {
                    if(sharedPreferences.getLoyaltyOptInStatus() == "1") {
                        binding.paidImgVw1.visibility = View.VISIBLE
                        binding.groRewardsLayout.visibility = View.VISIBLE
                        binding.paymentTypeTVw1.text  =
                            getString(R.string.loyalty_confirmation_message)
                    } else {
                        binding.paidImgVw1.visibility = View.GONE
                        binding.groRewardsLayout.visibility = View.GONE
                    }

                }
            }
            // The purchase is logged only when a bundle was read, using the order id, which is ""
            // if the bundle lacked one.
            viewModel.logPurchase(
                cartDetails!!,
                orderId
            )
        }
        cartDetails?.data?.customerCart?.prices?.cart_total_prices?.forEach { prices ->
            prices?.scheme_saving
        }
        binding.orderNumberTVw.text = (getString(R.string.order_number_, orderId))
        val currentDate = Date()
        // dateDiff is null when there is no delivery date, and in that case the tomorrow text is
        // never chosen.
        val dateDiff = deliveryDates?.delivery_date?.let {
            DateHelper.daysBetween(
                currentDate,
                it
            )
        }
        binding.orderTimeTVw.text =
            when {
                // A difference of exactly 1 shows the fixed tomorrow text; any other value shows
                // the delivery date as weekday, day, month name and year in the stored locale, or
                // null text when deliveryDates is null.
                dateDiff == 1 -> getString(R.string.delivery_tommorrow)
                else -> {
                    deliveryDates?.let {
                        DateHelper.convertDateLocale(
                            "EEEE dd MMMM yyyy",
                            it.delivery_date!!,
                            sharedPreferences.getLocale()!!
                        )
                    }
                }
            }
        binding.outletNameTVw.text = shippingName
        binding.outletAddressTVw.text = shippingAddress

        // The amount paid shows the grand total, or the formatted 0.0 when it is missing, and is
        // only set when applied_taxes is present.
        cartDetails?.data?.customerCart?.prices?.applied_taxes?.let { appliedTaxes ->
            var totalTax = 0.0
            appliedTaxes.forEach { appliedTax ->
                appliedTax.amount?.value?.toDouble()?.let {
                    totalTax += it
                }
            }
            binding.oamountPaidTVw.text = MarketConstants.formatPriceWithSymbol(
                cartDetails?.data?.customerCart?.prices?.grand_total?.value ?: 0.0
            )
        }
        binding.paymentTypeTVw.text = paymentMethods?.title

        updatePriceBreakdown()

        binding.continueShoppingTVw.setOnClickListener {
            this.onBackPressed()
        }

        binding.headerLayout.ivBack.setOnClickListener {
            this.onBackPressed()
        }

        binding.trackOrderBtn.setOnClickListener {
            finish()
        }

        // The text and the arrow below toggle the same breakdownLayout, so either one opens or
        // closes it.
        binding.orderBreakdownTVw.setOnClickListener {
            binding.breakdownLayout.isVisible = !binding.breakdownLayout.isVisible
        }

        // This second breakdown text toggles a different layout from the arrow.
        binding.orderBreakdownTVw1.setOnClickListener {
            binding.orderBreakDownLayout.isVisible = !binding.orderBreakDownLayout.isVisible
        }

        binding.arrow.setOnClickListener {
            binding.breakdownLayout.isVisible = !binding.breakdownLayout.isVisible
        }

        // Each cart-creation event tells listening screens that the cart changed.
        observe(viewModel.createCartEvents) {
            AppUtils.sendCartUpdateBroadcast(this)
        }

        observe(viewModel.errorMessages) { message ->
            AppUtils.showShortToast(this, message)
        }

        // The order id is passed to the feedback fragment only through its arguments.
        val extras = Bundle()
        extras.putString("orderID", orderId)
        // Held in a ref so the listener sees the fragment it is attached to
        val npsFragment = Ref.ObjectRef<NewUXNpsFragment>()
        // After recreation the restored dialog is found by tag and reused rather than built again;
        // a new one only gets these arguments.
        npsFragment.element = (supportFragmentManager.findFragmentByTag("feedback") as? NewUXNpsFragment)
            ?: NewUXNpsFragment().apply {
                arguments = extras
            }
        (npsFragment.element as NewUXNpsFragment).setListener(NpsListenerNewUx(this, npsFragment))
        // Shown only on first creation, because on recreation the fragment manager restores the
        // dialog and calling show again would add a second one.
        if (savedInstanceState == null) {
            (npsFragment.element as NewUXNpsFragment).show(supportFragmentManager, "feedback")
        }


    }

    override fun onResume() {
        super.onResume()
        // Any resume after an FOS logout closes the screen; getLogoutFOS must not return null
        // here.
        if (preferences.getLogoutFOS()!!) {
            finish()
        }
    }

    /**
     * Fills the price rows from cartDetails; the first section runs only when cart_total_prices is
     * present, while the tax, price-off and after-discount sections each check their own data.
     */
    fun updatePriceBreakdown() {

        cartDetails?.data?.customerCart?.prices?.cart_total_prices?.let { prices ->

            var totalCartDiscount = 0f
            // Null discount amounts count as 0; for example, discounts of 10 and 5.5 add up to
            // 15.5.
            cartDetails?.data?.customerCart?.prices?.discounts?.forEach { discounts ->
                totalCartDiscount += discounts?.amount?.value?.toFloat() ?: 0f
            }

            var totalCartDiscountWithSign = MarketConstants.formatPriceWithSymbol(
                totalCartDiscount.toDouble()
            )

            // The text set from this sum is replaced later in this method by the same field summed
            // as Double, and that later value is the one left on screen.
            var discountAfterVAT = 0f
            (cartDetails?.data?.customerCart?.prices?.cart_total_prices ?: emptyArray()).forEach { cartToatl ->
                discountAfterVAT += cartToatl.gross_amt_after_discount?.toFloat() ?: 0F
            }

            var totalSchemeSaving = 0.0
            var totalAmt = 0.0
            // Null scheme savings and gross amounts count as 0, so the subtotal is the sum of
            // every line's gross amount.
            prices.forEach { orderPrices ->
                totalSchemeSaving += orderPrices?.scheme_saving ?: 0.0
                totalAmt += orderPrices.gross_amount ?: 0.0
            }
            binding.totalSavedTVw.text =getString(
                R.string.saved_amount,
                totalCartDiscountWithSign
            )
            // A missing shipping amount also differs from 0.0 and shows the rows with null text,
            // but the visibility set here is overridden further down.
            if (cartDetails?.data?.customerCart?.prices?.shipping_amount?.value != 0.0) {
                AppUtils.setVisible(binding.deliveryValueTVw)
                AppUtils.setVisible(binding.deliveryTitleTVw)
                binding.deliveryValueTVw.text =
                    cartDetails?.data?.customerCart?.prices?.shipping_amount?.value?.let { MarketConstants.formatPriceWithSymbol(it) }
            } else {
                AppUtils.setGone(binding.deliveryValueTVw)
                AppUtils.setGone(binding.deliveryTitleTVw)
            }
            // When the shipping discount is null, the text is left empty.
            binding.deliveryDiscountValueTVw.text =
                cartDetails?.data?.customerCart?.prices?.shipping_prices_incl_tax?.shipping_discount_amount_incl_tax?.let { "-" + MarketConstants.formatPriceOneDecimal(
                    it
                ) }

            // The subtotal uses the one-decimal formatter, while the other rows use
            // formatPriceWithSymbol.
            binding.subtotalValueTVw.text = MarketConstants.formatPriceOneDecimal(totalAmt)
            // A minus sign is added unless the formatted total equals the formatted zero; with
            // 15.5 the row shows "-" followed by the formatted 15.5, and with 0 it shows the
            // formatted zero unchanged.
            totalCartDiscountWithSign = if(totalCartDiscountWithSign.equals(MarketConstants.formatPriceWithSymbol(0.0),false))
                                        totalCartDiscountWithSign else "-"+totalCartDiscountWithSign
            binding.savingValueTVw.text = totalCartDiscountWithSign
            // Scheme and discount rows get a minus only for positive amounts, and each row and its
            // title are shown only when the amount is above zero.
            binding.schemeSavingValueTVw.text = if (totalSchemeSaving > 0) "-" +
                    MarketConstants.formatPriceWithSymbol(totalSchemeSaving) else
                MarketConstants.formatPriceWithSymbol(totalSchemeSaving)
            binding.discSavingValueTVw.text = if (totalCartDiscount > 0f
            ) "-" +
                    MarketConstants.formatPriceWithSymbol(totalCartDiscount.toDouble())
            else
                MarketConstants.formatPriceWithSymbol(totalCartDiscount.toDouble())

            binding.schemeSavingValueTVw.isVisible = totalSchemeSaving > 0
            binding.schemeSvngTVw.isVisible = totalSchemeSaving > 0

            binding.discSavingValueTVw.isVisible = totalCartDiscount > 0f
            binding.cartDiscTVw.isVisible = totalCartDiscount > 0f

            // The combined savings row is shown when discounts and scheme savings add up to more
            // than zero, for example 0 plus 3.0.
            binding.savingValueTVw.isVisible = totalCartDiscount + totalSchemeSaving > 0
            binding.savingTitleTVw.isVisible = totalCartDiscount + totalSchemeSaving > 0
            binding.amountAfterDiscountValueTVw.text =
                MarketConstants.formatPriceWithSymbol(discountAfterVAT.toDouble())
            var shippingAmount = 0.0
            cartDetails?.data?.customerCart?.prices?.shipping_amount?.value?.let { amount ->
                shippingAmount = amount
            }
            // This setting takes precedence over the earlier shipping check: with delivery charges
            // disabled, both delivery rows are hidden even when a shipping amount is present.
            if (AppUtils.isDeliveryChargesEnabled()) {
                binding.deliveryValueTVw.isVisible = shippingAmount > 0.0
                binding.deliveryTitleTVw.isVisible = shippingAmount > 0.0
            } else {
                binding.deliveryValueTVw.isVisible = false
                binding.deliveryTitleTVw.isVisible = false
            }
            // The delivery discount is hidden for the "th" market code
            if("viup".equals("th", true)){
                AppUtils.setGone(binding.deliveryDiscountValueTVw)
                AppUtils.setGone(binding.deliveryDiscoutTitle)
            }
        }
        // totalTax adds every applied tax amount and skips null values; the VAT row and its title
        // are shown only when the sum is above zero, while the total row always shows the grand
        // total or the formatted 0.0.
        cartDetails?.data?.customerCart?.prices?.applied_taxes?.let { appliedTaxes ->
            var totalTax = 0.0
            appliedTaxes.forEach { appliedTax ->
                appliedTax.amount?.value?.toDouble()?.let {
                    totalTax += it
                }
            }
            binding.totalValueTVw.text = MarketConstants.formatPriceWithSymbol(
                cartDetails?.data?.customerCart?.prices?.grand_total?.value ?: 0.0
            )
            binding.vatValueTVw.text = MarketConstants.formatPriceWithSymbol(totalTax)
            binding.vatValueTVw.isVisible = totalTax > 0
            binding.vatPriceTVw.isVisible = totalTax > 0
        }


        // Both price-off rows are shown only for a value above zero; any exception thrown here,
        // including from cartDetails being null, is caught and leaves both rows as they were.
        try {
            if (CartUtils.getPriceOffValue(cartDetails!!) != null && CartUtils.getPriceOffValue(cartDetails!!) > 0) {
                AppUtils.setVisible(binding.priceOffReview)
                AppUtils.setVisible(binding.priceOffValueReview)
                binding.priceOffValueReview.text = "-" +
                        MarketConstants.formatPriceWithSymbol(
                            CartUtils.getPriceOffValue(cartDetails!!).toDouble()
                        )
            } else {
                AppUtils.setGone(binding.priceOffReview)
                AppUtils.setGone(binding.priceOffValueReview)
            }
        } catch (e: Exception) {

        }
        // Both totals add up the per-line after-discount amounts, one with tax and one without,
        // skipping nulls; for example, lines of 100 and 50 including tax give 150.
        var totalToatlInclVat = 0.0
        var totalGrossInclVat = 0.0
        cartDetails?.data?.customerCart?.prices?.cart_total_prices?.let { prices ->
            prices.forEach { orderPrices ->
                orderPrices?.gross_amt_after_discount_including_tax?.let { inclVatPrice ->
                    totalToatlInclVat += inclVatPrice
                }
                orderPrices?.gross_amt_after_discount?.let { inclVatPrice ->
                    totalGrossInclVat += inclVatPrice
                }

            }
        }

        binding.amountAfterDiscountTVw.text = getString(R.string.amount_after_discount_text)
        binding.amountAfterDiscountValueTVw.text =
            MarketConstants.formatPriceWithSymbol(totalGrossInclVat)
        binding.priceAfterVat.text = getString(R.string.amount_after_vat)
        binding.priceAfterVatValue.text =
            MarketConstants.formatPriceWithSymbol(totalToatlInclVat)

        // Each after-discount row and its title appear only when their total is positive, so an
        // empty price list hides all four views.
        binding.priceAfterVat.isVisible = totalToatlInclVat > 0
        binding.priceAfterVatValue.isVisible = totalToatlInclVat > 0

        binding.amountAfterDiscountTVw.isVisible = totalGrossInclVat > 0
        binding.amountAfterDiscountValueTVw.isVisible = totalGrossInclVat > 0



    }

    /**
     * Tints the start, top, end and bottom drawables, skipping empty slots; mutate gives each
     * drawable its own state, so the tint does not spread to other views that use the same
     * drawable resource.
     */
    fun tintDrawables(textView: TextView, color: Int) {
        textView.compoundDrawablesRelative.forEach { drawable ->
            drawable?.mutate()
            drawable?.setColorFilter(PorterDuffColorFilter(color, android.graphics.PorterDuff.Mode.SRC_IN))
        }
    }

}
