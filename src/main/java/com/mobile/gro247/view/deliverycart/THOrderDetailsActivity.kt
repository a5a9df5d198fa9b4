/*
 * Shows one past order and lets the user act on it. bindOrderDetails fills the layout from an
 * OrderDetails: it sums the per-price totals into the summary rows and, for delivered or complete
 * orders, requests invoice details, whose observer then overwrites the invoice section. onClick
 * sends cancel, reorder, modify, view-more, return and delivery-detail taps to the view model, and
 * results come back through streams observed in bindOrderDetails and onPostCreate. onCreate must
 * inflate both bindings before super.onCreate runs. createIntent passes arguments through a static
 * field.
 */
package com.mobile.gro247.view.deliverycart

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.UniLeverApp
import com.mobile.gro247.coordinators.DeliveryCartPastOrdersCoordinator
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.model.order.OrderDetails
import com.mobile.gro247.model.products.product.ProductLabels
import com.mobile.gro247.utility.AddressUtils
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.CartUtils
import com.mobile.gro247.utility.DateUtils as DateHelper
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.viewmodel.deliverycart.OrderDetailsViewModel
import app.binding.ConfirmOrderDialogBinding
import app.binding.OrderedProductDetailsBinding
import app.binding.PinEntryBinding
import javax.inject.Inject
import app.context.ContextHolder
import app.ui.adapter.OrderItemsAdapter

/**
 * Supplies the members OrderDetailsActivity declares as overridable: the view model, the bindings,
 * the injected navigator and coordinator, the order state, and the binding and click logic for
 * this screen.
 */
class THOrderDetailsActivity : OrderDetailsActivity() {
    /**
     * Read only by the lazy viewModel below, so injection must have happened before viewModel is
     * first touched.
     */
    @Inject
    override lateinit var factory: ViewModelFactory

    /**
     * Created on first access; ViewModelProvider keeps the same OrderDetailsViewModel for this
     * activity across configuration changes.
     */
    override val viewModel by lazy {
        ViewModelProvider(this, factory).get(OrderDetailsViewModel::class.java)
    }

