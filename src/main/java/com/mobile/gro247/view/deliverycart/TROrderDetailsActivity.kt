/*
 * Shows one past order and drives its follow-up actions, building on the shared order-details
 * activity by overriding its injected dependencies, view binding and hooks. onPostCreate registers
 * the view-model observers. Profile details fill the customer name, mail and mobile fields. An
 * agreement response is turned into an HTML contract built from those fields, the billing address,
 * the order items and the running totals, then shown in a DistinitAgreementFragment.
 * bindOrderDetails stores the order, fills the price summary, addresses, labels and item list,
 * adds up the totals and sets up the contract link whose tap requests that agreement. onClick
 * sends button taps to the reorder, modify, cancel, return and delivery-detail flows.
 */
package com.mobile.gro247.view.deliverycart

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.ContextThemeWrapper
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import app.binding.ConfirmOrderDialogBinding
import app.binding.OrderedProductDetailsBinding
import app.binding.PinEntryBinding
import app.labels.PkLabelProvider
import app.labels.TrLabelProvider
import app.ui.adapter.OrderItemsAdapter

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.MarketConstants.Companion.formatPriceOneDecimal
import com.mobile.gro247.MarketConstants.Companion.formatPriceWithSymbol
import com.mobile.gro247.UniLeverApp
import com.mobile.gro247.coordinators.DeliveryCartPastOrdersCoordinator
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.model.order.OrderDetails
import com.mobile.gro247.model.products.product.ProductLabels
import com.mobile.gro247.utility.AddressUtils
import com.mobile.gro247.utility.AppUtils2 as AppUtils
import com.mobile.gro247.utility.CartUtils
import com.mobile.gro247.utility.DateUtils
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.components.DistinitAgreementFragment
import com.mobile.gro247.viewmodel.deliverycart.OrderDetailsViewModel
import javax.inject.Inject

