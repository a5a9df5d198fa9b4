/*
 * Shows the order review step of checkout for a cart and payment method handed over in the opening
 * intent. onCreate fills the item list and the price summary, then adds up the cart price rows a
 * second time into Float fields. Those sums become strings that the place-order click passes to
 * the view model. The view model emits navigation events, which the coordinator handles, and
 * result streams, each of which hides the progress overlay. onStart can show a distance-sales
 * agreement checkbox; while it is visible and unchecked, place-order clicks are ignored.
 */
package com.mobile.gro247.newux.view.revieworder

import app.cart.CartItemsAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Paint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.base.BaseActivity
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.model.cart.AvailableDeliveryDates
import com.mobile.gro247.model.cart.AvailablePaymentMethods
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.cart.CartTotalPrices
import com.mobile.gro247.newux.viewmodel.review_order.ReviewOrderViewModelNewUx
import com.mobile.gro247.utility.AppUtils2 as AppUtils
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import app.navigation.ReviewOrderDestinationHandler
import app.binding.ActivityReviewOrderNewuxTrBinding
import javax.inject.Inject

/**
 * The activity reads everything from its intent and the injected preferences, and lets the view
 * model do the ordering and navigation work.
 */
class ReviewOrderActivityNewUxTr : BaseActivity() {

    /**
     * Receives the view model's navigationFlow through observeWith in onCreate.
     */
    @Inject
    lateinit var reviewOrderCoordinator: ReviewOrderDestinationHandler

    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var navigator: Navigator