    /**
     * Assigned in onCreate before super.onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var binding: OrderedProductDetailsBinding
    /**
     * Starts empty; while it stays empty, the cancel button shows only a please-wait toast.
     */
    override val cancelReasons: ArrayList<String> = arrayListOf()
    @Inject
    override lateinit var navigator: Navigator
    @Inject
    override lateinit var pastOrderCoordinators: DeliveryCartPastOrdersCoordinator
    /**
     * Inflated once in onCreate and reused each time the modify dialog opens, which is why onClick
     * detaches its root from any old parent first.
     */
    lateinit var orderModificationDialog: ConfirmOrderDialogBinding
    /**
     * Set at the top of bindOrderDetails; the return and delivery-details clicks and the
     * modifyCartId observer read it, so they need a bind to have happened first.
     */
    override lateinit var orderDetails: OrderDetails
    /**
     * Fills the whole screen from one order, in this order: delivery charges, the invoice request
     * and its observer, item text, payment rows, addresses, header, summed price rows, arrival
     * date, timeline, item list and price-off row.
     */
    override fun bindOrderDetails(details: OrderDetails) {
        var paymentStatus: String
        var paymentMethod: String
        orderDetails = details
        // Delivery rows appear only when the feature is on and shipping_amount is non-zero; in
        // that branch the !! on the shipping discount and shipping tax throws if either is null.
        if (AppUtils2.isDeliveryChargesEnabled()) {
            if (details.shipping_amount != 0.0) {
                binding.tvDeliveryCharges.visibility = View.VISIBLE
                binding.tvDeliveryChargesValue.visibility = View.VISIBLE
                binding.tvDeliveryChargesValue.text =
                    MarketConstants.formatCurrency(details.shipping_amount)
                // The discount is shown with a leading minus, so a discount of 5.0 displays as "-"
                // plus the formatted 5.0.
                binding.tvDiscountChargesValue.text = "-"+
                        MarketConstants.formatCurrency(details.shipping_discount_incl_tax?.toDouble()!!)

                binding.tvServiceTaxChargeValue.text =
                    MarketConstants.formatCurrency(details.shipping_tax_incl_tax?.toDouble()!!)
            } else {
                binding.tvDeliveryCharges.visibility = View.GONE
                binding.tvDeliveryChargesValue.visibility = View.GONE
            }
        } else {
            binding.tvDeliveryCharges.visibility = View.GONE
            binding.tvDeliveryChargesValue.visibility = View.GONE
        }

        // Only delivered or complete orders fetch an invoice; the loader then stays up until the
        // invoiceDetails observer hides it.
        if (orderDetails.status == "delivered" || orderDetails.status == "complete") {
            setLoaderVisible(true)
            viewModel.fetchInvoiceDetails(orderId)
        }else{
            setLoaderVisible(false)
        }
        // Calls viewOrderDetails once per item with the same order and id each time; an order with
        // no items makes no call.
        details.items.forEach {

            viewModel.viewOrderDetails(orderDetails, orderId)
        }

        // Registers a new observer on each call to bindOrderDetails. When the invoice list is null
        // or empty, the observer only hides the loader; otherwise it fills the invoice section
        // from the first invoice.
        observe(viewModel.invoiceDetails) { invoices ->

            setLoaderVisible(false)

            if (!invoices.data.customerInvoices.isNullOrEmpty()) {
                val invoice = invoices.data.customerInvoices.first()



                binding.apply {
                    layoutInvoiceDetails.visibility = View.VISIBLE
                    layoutTrackDetails.visibility = View.VISIBLE
                    tvPriceIncTaxLabel.text = getString(R.string.gross_amount)
                    // The value shown under the gross-amount label is gross_amount_excl_tax.
                    tvPriceIncTax.text = MarketConstants.formatCurrency(invoice.gross_amount_excl_tax.toDouble())


                    // Scheme savings are hidden only when the string is exactly "0"; any other
                    // text, such as "0.00", is parsed and shown.
                    if (invoice.scheme_saving == "0") {
                        tvSchemeSavingsExclTaxLabel.visibility = View.GONE
                        tvSchemeSavingsExclTax.visibility = View.GONE
                    } else {
                        AppUtils2.setVisible(tvSchemeSavingsExclTaxLabel)
                        AppUtils2.setVisible(tvSchemeSavingsExclTax)
                        tvSchemeSavingsExclTax.text =
                            MarketConstants.formatCurrency(invoice.scheme_saving.toDouble())
                    }
                    tvDiscountsLabel.text = getString(R.string.discount)

                    tvDiscounts.text =
                        "-" + MarketConstants.formatCurrency(invoice.discount_amount.toDouble())


                    // Uses the same feature switch as the order-level delivery rows, but tests the
                    // invoice's own shipping_amount.
                    if (AppUtils2.isDeliveryChargesEnabled()) {
                        if (invoice.shipping_amount.toDouble() != 0.0) {
                            AppUtils2.setVisible(tvDeliveryValue)
                            AppUtils2.setVisible(tvDeliveryLabel)
                            tvDeliveryLabel.text = getString(R.string.delivery_charges)
                            tvDeliveryValue.text =
                                MarketConstants.formatCurrency(invoice.shipping_amount?.toDouble()!!)
                        } else {
                            AppUtils2.setGone(tvDeliveryValue)
                            AppUtils2.setGone(tvDeliveryLabel)
                        }

                    } else {
                        AppUtils2.setGone(tvDeliveryValue)
                        AppUtils2.setGone(tvDeliveryLabel)
                    }


                    tvTotalAmountPayLabel.text = getString(R.string.net_amount)
                    tvTotalAmountPayable.text =
                        MarketConstants.formatCurrency(invoice.net_amount.toDouble())

                    // These rows are first filled with the VAT label and tax_amount. The price_off
                    // check further down then decides whether they stay visible and, when
                    // price_off is positive, replaces the value text.
                    AppUtils2.setVisible(tvPriceOffer)
                    AppUtils2.setVisible(tvPriceOfferValue)
                    tvPriceOffer.text= getString(R.string.vat_text)

                    tvPriceOfferValue.text= MarketConstants.formatCurrency(invoice.tax_amount.toDouble())


                    AppUtils2.setVisible(tvFinalAmount)
                    AppUtils2.setVisible(finalAmountLabel)
                    finalAmountLabel.text= getString(R.string.text_total_amount_payable)


                    tvFinalAmount.text= MarketConstants.formatCurrency(invoice.total_payable.toDouble())

                    AppUtils2.setVisible(tvTaxLabel)
                    AppUtils2.setVisible(tvTax)
                    // Adds tax_amount and shipping_tax_amount, treating a null as "0.0"; for
                    // example, "70.0" and "3.5" give 73.5.
                    tvTax.text =
                        MarketConstants.formatCurrency((if((invoice.tax_amount==null)) "0.0" else (invoice.tax_amount))
                            .toDouble()+(if((invoice.shipping_tax_amount==null)) "0.0" else (invoice.shipping_tax_amount))
                            .toDouble())


                    // A price_off of zero or less hides both price-offer rows, undoing the
                    // setVisible calls above.
                    if (invoice.price_off > 0) {
                        AppUtils2.setVisible(tvPriceOffer)
                        AppUtils2.setVisible(tvPriceOfferValue)
                        tvPriceOfferValue.text =
                            MarketConstants.formatCurrency(invoice.price_off.toDouble())
                    } else {
                        AppUtils2.setGone(tvPriceOffer)
                        AppUtils2.setGone(tvPriceOfferValue)
                    }

                    // This value both fills and gates the amount-after-VAT rows, which are hidden
                    // when it is zero or negative.
                    val gNetAmount:Double=invoice.gross_amt_after_discount_including_tax

                    priceAfterVat.text=getString(R.string.amount_after_vat)
                    priceAfterVatValue.text=MarketConstants.formatCurrency(gNetAmount)

                    priceAfterVat.visibility=if(gNetAmount>0) View.VISIBLE else View.GONE
                    priceAfterVatValue.visibility=if(gNetAmount>0) View.VISIBLE else View.GONE
                }


            }
        }
        // The invoice button is always hidden on this screen, whatever the order status.
        binding.btnInvoice.visibility = View.GONE
        // The OR keeps the existing paint flags and only adds underlining.
        binding.tvViewMore.paintFlags = binding.tvViewMore.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        updateActionButtons(details)
        // The view-more toggle appears only for four or more items, because the first three are
        // always listed.
        binding.tvViewMore.visibility = if (details.items.size > 3) {
            View.VISIBLE
        } else {
            View.GONE
        }

        var productsInfo = ""
        var x = ""
        for (i in details.items.indices) {
            if (i < 3) {
                productsInfo =
                    productsInfo + "${i + 1}. ${details.items[i].title} x ${details.items[i].qty}\n"
            } else {
                x =
                    x + "${i + 1}. ${details.items[i].title} x ${details.items[i].qty}\n"
            }
        }

        // Both branches wrap the application context; its strings label the summary rows set
        // further down.
        val context = UniLeverApp.getAppContext()
        val configurationContext = if ("viup" == "th")
            ContextHolder(context)
        else ContextHolder(context)

        binding.orderDetailInfo.text = productsInfo + x
        // Payment status rows show only when digital_payment_details has a non-null, non-empty
        // payment_status; otherwise both are hidden.
        binding.tvPaymentMethod.text = details.payment_method
        //here to check data and hide, show payment status
        if (details.digital_payment_details?.payment_status != null && details.digital_payment_details.payment_status!!.isNotEmpty()) {

            binding.tvPaymentStatusLabel.visibility = View.VISIBLE
            binding.tvPaymentStatusValue.visibility = View.VISIBLE
            val str = details.digital_payment_details?.payment_status
            paymentStatus = str!!
            binding.tvPaymentStatusValue.text = paymentStatus
        } else {
            binding.tvPaymentStatusLabel.visibility = View.GONE
            binding.tvPaymentStatusValue.visibility = View.GONE
        }

        //here to check data and hide, show payment method

        if (details.digital_payment_details?.payment_method != null && details.digital_payment_details.payment_method!!.isNotEmpty()) {

            // Reached only when digital_payment_details has a non-empty payment_method, which the
            // !! below relies on.
            binding.tvPaymentModeLabel.visibility = View.VISIBLE
            binding.tvPaymentModeValue.visibility = View.VISIBLE
            val str = details.digital_payment_details.payment_method
            paymentMethod = str!!
            binding.tvPaymentModeValue.text = paymentMethod
        } else {
            binding.tvPaymentModeLabel.visibility = View.GONE
            binding.tvPaymentModeValue.visibility = View.GONE
        }


        // details.shipping[0] throws on an empty list, while the address text below uses
        // getOrNull(0) and falls back to an empty string.
        binding.tvShippingAddressName.text = details.shipping[0].firstname
        // Address layout: flattened street, a newline, then the city followed by ", " unless the
        // city is null or just ",", then the formatted region and postcode, a newline, and the
        // country. A missing postcode or country adds nothing.
        binding.tvShippingAddress.text = AddressUtils.run {
            with(details.shipping) {
                getOrNull(0)?.let { shippingAddress ->
                    buildString {
                        append(flattenStreet(shippingAddress.street))
                        append('\n')
                        append(shippingAddress.city?.takeIf { it != "," }?.let { "$it, " }.orEmpty())
                        append(formatRegion(shippingAddress.region))
                        append(shippingAddress.postcode.orEmpty())
                        append('\n')
                        append(shippingAddress.country.orEmpty())
                    }
                }.orEmpty()
            }
        }

        // Same rules as the shipping block: billing[0] requires at least one entry, and the text
        // uses the same address layout.
        binding.tvBillingAddressName.text = details.billing[0].firstname
        binding.tvBillingAddress.text = AddressUtils.run {
            with(details.billing) {
                getOrNull(0)?.let { billingAddress ->
                    buildString {
                        append(flattenStreet(billingAddress.street))
                        append('\n')
                        append(billingAddress.city?.takeIf { it != "," }?.let { "$it, " }
                            .orEmpty())
                        append(formatRegion(billingAddress.region))
                        append(billingAddress.postcode.orEmpty())
                        append('\n')
                        append(billingAddress.country.orEmpty())
                    }
                }.orEmpty()
            }
        }

        // The label and the value are both set to the hash string formatted with orderId.
        binding.tvOrderNumber.text = getString(R.string.hash).format(orderId)
        binding.tvOrderNumberValue.text = getString(R.string.hash).format(orderId)
        // Converts created_at from "yyyy-MM-dd HH:mm:ss" to a weekday, day, month name and year.
        binding.tvOrderDate.text =
            DateHelper.convertDateFormat("yyyy-MM-dd HH:mm:ss", "EEEE dd MMMM yyyy", details.created_at)

        binding.tvGrossValueLabel.text = configurationContext.context.getString(R.string.market_th_gross_amount_label)
        binding.tvGrossValueAfterDiscountLabel.text = configurationContext.context.getString(R.string.market_th_amount_after_discount_label)
        binding.tvVatLabel.text = configurationContext.context.getString(R.string.market_th_vat_amount_label)
        binding.tvDelivaryFeeLabel.visibility=View.GONE
        binding.tvOrderDateLabel.text = configurationContext.context.getString(R.string.market_th_order_details_date)
        binding.tvOrderNumberLabel.text = configurationContext.context.getString(R.string.market_th_order_number)
        binding.tvOrderTotalLabel.text = configurationContext.context.getString(R.string.market_th_net_payable_amount_label)
        binding.tvBasketCouponLabel.text =
            configurationContext.context.getString(R.string.market_th_cart_savings_label)


        // Totals are summed over every entry in details.prices, all as Float except cartSaving;
        // for example, gross amounts of 100 and 50 give grossValueNumber 150.
        var grossValueNumber =0.0f
        var priceAfterVat =0.0f
        var vat =0.0f
        var orderTotal =0.0f
        var promotionVoucherValue =0.0f
        var cartSaving =0.0



        // priceAfterVat sums thai_gross_amt_after_scheme_saving, orderTotal sums
        // thai_scheme_saving, promotionVoucherValue sums totals.discount, and cartSaving sums
        // gross_amt_after_discount_including_tax.
        details.prices.forEach {

            grossValueNumber += it.gross_amount.toFloat()
            priceAfterVat += it.thai_gross_amt_after_scheme_saving.toFloat()
            vat += it.totals.tax.toFloat()
            orderTotal += it.thai_scheme_saving.toFloat()
            promotionVoucherValue += it.totals.discount.toFloat()
            cartSaving+= it.gross_amt_after_discount_including_tax

        }
        var sum =0.0f
        // details.prices[0] throws if the prices list is empty; null tax values are skipped rather
        // than counted as zero.
        details.prices[0].applied_taxes?.forEach {taxes->
            taxes.amount?.value.let {
                val amount=it?.toFloat()
                if (amount != null) {
                    sum+=amount
                }
            }
        }





        binding.tvGrossValueNumber.text = MarketConstants.formatCurrency(grossValueNumber.toDouble())
        binding.tvGrossValueAfterDiscount.text = MarketConstants.formatCurrency(priceAfterVat.toDouble())
        binding.tvVatValue.text = MarketConstants.formatCurrency(vat.toDouble())
        binding.tvPriceAfterVat.text=getString(R.string.amount_after_vat)
        // The amount-after-VAT row shows cartSaving and is hidden when it is zero or negative.
        binding.tvPriceAfterVatValue.text=MarketConstants.formatCurrency(cartSaving)

        binding.tvPriceAfterVat.visibility=if(cartSaving>0) View.VISIBLE else View.GONE
        binding.tvPriceAfterVatValue.visibility=if(cartSaving>0) View.VISIBLE else View.GONE

        // orderTotal holds summed scheme savings and is shown with a minus only when positive; for
        // example, 12 displays as "-" plus the formatted 12.
        if (orderTotal > 0) {
            binding.tvSchemeSavingsLabel.visibility = View.VISIBLE
            binding.tvSchemeSavingsValue.visibility = View.VISIBLE
            binding.tvSchemeSavingsValue.text =
                "-" + MarketConstants.formatCurrency(orderTotal.toDouble())
        } else {
            binding.tvSchemeSavingsLabel.visibility = View.GONE
            binding.tvSchemeSavingsValue.visibility = View.GONE
        }

        // The voucher row appears only when the summed discount is negative, and the value is
        // shown as is, so -20 displays already negative.
        if (promotionVoucherValue < 0) {
            binding.tvBasketCouponValue.visibility = View.VISIBLE
            binding.tvBasketCouponLabel.visibility = View.VISIBLE
            binding.tvBasketCouponValue.text =
                MarketConstants.formatCurrency(promotionVoucherValue.toDouble())
        } else {
            binding.tvBasketCouponLabel.visibility = View.GONE
            binding.tvBasketCouponValue.visibility = View.GONE
        }
        binding.tvDelivaryFeeValue.visibility=View.GONE
        // The order total comes straight from grand_total, not from the sums above.
        binding.tvOrderTotal.text = MarketConstants.formatCurrency(details.grand_total)

        val dateHelper = DateHelper
        // A delivery date that fails to parse shows the invalid_date string instead; either result
        // is put into the arriving_on template.
        if(dateHelper.parseDateOrNull(details.estimated_delivery_date)!=null){
            dateHelper.convertDateFormat(
                "yyyy-MM-dd HH:mm:ss",
                "EEEE, dd MMM",
                details.estimated_delivery_date
            )
        }else{
            UniLeverApp.getAppContext().getString(R.string.invalid_date)
        }
         .also { date ->
             val dateString = getString(R.string.arriving_on).format(date)
            binding.arrivingDateInfoTv.text = dateString
        }
        // Timeline rendering is handed to updateStatusTimeline with the same binding and details.
        updateStatusTimeline(binding, details)

        // The adapter is built only when productLabels is non-null; otherwise it is null and the
        // list stays empty.
        adapter = productLabels?.let { OrderItemsAdapter(this@THOrderDetailsActivity, details, it) }
        binding.productsRecyclerview.layoutManager = AppUtils2.createVerticalLayoutManager(applicationContext)
        binding.productsRecyclerview.adapter = adapter
        if ("viup".equals("th",true))
        {
            //GONE these for Thai
            AppUtils2.setGone(binding.tvDiscountCharge)
            AppUtils2.setGone(binding.tvDiscountChargesValue)
            AppUtils2.setGone(binding.tvServiceTaxCharge)
            AppUtils2.setGone(binding.tvServiceTaxChargeValue)
            AppUtils2.setGone(binding.tvDiscountsLabelIv)
            AppUtils2.setGone(binding.tvDiscountsLabelIv)
            AppUtils2.setGone(binding.tvDiscountsIv)

        }

        // price_off must be non-empty and parse to a non-zero number to show; "0" or "0.0" hide
        // the row, and non-numeric text throws NumberFormatException.
        if (!details.price_off.isNullOrEmpty() && (details.price_off!!).toDouble() != 0.0)
        {
            AppUtils2.setVisible(binding.orderPriceOff)
            AppUtils2.setVisible(binding.orderPriceOffValue)
            binding.orderPriceOffValue.text= "-"+MarketConstants.formatCurrency( details.price_off!!.toDouble())
        } else
        {
            AppUtils2.setGone(binding.orderPriceOff)
            AppUtils2.setGone(binding.orderPriceOffValue)
        }

    }