class TROrderDetailsActivity : OrderDetailsActivity(){
    @Inject
    override lateinit var pastOrderCoordinators: DeliveryCartPastOrdersCoordinator
    @Inject
    override lateinit var factory: ViewModelFactory
    @Inject
    override lateinit var navigator: Navigator
    override lateinit var orderDetails: OrderDetails
    override var adapter: OrderItemsAdapter? = null
    @Inject
    override lateinit var preferences: Preferences
    /**
     * Running totals are added to in bindOrderDetails and read again when the agreement HTML is
     * assembled, so the contract shows the same figures as the summary rows.
     */
    private var totalGrossAmount: Float = 0f
    private var totalDiscountAmount: Float = 0f
    private var totalSchemeSaving :Float=0f
    private var totalAmountAfterScheme  :Float=0f
    private var totalTax:Float=0f
    override var dialog: AlertDialog? = null
    override lateinit var dialogRetailerVerificationBinding: PinEntryBinding
    override var productLabels: ProductLabels? = null
    override var orderId: String = ""
    override var selectedItems: ArrayList<String> = ArrayList()
    override var cancelReason: String = ""
    /**
     * The three customer fields start as a single space so the agreement markup never holds null.
     * profileDetails overwrites them when it arrives.
     */
    var customerEmail: String = " "
    var customerMobile: String = " "
    var customerName: String = " "
    /**
     * Appended at the very end of the agreement markup, inside a paragraph styled with white text.
     */
    var hiddenText: String = "aaaaa"
    /**
     * Built on first access from the injected factory, so it must not be read before injection has
     * set factory; reading that lateinit earlier throws.
     */
    override val viewModel: OrderDetailsViewModel by lazy {
        ViewModelProvider(this, factory).get(OrderDetailsViewModel::class.java)
    }
    override lateinit var binding :OrderedProductDetailsBinding
    lateinit var orderModificationDialog:ConfirmOrderDialogBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        // Both bindings are inflated before super.onCreate, so they are already set if the base
        // class's onCreate reads them. Reading a lateinit property before it is assigned throws.
        binding = OrderedProductDetailsBinding.inflate(layoutInflater)
        orderModificationDialog = ConfirmOrderDialogBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
    }
    
    /**
     * The observers are registered here, after onCreate, so init() and the navigator registration
     * run before any view-model result is delivered to this screen.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        init()
        navigator.registerActivityObserver(this)
        viewModel.distintFetchOrderDetails()
        // A modify-order failure hides the loader started by the modify dialog's positive button
        // and shows the error text as a long toast.
        viewModel.modifyOrderError.observe {
            setLoaderVisible(false)
            AppUtils.showLongToast(this,it)
        }
        // A cart id for the modification hides the loader and opens the modify-cart flow with the
        // currently bound order, so orderDetails must already be set by bindOrderDetails.
        viewModel.modifyCartId.observe {
            setLoaderVisible(false)
            viewModel.openModifyCart(it,orderDetails)

        }
        // The loader is hidden for every agreement result, including a null or empty list, but the
        // contract sheet is only built and shown when at least one agreement is present.
        viewModel.agreements.observe { agreements ->
            setLoaderVisible(false)
            if (!agreements.isNullOrEmpty()) {
                var cartItemMarkUp = ""
                // The inline style gives table cells borders and padding and spaces the wrapping
                // div's lines, so the contract table renders as a grid.
                var agreement = "<head><style>div.b {line-height: 1.5;}table, th, td {border: 1px solid black;border-collapse: collapse;}th, td {padding: 10px;}</style></head><div class=b>"
                agreement += "<p>"
                agreement += "<div>${getString(R.string.market_tr_customer_name)}</div><div> <b>" + customerName+"</b></div>"
                agreement += "<div>${getString(R.string.market_tr_distinct_title)}</div>"
                agreement += "<p>"
                agreement += getString(R.string.market_tr_customer_name)+"</p>" + "<div>"+
                        "<b>"+getString(R.string.market_tr_title_name)+"</b> "+ customerName + "</div>"
                // Only the first billing address is used. For example, a region of "X" adds "X - "
                // before the postcode, a null region adds nothing, and with no billing entry the
                // whole address is an empty string.
                val billingAddress = orderDetails.billing.getOrNull(0)?.let { address ->
                    with(AddressUtils) {
                        "${flattenStreet(address.street)}\n${formatCity(address.city)}${address.region?.let { "$it - " } ?: ""}${address.postcode}\n${address.country ?: ""}"
                    }
                } ?: ""
                agreement += "<div> <b>"+getString(R.string.market_tr_distint_address)+"</b>"+ billingAddress +
                        "</div>"
                agreement += "<div> <b>"+getString(R.string.market_tr_distint_phone)+"</b> "+ customerMobile +"</div>"+
                        "<div> <b>"+getString(R.string.market_tr_distint_mail)+"</b> " + customerEmail +"</div><p>"
                agreement +=
                        "<div> ${getString(R.string.market_tr_distint_header1)}</div>"+
                        "<div> ${getString(R.string.market_tr_distint_header2)}</div></p>"+
                        "<table style=width:100% >  <tr>\n" +
                        "    <th>${getString(R.string.market_tr_distint_name_product)}</th>"+
                        "    <th>${getString(R.string.market_tr_distint_no_piece)}</th>"+
                        "    <th>${getString(R.string.market_tr_distint_unit_price)}</th>"+
                        "    <th>${getString(R.string.market_tr_distint_total_amount_vat)}</th>"+
                        "  </tr>  <tr>\n";

                // Each row's line total is the final price times the quantity, e.g. 12.5 × 4 =
                // 50.0. A missing final price gives a line total of 0.0, and a missing regular
                // price falls back to 0.0 as well.
                orderDetails.items.forEach {
                    cartItemMarkUp += "  <tr>" +
                            "    <td>"+ it.title +".</td>" +
                            "    <td>"+ it.qty +"</td>" +
                            "    <td>"+MarketConstants.formatCurrency(it.product.price_range?.minimum_price?.regular_price?.value?:0.0)+"</td>" +
                            "    <td>"+
                            MarketConstants.formatCurrency(it.product.price_range?.minimum_price?.final_price?.value?.times(it.qty) ?: 0.0) +
                            "</td>" +
                            "  </tr>"
                }
                // With no order items the table keeps only its header row.
                agreement += cartItemMarkUp
                agreement += "</table>"
                agreement += "<p>"
                // The summary block reuses the running totals filled in by bindOrderDetails.
                // It therefore shows whatever those fields hold at the moment the agreement
                // arrives.
                agreement +="<div>${getString(R.string.market_tr_distint_header3)}</div>"+
                        "<div>${getString(R.string.market_tr_distint_header4)}</div></p>"+
                        "<div><b>${getString(R.string.market_tr_distint_total_selling_price_exculding_vat)}"+
                                    "</b> ${MarketConstants.formatPriceWithSymbol(totalGrossAmount.toDouble())}</div>"+
                                    "<div><b>${getString(R.string.market_tr_distint_total_cart_discount)}</b> ${
                                        MarketConstants.formatPriceWithSymbol(
                                            totalDiscountAmount.toDouble()
                                        )
                                    }</div>"+
                                    "<div><b>${getString(R.string.market_tr_distint_total_selling_price_including_discount)}</b> ${
                                        MarketConstants.formatPriceWithSymbol(
                                            totalAmountAfterScheme.toDouble()
                                        )
                                    }</div>"+
                                    "<div><b>${getString(R.string.market_tr_distint_total_vat_amount)}</b> ${
                                        MarketConstants.formatPriceWithSymbol(
                                            totalTax.toDouble()
                                        )
                                    }</div>"+
                                    "<div><b>${getString(R.string.market_tr_distint_total_sales_amount_including_vat)}</b> ${
                                        MarketConstants.formatPriceWithSymbol(
                                            totalAmountAfterScheme.toDouble() + totalTax.toDouble()
                                        )
                                    }</div>"
                agreement += "<div><b>${getString(R.string.market_tr_distint_total_cost_including_cargo)}</b> </div>"
                // Payment method, maturity and interest rate are fixed text here and do not come
                // from the order.
                agreement +="<div><b>${getString(R.string.market_tr_distint_payment_method_plan)}</b> Kap\u0131da \u00d6deme </div>"+
                        "<div><b>${getString(R.string.market_tr_distint_maturity_taken)}</b> 0</div>"+
                        "<div><b>${getString(R.string.market_tr_distint_interest_rate)}</b> 0</div>"
                agreement += "<div><b>${getString(R.string.market_tr_distint_delivery_terms)}</b> </div>"
                agreement +="<div>${getString(R.string.market_tr_distint_shippment_products)} </div>" +
                        "<div><b>${getString(R.string.market_tr_distint_delivery_address)}</b> </div>"
                agreement +="<div><b>${getString(R.string.market_tr_distint_delivery_person)}</b> </div>"
                agreement +="<div>${getString(R.string.market_tr_distint_subject_product)} </div>"+
                        "<div>SATICI</div>"+
                        "<div>\u00d6rnek Pazarlama Ltd.</div><p>"+
                        "<div>${getString(R.string.market_tr_customer_name)}</div><div> <b>"+ customerName +"</b></div></p>"

                agreement += "<p style=color:#FFFFFF;>"+hiddenText+"</p></p></div>"
                // Only the first agreement in the list is shown. Its own content goes to the
                // fragment along with the markup built above.
                val agreementBanner = agreements.first()
                agreementBanner.content = agreementBanner.content
                val btmSheet = DistinitAgreementFragment(
                    agreementBanner,
                    agreement
                )
                // The sheet is shown with supportFragmentManager, so every agreement response
                // opens a new sheet.
                btmSheet.show(supportFragmentManager, btmSheet.tag)
            }
        }
        // Updates only the customer fields. An agreement that arrives before this response is
        // built with the single-space defaults.
        viewModel.profileDetails.observe {response ->
            response.data.customer?.let { customer ->
                customer.custom_attribute?.let { customAttributes ->
                    if (customAttributes.isNotEmpty()) {
                        // Takes the value of the first attribute named "mobile_number", or a
                        // single space when none matches. If custom_attribute is null or empty,
                        // the earlier mobile value is kept.
                        customerMobile =
                            customAttributes.filter { it.attribute == "mobile_number" }
                                .run { if (isNotEmpty()) first().value else " " }
                    }
                }
                // Email and first name are always overwritten whenever a customer object is
                // present.
                customerEmail = customer.email
                customerName = customer.firstname
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_returnorder -> {
                viewModel.navigateToReturnRequest(orderDetails.order_id.toString(),orderDetails)
            }
            R.id.tv_view_more-> {
                // The toggle state is read from the label itself: a case-insensitive match with
                // view_more means the list is collapsed, so it expands and the label switches to
                // view_less.
                if (binding.tvViewMore.text.toString().equals(getString(R.string.view_more),true)){
                    binding.tvViewMore.setText(getString(R.string.view_less))
                    adapter?.setExpanded(true)
                }else {
                    binding.tvViewMore.setText(getString(R.string.view_more))
                    adapter?.setExpanded(false)
                }

            }
            R.id.btn_reorder -> {
                // A null salesOrder or item list makes the tap do nothing.
                salesOrder?.items?.let { items ->
                    val itemList = CartUtils.filterVisibleItems(items)
                    // Items are first reduced by CartUtils.filterVisibleItems. An empty result
                    // shows the out-of-stock toast; otherwise the list is passed through
                    // CartUtils.clampItemQuantities and posted as a reorder behind the loader.
                    if (itemList.isNotEmpty()) {
                        CartUtils.clampItemQuantities(itemList)
                        if(itemList.size>0) {
                            setLoaderVisible(true)
                            viewModel.postReorder(orderId,itemList)
                        }else {
                            AppUtils.showShortToast(
                                this,
                                getString(R.string.max_stock_hint)
                            )
                        }
                    } else {
                        AppUtils.showShortToast(this, getString(R.string.outstock_hint))
                    }
                }
            }

            R.id.btn_modify_order -> {
                // The dialog is themed through a ContextThemeWrapper around this activity.
                val builder = android.app.AlertDialog.Builder(ContextThemeWrapper(this, R.style.AlertDialogMaterialTheme))

                // The same dialog root view is reused for each tap. A view can have only one
                // parent, so it is removed from the previous dialog's container before setView, or
                // adding it again would throw.
                if (orderModificationDialog.root.parent != null)
                    (orderModificationDialog.root.parent as ViewGroup).removeView(orderModificationDialog.root)
                builder.setView(orderModificationDialog.root)

                val dialog = builder.create()

                dialog.show()

                // The listeners are set again on every tap, so they always dismiss the dialog that
                // is currently shown.
                orderModificationDialog.positiveButton.setOnClickListener {
                    dialog.dismiss()
                    setLoaderVisible(true)
                    // The result arrives through modifyCartId or modifyOrderError, and both hide
                    // this loader.
                    viewModel.modifyOrderDetails(orderId)
                }

                orderModificationDialog.negativeButton.setOnClickListener {
                    dialog.dismiss()
                }
            }

            R.id.btn_cancelorder -> {
                // Cancelling needs at least one selected item. Otherwise only the please_wait
                // toast is shown.
                if (selectedItems.size > 0) {
                    // The reason is cleared so a new cancel attempt does not reuse the previous
                    // one.
                    cancelReason = ""
                    val storeConfigData = preferences.getStoreConfigData()
                    // An OTP is sent to the stored retailer mobile only for a FOS login whose
                    // store config enables the cancel OTP. Every other case goes straight to the
                    // confirmation dialog.
                    if (preferences.isFOSLogin()
                        && storeConfigData?.oobh_config?.order_cancel_otp_enable!!
                    )
                    {

                        setLoaderVisible(true)

                        viewModel.sendOTP(preferences.getFOSRetailerMobile()!!)
                    }
                    else
                    {
                       showCancelConfirmDialog()
                    }

                } else {
                    AppUtils.showShortToast(this, getString(R.string.please_wait))
                }
            }
            R.id.btn_deliveryDetails -> {
                viewModel.navigateToDeliveryDetails(orderId,orderDetails)
            }
        }
    }
    /**
     * Stores the order first, because the observers and click handlers above read orderDetails.
     */
    override fun bindOrderDetails(orderDetails: OrderDetails) {
        this.orderDetails = orderDetails
        // Only "delivered" and "complete" orders fetch an invoice, and the loader stays up until
        // invoiceDetails answers. Any other status hides the loader at once.
        if (this.orderDetails.status == "delivered"
            || this.orderDetails.status == "complete"
        ) {
            setLoaderVisible(true)
            viewModel.fetchInvoiceDetails(orderId)
        } else {
            setLoaderVisible(false)
        }

        orderDetails.items.forEach {
            viewModel.viewOrderDetails(this@TROrderDetailsActivity.orderDetails, orderId)
        }
        // Fills the invoice block from the first invoice only. Nothing changes when the list is
        // null or empty, though the loader is still hidden.
        viewModel.invoiceDetails.observe {
            setLoaderVisible(false)
            it.data.apply {
                if (!customerInvoices.isNullOrEmpty()) {
                        val customerInvoice = customerInvoices.first()
                        binding.apply {
                            horizontalInvoiceDetails.isVisible = true
                            layoutInvoiceDetails.isVisible = true
                            tvPriceIncTaxLabel.text = getString(R.string.gross_amount_excl_tax)
                            tvPriceIncTax.text = formatPriceWithSymbol(customerInvoice.gross_amount_excl_tax.toDouble())
                            // The scheme-saving rows are only shown for a positive saving. They
                            // are never hidden here, so their starting visibility comes from the
                            // layout.
                            if (customerInvoice.scheme_saving.toDouble() > 0.0) {
                                tvSchemeSavingsExclTaxLabel.isVisible  = true
                                tvSchemeSavingsExclTax.isVisible  = true
                                tvSchemeSavingsExclTax.text = formatPriceWithSymbol(customerInvoice.scheme_saving.toDouble())
                            }
                            if(customerInvoice.discount_amount.toDouble() > 0.0) {
                                tvDiscountsLabel.text = getString(R.string.market_tr_cart_discount_label)
                                tvDiscounts.text = formatPriceWithSymbol(customerInvoice.discount_amount.toDouble())
                            } else  {
                                tvDiscountsLabel.isVisible = false
                                tvDiscounts.isVisible = false
                            }
                            tvTotalAmountPayLabel.text = getString(R.string.pdp_total_discount)
                            // This row shows scheme saving plus discount, for example 5.0 + 2.5 =
                            // 7.5, under the total-discount label.
                            tvTotalAmountPayable.text = formatPriceWithSymbol(customerInvoice.scheme_saving.toDouble() + customerInvoice.discount_amount.toDouble())
                            tvTaxLabel.text = getString(R.string.vat_amount)
                            tvTax.text = formatPriceWithSymbol(customerInvoice.tax_amount.toDouble())
                            tvFinalAmount.isVisible = true
                            finalAmountLabel.isVisible = true
                            tvFinalAmount.text = formatPriceWithSymbol(customerInvoice.final_amount.toDouble())
                        }
                }
            }
        }
        binding.btnInvoice.isGone = true
        // The contract link appears only when the order carries an agreement version. A null
        // version becomes an empty string in the array, but the link is hidden in that case.
        binding.tvDistintAgreement.isVisible =
            orderDetails.distance_sales_agreement_version != null
        val version =
            arrayOf(orderDetails.distance_sales_agreement_version.run { this ?: "" })

        // The link text is the tr_view label followed by the tr_distinct_contract text.
        val ss: Spannable = SpannableString.valueOf(
            getString(R.string.tr_view).plus(
                getString(R.string.tr_distinct_contract)
            )
        )
        // The clickable part is the contract text that follows the view label
        val linkRange = getString(R.string.tr_view).length until
                getString(R.string.tr_view).length + getString(R.string.tr_distinct_contract).length + 1
        ss.setSpan(
            object : ClickableSpan() {
                override fun onClick(view: View) {
                    // Tapping the link shows the loader and asks for the agreement of this
                    // version. The answer comes back through the agreements observer, which builds
                    // and shows the contract.
                    setLoaderVisible(true)
                    viewModel.distintAgreement(version)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Overrides only the link colour after the default link styling is applied.
                    ds.color = ContextCompat.getColor(this@TROrderDetailsActivity, R.color.checkout_btn_color)
                }
            },
            linkRange.start, linkRange.endInclusive,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        binding.tvDistintAgreement.movementMethod = LinkMovementMethod()
        binding.tvDistintAgreement.text = ss

        binding.tvViewMore.paintFlags = binding.tvViewMore.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        updateActionButtons(orderDetails)
        // The view-more toggle is only offered when there are more than three items.
        binding.tvViewMore.visibility = if (orderDetails.items.size > 3) VISIBLE else GONE

        var orderDetailInfo = ""
        val itemCount = orderDetails.items.size
        // Builds one numbered line per item, for example "1. Soap x 2". With no items the range
        // 0..-1 is empty and the text stays empty.
        for (i in 0..itemCount - 1) {
            orderDetailInfo += (i + 1).toString() + ". " + orderDetails.items[i].title+ " x " + orderDetails.items[i].qty + "\n"
        }
        val labelProvider = if ("viup" == "tr") {
            TrLabelProvider(this@TROrderDetailsActivity)
        } else {
            PkLabelProvider(this@TROrderDetailsActivity)
        }
        binding.orderDetailInfo.text = orderDetailInfo
        binding.tvPaymentMethod.text = orderDetails.payment_method
        binding.tvShippingAddressName.text = orderDetails.shipping[0].firstname
        // Address text is street, then city, region and postcode, then country, each part on its
        // own line and each formatted by AddressUtils. A missing first shipping entry gives an
        // empty string.
        binding.tvShippingAddress.text =orderDetails.shipping.getOrNull(0)?.let {  address ->
            with(AddressUtils) {
                "${flattenStreet(address.street)}\n${formatCity(address.city)}${formatRegion(address.region)}${address.postcode}\n${address.country  ?: ""}"
            }
        } ?: ""

        binding.tvBillingAddressName.text = orderDetails.billing[0].firstname
        binding.tvBillingAddress.text =orderDetails.billing.getOrNull(0)?.let {  address ->
            with(AddressUtils) {
                "${flattenStreet(address.street)}\n${formatCity(address.city)}${formatRegion(address.region)}${address.postcode}\n${address.country  ?: ""}"
            }
        } ?: ""
        // The same "#"-style order number is shown in two places, both taken from orderId rather
        // than from the order object.
        binding.tvOrderNumber.text = String.format(getString(R.string.hash), orderId)
        binding.tvOrderId.text = String.format(getString(R.string.hash), orderId)
        binding.tvOrderDate.text = DateUtils.dateTimeFormat
            .format(
                DateUtils.parseDateOrNull(orderDetails.created_at)
            )
        binding.tvGrossValueLabel.text = labelProvider.grossValueLabel
        binding.tvBasketCouponLabel.text = labelProvider.basketCouponLabel
        binding.tvGrossValueAfterDiscountLabel.text = labelProvider.grossValueAfterDiscountLabel
        binding.tvVatLabel.text = labelProvider.vatLabel
        binding.tvOrderDateLabel.text = labelProvider.orderDateLabel
        binding.tvOrderNumberLabel.text = labelProvider.orderNumberLabel
        binding.tvOrderTotalLabel.text = labelProvider.orderTotalLabel
        binding.tvDelivaryFeeLabel.text = labelProvider.deliveryFeeLabel
        binding.tvDeliveryCharges.text = labelProvider.deliveryFeeLabel

        binding.tvDiscountCharge.isVisible = false
        binding.tvDiscountChargesValue.isVisible = false
        binding.tvSchemeSavingsLabel.isVisible = false


        binding.tvBillingAddressLabel.apply {
            setTextAppearance(R.style.UMPDisplayText12AllCapsBlackBold)
        }
        binding.tvPaymentMethod.apply {
            setTextAppearance(R.style.UMPDefaultTextView14BlackBold)
        }
        // Sums every price entry into the running totals, for example gross amounts 40.0 and 60.0
        // add 100.0. The discount is added from the order-level field, not from the price entries.
        orderDetails.prices.forEach { it ->
            totalGrossAmount += it.gross_amount.toFloat()
            totalSchemeSaving += it.thai_scheme_saving.toFloat()
            totalAmountAfterScheme += it.thai_gross_amt_after_scheme_saving.toFloat()
            totalTax += it.totals.tax.toFloat()
        }
        totalDiscountAmount += orderDetails.discount_amount.toFloat()
        binding.tvGrossValueNumber.text =
            formatPriceWithSymbol(totalGrossAmount.toDouble())
        binding.tvBasketCouponValue.text =
            formatPriceWithSymbol(totalSchemeSaving.toDouble())
        binding.tvGrossValueAfterDiscountValue.text =
            formatPriceWithSymbol(totalAmountAfterScheme.toDouble())

        binding.tvVatValue.text = formatPriceWithSymbol(totalTax.toDouble())
        // The same shipping amount is written to both delivery-fee rows.
        binding.tvDelivaryFeeValue.text = formatPriceWithSymbol(orderDetails.shipping_amount)
        binding.tvDeliveryChargesValue.text = formatPriceWithSymbol(orderDetails.shipping_amount)
        binding.tvDeliveryChargesValue.apply {
            setTextAppearance(R.style.UMPDefaultTextView16BlackBold)
        }
        binding.tvSchemeSavingsValue.isVisible = false
        // The order total uses the one-decimal formatter, while the other amounts use
        // formatPriceWithSymbol.
        binding.tvOrderTotal.text = formatPriceOneDecimal(orderDetails.grand_total)
        // A parseable estimated date is reformatted from "yyyy-MM-dd HH:mm:ss" into the weekday
        // name, day and short month. Anything else shows the invalid_date text, read through the
        // app's context holder.
        val date = if (DateUtils
                .parseDateOrNull(orderDetails.estimated_delivery_date) != null
        ) {
            DateUtils.convertDateFormat(
                "yyyy-MM-dd HH:mm:ss", "EEEE, dd MMM", orderDetails.estimated_delivery_date
            )
        } else {
            UniLeverApp.getContextHolder().getString(R.string.invalid_date)
        }
        binding.arrivingDateInfoTv.text = String.format(getString(R.string.arriving_on), date)

        updateStatusTimeline(binding, orderDetails)

        // The adapter is only created when productLabels is set. Otherwise it stays null, the list
        // has no adapter and the view-more toggle has no effect.
        adapter = productLabels?.let { OrderItemsAdapter(this, orderDetails, it) }
        binding.productsRecyclerview.layoutManager =
            AppUtils.createVerticalLayoutManager(applicationContext)
        binding.productsRecyclerview.adapter = adapter
    }

    companion object IntentLauncher {
        /**
         * Copies every extra in the given bundle into the intent that opens this activity.
         */
        fun createIntent(
            context: Context,
            incrementID: Bundle
        ) = Intent(context, TROrderDetailsActivity::class.java).putExtras(incrementID)
    }
}