    lateinit var binding: ActivityReviewOrderNewuxTrBinding
    @JvmField var alertDialog: View?= null
    /**
     * Stays null when the intent has no cart extra. Every price and item block in onCreate then
     * skips, and the totals sent with the order stay at zero.
     */
    var cartDetailsResponse: CartDetailsResponse? = null
    lateinit var availableDeliveryDates: AvailableDeliveryDates
    var selectedPaymentMethod: AvailablePaymentMethods? = null
    lateinit var cartItemsAdapter: CartItemsAdapter
    val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
            }
        }
    var visibleItemCount: Int = 0
    /**
     * These running sums are filled once, in onCreate's second pass over cart_total_prices, and
     * only feed the strings passed to yesClicked.
     */
    private var grossTotal: Float = 0f
    private var schemeSavings: Float = 0f
    private var discountTotal: Float = 0f
    private var cartDiscount: Float = 0f
    private var amountAfterDiscount: Float = 0f
    private var totalMsrp: Float = 0f
    /**
     * Set from the payment method code in onCreate and passed as the last two arguments of
     * yesClicked.
     */
    var isCashOnDelivery: Boolean = false
    var isCompanyCredit: Boolean = false
    var itemCount: Int = 0
    /**
     * Built with plain toString, so a value reads like "103.5" rather than a formatted price.
     */
    var amountAfterDiscountText: String = ""
    var totalMsrpText: String = ""
    var discountTotalText: String = ""
    var savingsText = ""
    var taxText: String = ""
    var subtitle = ""
    private val originalText: String = " "
    private val newText = " "
    val placeholderText = "aaaaa"
    private val grandtotalS: String = ""
    private val pb = ""

    @Inject
    lateinit var factory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated and set before any other step, because everything below
        // writes through it.
        binding = ActivityReviewOrderNewuxTrBinding.inflate(layoutInflater)
        setContentView(binding.root)

        observeWith(viewModel.navigationFlow, reviewOrderCoordinator)
        // OR-ing keeps the view's existing paint flags and only adds the underline.
        binding.tvSeeAll.paintFlags = binding.tvSeeAll.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        navigator.registerActivityObserver(this)
        // The three-step header marks step three as current by giving it the dark colour and
        // greying the other two.
        binding.headerLayout.headerTitle.text=resources.getString(R.string.review_ur_order)
        binding.headerLayout.stepTwoText.setTextColor(resources.getColor(R.color.neutral60))
        binding.headerLayout.stepThreeText.setTextColor(resources.getColor(R.color.darkest_black))
        binding.headerLayout.stepOneText.setTextColor(resources.getColor(R.color.neutral60))

        val window: Window = window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = getColor(R.color.ux_status_bar_white)
        // The cart and its payment method come with the opening intent, under the keys of the
        // delivery step's bundle.
        cartDetailsResponse = intent.getParcelableExtra("cart_details")
        selectedPaymentMethod = intent.getParcelableExtra("payment")
        cartDetailsResponse?.let { cartDetailsResponse ->
            val items = cartDetailsResponse.data?.customerCart?.items
            items?.let {
                // The item count is formatted into the total_items string and then recoloured
                // below.
                val spaceString = getString(R.string.total_items, items.size)
                binding.totalItemTVw.text = spaceString
                val totalProductCount = SpannableString(binding.totalItemTVw.text)
                val blueColorSpan =
                    ForegroundColorSpan(resources.getColor(R.color.cart_count_textcolor))
                // The colour span covers only the character at index 0. If the string begins with
                // the count, a cart of 12 items gets only its "1" coloured.
                totalProductCount.setSpan(blueColorSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.totalItemTVw.setText(totalProductCount, TextView.BufferType.SPANNABLE)
           itemCount=  it.size
                binding.tvSeeAll.text = String.format(
                    getString(R.string.see_All), itemCount
                )

                // "See all" appears only for more than two items; with exactly two it is hidden.
                if (it.size > 2) {
                    binding.tvSeeAll.visibility = View.VISIBLE
                } else {
                    binding.tvSeeAll.visibility = View.GONE
                }


                // The adapter gets the full item list; the layout manager lists the items
                // vertically, not reversed.
                cartItemsAdapter = CartItemsAdapter(this, it)
                val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                binding.productsRecVw.layoutManager = layoutManager

                binding.productsRecVw.adapter = cartItemsAdapter




            }

            // When cart_total_prices is null, return@let leaves the whole outer let. Subtotal,
            // savings, delivery and amount rows are then never filled.
            val productPrices: Array<CartTotalPrices> =
                cartDetailsResponse.data?.customerCart?.prices?.cart_total_prices
                    ?: return@let

            // Summed only for the savings row, savingValueTVw; rows with a null total_discount add
            // nothing.
            var productDiscounts: Double = 0.0
            for (discount in productPrices) {
                discount.total_discount?.let {
                    productDiscounts += it
                }
            }


            var productGrossTotal: Double = 0.0
            var productSchemeSavings: Double = 0.0
            var productDiscountTotal: Double = 0.0
            var productCartDiscount: Double = 0.0
            // The rows' cart_savings and coupon_savings both go into productCartDiscount. A row
            // with 5.0 and 2.0 adds 7.0, shown on screen as "-" plus the formatted 7.0.
            for (data in productPrices) {
                data.scheme_saving?.let {
                    productSchemeSavings += it
                }

                data.gross_amount?.let {
                    productGrossTotal += it
                }

                data.gross_amt_after_discount?.let {
                    productDiscountTotal += it
                }

                data.cart_savings?.let {
                    productCartDiscount += it
                }

                data.coupon_savings?.let {
                    productCartDiscount += it
                }

            }
            // This local shadows the discountTotal field. It folds the cart-level discount
            // amounts, and null entries or values count as 0.
            val discountTotal = cartDetailsResponse.let {
                it.data?.customerCart?.prices?.discounts?.let { discounts ->
                    discounts.fold(0.0f) { total, discount ->
                        total + (discount?.amount?.value?.toFloat() ?: 0.0f)
                    }
                }
            } ?: 0.0f
            val totalSavings = discountTotal + productSchemeSavings
            totalSavings.formatPriceWithSymbol()
            // The subtotal uses the one-decimal formatter, while the savings and amount rows use
            // the symbol formatter.
            binding.subtotalValueTVw.text =
                productGrossTotal.formatPriceOneDecimal()
            // The minus sign is plain text placed before the formatted amount.
            binding.cartSavingPrice.text = "-" + productCartDiscount.formatPriceWithSymbol()
            binding.schemeSavingPrice.text = "-" + productSchemeSavings.formatPriceWithSymbol()
            binding.savingValueTVw.text = "-" + productDiscounts.formatPriceWithSymbol()
            // Delivery charges appear only when the feature is enabled and the shipping amount is
            // above zero. A null amount counts as 0.0 and hides both views.
            if (AppUtils.isDeliveryChargesEnabled()) {
              val shippingAmount =   cartDetailsResponse?.data?.customerCart?.prices?.shipping_prices_incl_tax?.shipping_amount_incl_tax
                binding.deliveryChargesPrice.text =   shippingAmount?.formatPriceOneDecimal()
               if ((shippingAmount ?: 0.0) > 0.0) {
                   binding.deliveryChargesPrice.visibility = View.VISIBLE
                   binding.deliveryChargesText.visibility = View.VISIBLE
               } else {
                   binding.deliveryChargesPrice.visibility = View.GONE
                   binding.deliveryChargesText.visibility = View.GONE
               }
            } else {
                binding.deliveryChargesPrice.visibility = View.GONE
                binding.deliveryChargesText.visibility = View.GONE
            }
            // The amount row is the sum of gross_amt_after_discount over all price rows.
            binding.tvAmountValueTVw.text =
                productDiscountTotal.formatPriceWithSymbol()
        }
        // Runs only when applied_taxes is present; otherwise the total and VAT views keep their
        // layout values.
        cartDetailsResponse?.data?.customerCart?.prices?.applied_taxes?.let { taxes ->
            val amountWithAppliedTaxes = taxes.fold(0.0) { total, appliedTax ->
                total + (appliedTax.amount?.value?.toDouble() ?: 0.0)
            }

            // The displayed total comes from the server's grand_total, not from the sums in this
            // method; it falls back to 0.0.
            val grandTotal = cartDetailsResponse?.data?.customerCart?.prices?.grand_total?.value ?: 0.0
            binding.totalValueTVw.text = grandTotal.formatPriceWithSymbol()
            binding.tvVatTtile.text = getString(R.string.vat_label)
            // For example, taxes of 1.5 and 2.0 show as the formatted 3.5.
            binding.tvVatValueTVw.text = amountWithAppliedTaxes.formatPriceWithSymbol()
        }



        // A second pass over the same rows fills the Float fields. Here total_discount feeds
        // cartDiscount, whereas the screen's cart-savings row used cart_savings plus
        // coupon_savings.
        cartDetailsResponse?.let { responses ->
            val data = responses.data?.customerCart?.prices?.cart_total_prices
            data?.let {
                data.forEach {
                    it.gross_amount.let {
                        if (it != null) {
                            grossTotal += it.toFloat()
                        }
                    }

                    it.scheme_saving.let {
                        if (it != null) {
                            schemeSavings += it.toFloat()
                        }
                    }

                    it.gross_amt_after_discount.let {
                        if (it != null) {
                            amountAfterDiscount += it.toFloat()
                        }
                    }

                    it.total_discount.let {
                        if (it != null) {
                            cartDiscount += it.toFloat()
                        }
                    }
                    it.total_msrp.let {
                        if (it != null) {
                            totalMsrp += it.toFloat()
                        }
                    }


                }

            }


        }

        // This writes the field, since the earlier local of the same name is out of scope here.
        cartDetailsResponse?.data?.customerCart?.prices?.discounts?.forEach { discount ->
            discount?.amount?.value?.let {
                discountTotal += it.toFloat()
            }
        }

        // Comes to 0.0 when the cart has no applied_taxes.
        val cartTaxes = cartDetailsResponse?.data?.customerCart?.prices?.applied_taxes?.let {
            it.fold(0.0f) { total, appliedTaxes ->
                total + (appliedTaxes.amount?.value?.toFloat() ?: 0.0f)
            }
        } ?: 0.0f


        // Example: taxes 3.5 plus discounted amount 100.0 gives "103.5". This sum, not the
        // displayed grand_total, is sent as grandtotal.
        amountAfterDiscountText  = (cartTaxes.toDouble() + amountAfterDiscount).toString()
        totalMsrpText= totalMsrp.toString()
        discountTotalText = discountTotal.toString()

        // A null payment method turns into the string "null" here, so neither flag is set.
        if (selectedPaymentMethod?.code.toString() == "cashondelivery"){
            isCashOnDelivery = true
        }
        if (selectedPaymentMethod?.code.toString() == "companycredit"){
            isCompanyCredit = true
        }
        binding.placeOrderBtn.setOnClickListener {
            // The click does nothing while the agreement box is shown and unchecked; hiding the
            // box removes the check.
            if (binding.clCheckBox.visibility == View.VISIBLE && !binding.layoutCheckbox.checkboxDistint.isChecked) {
                return@setOnClickListener
            }
            // totalMsrpText is what goes in as the savings argument.
            viewModel.yesClicked(discountTotal = discountTotalText, savings = totalMsrpText, tax = taxText, grandtotal = amountAfterDiscountText,false,false,
                isCashOnDelivery,isCompanyCredit)
        }

        binding.headerLayout.backButton.setOnClickListener {
            finish()
        }

        // The edit link and "See all" both lead back to the cart.
        binding.editItemsTVw.setOnClickListener {
            viewModel.navigateToCart()
        }
        binding.tvSeeAll.setOnClickListener {
            viewModel.navigateToCart()
        }
        // Each stream only hides the progress overlay; no call in this class shows it.
        viewModel.run {
            observe(errorMessage) {
                setProgressVisible(false)
            }
            observe(placeOrderResponse) {
                setProgressVisible(false)
            }
            observe(otpResponse) {
                setProgressVisible(false)
            }
            observe(noDataMessage) {
                setProgressVisible(false)
            }
            observe(hotProductList) {
                setProgressVisible(false)
            }
            observe(profileDetails) {
                setProgressVisible(false)
            }
        }
    }


    /**
     * Built on first access, which is the observeWith call in onCreate, so factory must already be
     * injected by then.
     */
    val viewModel: ReviewOrderViewModelNewUx by lazy {
        ViewModelProvider(this, factory).get(ReviewOrderViewModelNewUx::class.java)
    }


    /**
     * Runs on every start, so returning to the screen sets up the checkbox listener and agreement
     * text again.
     */
    @SuppressLint("SetTextI18n")
    override fun onStart() {
        super.onStart()
        if("viup".equals("tr", ignoreCase = true)) {
            val storeConfig =   preferences.getStoreConfigData()
            // Requests the account profile; its result arrives through the profileDetails stream
            // observed in onCreate.
            viewModel.accountProfile()
            // Ticking or clearing the box restyles the place-order button through
            // updateAgreementState.
            binding.layoutCheckbox.checkboxDistint.setOnCheckedChangeListener { buttonView, isChecked ->
                updateAgreementState(isChecked)
            }

            // Needs both the agreement version and the flag; if either is null, the box keeps its
            // layout visibility.
            if(storeConfig?.distanceSalesAgreementVersion !=null && storeConfig?.IsDSAEnabled != null) {
                binding.clCheckBox.visibility =
                    if (storeConfig?.IsDSAEnabled == true) View.VISIBLE else View.GONE
                // When the agreement is enabled, the button starts in the disabled style and the
                // box unchecked; when it is disabled, the box starts checked.
                updateAgreementState(!storeConfig?.IsDSAEnabled!!)
                // The version travels inside a one-element array to both span classes, with null
                // replaced by an empty value.
                val stringArray = arrayOf(storeConfig.distanceSalesAgreementVersion ?: "")
                val mesafeliSpannableString: SpannableString =
                    if (preferences.locale.equals("tr", ignoreCase = false)) {
                        SpannableString.valueOf("${getString(R.string.tr_distinct_contract)} ${getString(R.string.tr_read)}").apply {
                            setSpan(
                                ReviewOrderCheckoutSpan(this@ReviewOrderActivityNewUxTr, stringArray),
                                0,
                                getString(R.string.tr_distinct_contract).length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }

                    } else {
                        SpannableString.valueOf("${getString(R.string.tr_read)}${getString(R.string.distint_agreement)}").apply {
                            // "until" drops the +1, so the span ends exactly at the text's end.
                            // With a read label of 4 characters and an agreement of 9, the range
                            // is 4..13 and the text is 13 long.
                            val agreementRange = getString(R.string.tr_read).length until
                                    getString(R.string.tr_read).length + getString(R.string.distint_agreement).length + 1
                            // INCLUSIVE_EXCLUSIVE lets text inserted at the span's start join the
                            // span.
                            setSpan(
                                ReviewOrderLinkSpan(this@ReviewOrderActivityNewUxTr, stringArray) ,
                                agreementRange.start,
                                agreementRange.endInclusive,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
               // Without LinkMovementMethod the TextView would not pass taps to the clickable
               // span.
               binding.layoutCheckbox.distintContent.movementMethod = LinkMovementMethod()

                binding.layoutCheckbox.distintContent.text = mesafeliSpannableString
            }
        }else{
            // With the box gone, the place-order click is not gated.
            binding.clCheckBox.visibility = View.GONE
        }
    }

    fun setProgressVisible(isVisible: Boolean) {
        if (isVisible) {
            // bringToFront puts the overlay above its siblings so it covers the content beneath
            // it.
            binding.progressLayout.progressContainer.bringToFront()
            binding.progressLayout.progressContainer.visibility = View.VISIBLE
        } else {
            binding.progressLayout.progressContainer.visibility = View.GONE
        }
    }

    fun setAlertDialog(alert: View?) {
        alertDialog = alert
    }

    /**
     * Both extensions hand the value to MarketConstants, which does all the currency formatting.
     */
    private fun Double.formatPriceWithSymbol(): String {
        return MarketConstants.formatPriceWithSymbol(this)
    }


    private fun Double.formatPriceOneDecimal(): String {
        return MarketConstants.formatPriceOneDecimal(this)
    }

    companion object {
        const val VERSION_CODE = 0
    }

   /**
    * Changes only the button's look; whether a click is ignored still depends on the box's
    * visibility and checked state.
    */
   @SuppressLint("SetTextI18n")
   fun updateAgreementState(isEnabled: Boolean){
        if (isEnabled) {
            binding.placeOrderBtn.setBackgroundResource(R.drawable.rounded_allowaccess)
            binding.placeOrderBtn.setTextColor(
                ContextCompat.getColor(
                    this, R.color.new_white
                )
            )
            // Both branches hide the confirmation message.
            binding.layoutCheckbox.tvDistintConfirmMsg.visibility = View.GONE
        } else {
            binding.placeOrderBtn.setBackgroundResource(R.drawable.rounded_disabledbutton_registration)
            binding.placeOrderBtn.setTextColor(
                ContextCompat.getColor(
                    this, R.color.zipcodeguide
                )
            )
            binding.layoutCheckbox.tvDistintConfirmMsg.visibility = View.GONE

        }
        // This keeps the box in step with the state. CompoundButton notifies only on a real
        // change, so a call from the box's own listener does not fire again.
        binding.layoutCheckbox.checkboxDistint.isChecked = isEnabled
    }

}