    /**
     * Empty until set; it feeds the invoice fetch, the header, reorder, modify and delivery
     * details.
     */
    override var orderId: String = ""

    /**
     * Only a non-null value lets bindOrderDetails create the item adapter.
     */
    override var productLabels: ProductLabels? = null

    /**
     * Replaced on each bind and read by the view-more toggle; a null adapter makes the toggle only
     * change the text.
     */
    override var adapter: OrderItemsAdapter? = null


    /**
     * Sends each known button id to its action; a null view or an unknown id does nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_cancelorder -> {
                // Clears cancelReason each time. For a FOS login with OTP enabled in the store
                // config, it sends an OTP to the retailer mobile and returns before the confirm
                // dialog; any other case opens the dialog directly.
                if (cancelReasons.size > 0 ) {
                    cancelReason = ""
                    //here to get store config data detail for order cancel otp enable
                    val storeConfigData = preferences.getStoreConfigData()

                    if (preferences.isFOSLogin()) {
                        // The !! throws if the store config or its OTP flag is missing under a FOS
                        // login.
                        if (storeConfigData?.oobh_config?.order_cancel_otp_enable!!) {

                            setLoaderVisible(true)
                            viewModel.sendOTP(preferences.getFOSRetailerMobile()!!)
                            return
                        }
                    }
                    showCancelConfirmDialog()
                } else {
                    AppUtils2.showShortToast(
                        this@THOrderDetailsActivity,
                        getString(R.string.please_wait)
                    )
                }
            }
            R.id.btn_reorder -> {
                // A null salesOrder or item list does nothing. If no visible items remain, the
                // out-of-stock hint shows.
                salesOrder?.items?.let { itemsList ->
                    CartUtils.filterVisibleItems(itemsList).let { filteredList ->
                        if (filteredList.isNotEmpty()) {
                            // The second emptiness check runs after clampItemQuantities: an empty
                            // list shows the max-stock hint, otherwise the loader shows and
                            // postReorder sends the list.
                            CartUtils.clampItemQuantities(filteredList)
                            if (filteredList.isNotEmpty()) {
                                setLoaderVisible(true)
                                viewModel.postReorder(orderId,filteredList)
                            } else {
                                AppUtils2.showShortToast(
                                    this,
                                    getString(R.string.max_stock_hint)
                                )
                            }

                        }
                        else{
                            AppUtils2.showShortToast(
                                this,
                                getString(R.string.outstock_hint)
                            )
                        }
                    }
                }
            }
            // Builds a fresh AlertDialog on every tap, but its content view is the one
            // orderModificationDialog root inflated in onCreate.
            R.id.btn_modify_order ->{
                val builder =
                    android.app.AlertDialog.Builder(ContextThemeWrapper(this, R.style.AlertDialogMaterialTheme))
                // A View can have only one parent, so the root is detached from the last dialog's
                // container before setView; without this, a second tap would throw
                // IllegalStateException.
                if (orderModificationDialog.root.parent != null) {
                    (orderModificationDialog.root.parent as ViewGroup).removeView(orderModificationDialog.root)
                }
                builder.setView(orderModificationDialog.root)
                val alertDialog = builder.create()
                alertDialog.show()
                val window = alertDialog.window
                if (window != null) {
                    // A fully transparent window background lets the dialog layout's own shape and
                    // corners show.
                    val backgroundDrawable = ColorDrawable(Color.TRANSPARENT)
                    backgroundDrawable.alpha = 0
                    window.setBackgroundDrawable(backgroundDrawable)
                }

                // Confirming starts modifyOrderDetails and closes the dialog; the outcome arrives
                // later through the modifyCartId or modifyOrderError observers.
                orderModificationDialog.positiveButton.setOnClickListener{
                    viewModel.modifyOrderDetails(orderId)
                    alertDialog.dismiss()
                }
                orderModificationDialog.negativeButton.setOnClickListener{
                    alertDialog.dismiss()
                }
            }
            R.id.tv_view_more -> {
                // The toggle is driven by the current text, compared without regard to case, so
                // the text is the only state recording whether the list is expanded.
                if (binding.tvViewMore.text.toString().equals(getString(R.string.view_more), ignoreCase = true)) {
                    binding.tvViewMore.text = getString(R.string.view_less)
                    adapter?.setExpanded(true)
                } else {
                    binding.tvViewMore.text = getString(R.string.view_more)
                    adapter?.setExpanded(false)
                }
            }
            R.id.btn_returnorder ->{
                // Uses order_id from the bound OrderDetails rather than the orderId field.
                viewModel.navigateToReturnPlaced(orderDetails.order_id.toString())

            }
            // Passes both the orderId field and the bound orderDetails, so it needs
            // bindOrderDetails to have run first.
            R.id.btn_deliveryDetails ->{
                //navigate to the tracking details using the order id and order details
                viewModel.navigateToDeliveryDetails(orderId,orderDetails)
            }

        }
    }


    /**
     * Inflates both bindings before calling super.onCreate, so the lateinit bindings are
     * initialised before any base-class code in onCreate reaches them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = OrderedProductDetailsBinding.inflate(layoutInflater)
        orderModificationDialog =ConfirmOrderDialogBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
    }
    override var dialog: AlertDialog? = null
    override lateinit var dialogRetailerVerificationBinding: PinEntryBinding
    override var cancelReason: String = ""
    override lateinit var preferences: Preferences
    /**
     * After super.onPostCreate, it runs init, registers this activity with the navigator, and then
     * observes the modify results.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {

        super.onPostCreate(savedInstanceState)
        init()

        navigator.registerActivityObserver(this)

        // A modify failure hides the loader and shows the error text as a long toast.
        observe(viewModel.modifyOrderError) {
            setLoaderVisible(false)
            AppUtils2.showLongToast(this@THOrderDetailsActivity,it)
        }
        // A new cart id flags the cart info for update and then navigates to the return request
        // with the bound order details.
        observe(viewModel.modifyCartId) {
            setLoaderVisible(false)
            preferences.saveToUpdateCartInfo(true)
            viewModel.navigateToReturnRequest(it,orderDetails)
        }
    }
    companion object{
        @JvmField
        var pendingArguments: Bundle? = null

        fun createIntent(context: Context, incrementID: Bundle): Intent {
            // The arguments travel through this static field rather than as Intent extras, so the
            // activity only gets them if it starts while the field still holds them; a second call
            // to createIntent before that overwrites the first call's bundle.
            pendingArguments = incrementID
            return Intent(context, THOrderDetailsActivity::class.java)
        }
    }
}
