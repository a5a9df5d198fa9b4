/*
 * Shows the details of one past order, built on the shared OrderDetailsActivity base, which
 * supplies init, navigation and the cancel dialog. onCreate inflates the screen and modify-order
 * dialog bindings before the base onCreate runs. onPostCreate runs init and attaches the
 * modify-order observers. bindOrderDetails fills every view from an OrderDetails and may start an
 * invoice fetch whose result replaces the price summary rows. onClick sends taps to view model
 * navigation or dialogs, using the orderId and orderDetails fields that bindOrderDetails sets, and
 * each pending request's observer hides the loader again.
 */
package com.mobile.gro247.view.deliverycart

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.binding.ConfirmOrderDialogBinding
import app.binding.OrderedProductDetailsBinding
import app.binding.PinEntryBinding
import app.labels.PkLabelProvider
import app.ui.adapter.OrderItemsAdapter
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.UniLeverApp
import com.mobile.gro247.coordinators.DeliveryCartPastOrdersCoordinator
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.model.order.OrderDetails
import com.mobile.gro247.model.products.product.ProductLabels
import com.mobile.gro247.utility.AddressUtils
import com.mobile.gro247.utility.AppUtils2 as AppUtils
import com.mobile.gro247.utility.DateUtils
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.viewmodel.deliverycart.OrderDetailsViewModel
import java.text.ParseException
import java.text.SimpleDateFormat
import javax.inject.Inject

/**
 * Market variant of the order details screen; it overrides the base class's abstract state and
 * fills the layout itself.
 */
class PKOrderDetailsActivity : OrderDetailsActivity() {

    @Inject
    override lateinit var factory: ViewModelFactory

    @Inject
    override lateinit var navigator: Navigator

    override lateinit var binding: OrderedProductDetailsBinding

    /**
     * lateinit and set only in bindOrderDetails, so the return, delivery-details and modify-cart
     * paths need an order to have been bound first, or reading it throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var orderDetails: OrderDetails

    /**
     * Stays null until an order is bound with productLabels present; tv_view_more taps use safe
     * calls, so a null adapter does nothing.
     */
    override var adapter: OrderItemsAdapter? = null

    @Inject
    override lateinit var preferences: Preferences

    override var dialog: AlertDialog? = null
    override lateinit var dialogRetailerVerificationBinding: PinEntryBinding

    override var productLabels: ProductLabels? = null

    @Inject
    override lateinit var pastOrderCoordinators: DeliveryCartPastOrdersCoordinator

    /**
     * A single dialog binding is reused for every modify-order tap, which is why onClick detaches
     * its root before reusing it.
     */
    private lateinit var orderModificationDialog: ConfirmOrderDialogBinding

    /**
     * Created on first access, which has to come after injection so that factory is set.
     */
    override val viewModel: OrderDetailsViewModel by lazy {
        ViewModelProvider(this, factory).get(
            OrderDetailsViewModel::class.java
        )
    }

    /**
     * Empty by default; it is passed unchanged to every view model request and shown as the order
     * number.
     */
    override var orderId: String = ""
    /**
     * An empty list means no cancel reasons are loaded yet, so the cancel button shows a wait
     * toast instead of the dialog.
     */
    override val cancelReasons: ArrayList<String> = ArrayList()
    override var cancelReason: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both bindings are assigned before super.onCreate so the lateinit properties are already
        // set when the base class runs its own creation code.
        binding = OrderedProductDetailsBinding.inflate(layoutInflater)
        orderModificationDialog = ConfirmOrderDialogBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        init()
        // The modify-order observers are attached only after init has run (navigation is the base screen's).
        navigator.registerActivityObserver(this)
        viewModel.modifyOrderError.observe {
            setLoaderVisible(false)
            AppUtils.showLongToast(this, it)
        }
        viewModel.modifyCartId.observe {
            setLoaderVisible(false)
            viewModel.openModifyCart(it, orderDetails)
        }
    }

    companion object IntentBuilder {
        /**
         * Every extra in the given bundle is copied onto the intent, so the caller decides which
         * keys the screen receives.
         */
        fun createIntent(context: Context, incrementID: Bundle): Intent {
            return Intent(context, PKOrderDetailsActivity::class.java).putExtras(incrementID)
        }
    }
    override fun bindOrderDetails(orderDetail: OrderDetails) {
        orderDetails = orderDetail

        // Fetch invoice details for delivered orders created after the invoice fix deploy date
        val invoiceFixDeployDate = preferences.invoiceFixDeployDate
        // The stored day is converted to the same timestamp pattern used below to parse
        // created_at; a missing preference gives an empty string, which turns the invoice fetch
        // off.
        val currentDate = if (invoiceFixDeployDate != null) {
            DateUtils.convertDateFormat("yyyy-MM-dd", "yyyy-MM-dd HH:mm:ss",
                invoiceFixDeployDate
            )
        } else {
            ""
        }

        // An invoice fetch needs three things: a delivered or complete status, a non-null invoiced
        // value and a known deploy date.
        val shouldFetchInvoiceDetails = (orderDetail.status == "delivered" || orderDetail.status == "complete")  &&
                orderDetail.invoiced_value != null && !currentDate.isNullOrEmpty()
        if (shouldFetchInvoiceDetails) {
            val createdAt = orderDetail.created_at
            if (createdAt != null && createdAt.isNotEmpty()) {
                // Both timestamps are parsed with the same pattern and the default locale, so the
                // comparison below is on equal terms.
                val currentDateObj = DateUtils.let {
                    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    format.parse(currentDate)
                }
                // A created_at that fails to parse becomes null and counts the same as an order
                // from before the deploy date.
                val invoiceDateObj = DateUtils.let {
                    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    try {
                        format.parse(createdAt)
                    } catch (e: ParseException) {
                        null
                    }
                }

                // after is strict, so an order created at exactly the deploy instant does not
                // fetch; every branch that skips the fetch hides the loader.
                if (invoiceDateObj != null && invoiceDateObj.after(currentDateObj)) {
                    setLoaderVisible(true)
                    viewModel.fetchInvoiceDetails(orderId)
                } else {
                    setLoaderVisible(false)
                }
            } else {
                setLoaderVisible(false)
            }
        } else {
            setLoaderVisible(false)
        }

        orderDetail.items.forEach { item ->
            viewModel.viewOrderDetails(orderDetails, orderId)
        }

        // Hide loader and show the invoice totals once invoice details arrive
        viewModel.invoiceDetails.observe { response ->
            setLoaderVisible(false)
            // Only the first invoice is used; an empty or null list leaves the totals that
            // bindOrderDetails already wrote.
            if (!response.data.customerInvoices.isNullOrEmpty()) {
                val invoice = response.data.customerInvoices.first()
                binding.horizontalInvoiceDetails.isVisible = true
                binding.layoutInvoiceDetails.isVisible = true
                // The four summary rows get new labels and invoice amounts, in order: gross, tax,
                // discount and final amount.
                binding.tvPriceIncTaxLabel.text = getString(R.string.total_amount_excluding_tax)
                binding.tvPriceIncTax.text = MarketConstants.formatPriceWithSymbol(invoice.gross_amount.toDouble())

                binding.tvDiscountsLabel.text = getString(R.string.total_gst)
                binding.tvDiscounts.text = MarketConstants.formatPriceWithSymbol(invoice.tax_amount.toDouble())

                binding.tvTotalAmountPayLabel.text = getString(R.string.total_invoice_discount)
                binding.tvTotalAmountPayable.text = MarketConstants.formatPriceWithSymbol(invoice.discount_amount.toDouble())

                binding.tvTaxLabel.text = getString(R.string.market_th_net_payable_amount_label)
                binding.tvTax.text = MarketConstants.formatPriceWithSymbol(invoice.final_amount.toDouble())

            }
        }

        binding.btnInvoice.visibility = View.GONE
        binding.tvViewMore.paintFlags = binding.tvViewMore.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        updateActionButtons(orderDetail)
        // The view-more link appears only when there are more than three items, for example four
        // items or more.
        binding.tvViewMore.isVisible = orderDetail.items.size > 3
        var itemDetails: String = ""
        // Builds one numbered line per item, such as "1. title x 2" followed by a newline, in the
        // order of the item list.
        for (i in 0 until orderDetail.items.size) {
            itemDetails += "${i + 1}. ${orderDetail.items[i].title} x ${orderDetail.items[i].qty}" + "\n"
        }

        val labelProvider: PkLabelProvider = if ("viup" == "pk") {
            PkLabelProvider(this)
        } else {
            PkLabelProvider(this)
        }
        binding.orderDetailInfo.text = itemDetails
        binding.tvPaymentMethod.text = orderDetail.payment_method
        // The first shipping and billing entries are read directly, so an order with an empty list
        // throws here.
        binding.tvShippingAddressName.text = orderDetail.shipping[0].firstname
        binding.tvShippingAddress.text = AddressUtils.formatShippingAddress(orderDetail)
        binding.tvBillingAddressName.text = orderDetail.billing[0].firstname
        binding.tvBillingAddress.text = AddressUtils.formatBillingAddress(orderDetail)

        // The same formatted order number goes to both order number views.
        binding.tvOrderNumber.text = String.format(getString(R.string.hash), orderId)
        binding.tvOrderNumberValue.text = String.format(getString(R.string.hash), orderId)

        val dateUtils = DateUtils
        val parsedCreatedAt =
            dateUtils.parseDateOrNull(orderDetail.created_at)
        // A date is reformatted only after parseDateOrNull accepts it; otherwise the invalid-date
        // string is shown.
        binding.tvOrderDate.text = if (parsedCreatedAt != null) {
            dateUtils.convertDateFormat(
                "yyyy-MM-dd HH:mm:ss",
                "EEEE dd MMMM yyyy",
                orderDetail.created_at
            )
        } else {
            UniLeverApp.uniLeverContext.getString(R.string.invalid_date)
        }

        // Market specific labels
        binding.tvGrossValueLabel.text = labelProvider.orderTotalLabel() // Total Retail
        binding.tvGrossValueAfterDiscountLabel.text = labelProvider.schemeSavingsLabel() // Savings
        binding.tvVatLabel.text = labelProvider.marginOrTaxLabel() // VAT
        binding.tvOrderDateLabel.text = labelProvider.orderDateLabel()
        binding.tvOrderNumberLabel.text = labelProvider.orderNumberLabel()
        binding.tvOrderTotalLabel.text = labelProvider.amountPayableLabel()

        // Set Default Visibility
        binding.tvSchemeSavingsLabel.isVisible = false
        // Hide Basket Coupon (Schemes)
        binding.tvBasketCouponLabel.isVisible = false
        // Hide Delivery Fee
        binding.tvDelivaryFeeLabel.isVisible = false

        // The three totals are summed as Floats across all price rows; for example, rows with
        // total_msrp 100 and 50 give 150.
        var totalRetailsPrice = 0F
        var grandTotal = 0F
        var savings = 0F
        for (items in orderDetail.prices) {
            totalRetailsPrice += (items.total_msrp).toFloat()
            grandTotal += (items.thai_scheme_saving).toFloat()
            savings += (items.cart_margin.amount).toFloat()
        }

        // Total Retail
        binding.tvGrossValueNumber.text = MarketConstants.formatPriceWithSymbol(totalRetailsPrice.toDouble())
        binding.tvGrossValueAfterDiscountValue.text = MarketConstants.formatPriceWithSymbol(grandTotal.toDouble())
        binding.tvVatValue.text = MarketConstants.formatPriceWithSymbol(savings.toDouble())

        // Scheme Savings
        binding.tvSchemeSavingsValue.isVisible = false
        // Basket Coupon
        binding.tvBasketCouponValue.isVisible = false
        // Delivery Fee
        binding.tvDelivaryFeeValue.isVisible = false

        // Scheme Savings
        if (orderDetail.discount_amount != 0.00) {
            // A negative discount is shown as positive, so -25.0 and 25.0 show the same value; a
            // zero discount keeps both scheme-savings views hidden.
            savings = orderDetail.discount_amount.toFloat()
            binding.tvSchemeSavingsLabel.text = labelProvider.cartSavingsLabel()
            binding.tvSchemeSavingsLabel.isVisible = true
            binding.tvSchemeSavingsValue.isVisible = true
            binding.tvSchemeSavingsValue.text = if (orderDetail.discount_amount < 0) {
                MarketConstants.formatPriceWithSymbol(-1 * orderDetail.discount_amount)
            } else {
                MarketConstants.formatPriceWithSymbol(orderDetail.discount_amount)
            }
        } else {
            binding.tvSchemeSavingsLabel.isVisible = false
            binding.tvSchemeSavingsValue.isVisible = false
        }

        // Grand Total
        binding.tvOrderTotal.text = MarketConstants.formatPriceWithSymbol(orderDetail.grand_total)

        // Uses the same parse-then-convert guard as the order date, with a shorter weekday, day
        // and month pattern.
        val arrivingDate: String? =
            if (dateUtils.parseDateOrNull(orderDetail.estimated_delivery_date) != null) {
                dateUtils.convertDateFormat(
                    "yyyy-MM-dd HH:mm:ss",
                    "EEEE, dd MMM",
                    orderDetail.estimated_delivery_date
                )
            } else {
                UniLeverApp.uniLeverContext.getString(R.string.invalid_date)
            }

        val arrivingText = String.format(getString(R.string.arriving_on), arrivingDate)
        binding.arrivingDateInfoTv.text = arrivingText
        updateStatusTimeline(binding, orderDetail)

        // With productLabels null the adapter is null and the list is given no items.
        adapter = productLabels?.let {
            OrderItemsAdapter(this, orderDetail, it)
        }
        binding.productsRecyclerview.apply {
            layoutManager = AppUtils.createVerticalLayoutManager(applicationContext)
            adapter = this@PKOrderDetailsActivity.adapter
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_returnorder -> {
                viewModel.navigateToReturnRequest(orderId, orderDetails)
            }

            R.id.btn_reorder -> {
                viewModel.navigateToReorder(orderId)
            }

            R.id.btn_deliveryDetails -> {
                viewModel.navigateToDeliveryDetails(orderId, orderDetails)
            }

            // Update Request order
            R.id.btn_modify_order -> {
                // Uses the platform AlertDialog builder with a themed context, separate from the
                // appcompat dialog field.
                val builder = android.app.AlertDialog.Builder(ContextThemeWrapper(this, R.style.AlertDialogMaterialTheme))
                // A view can have only one parent, so the reused root is removed from the previous
                // dialog; without this the second show would throw IllegalStateException.
                if(orderModificationDialog.root.parent != null) {
                    (orderModificationDialog.root.parent as ViewGroup).removeView(orderModificationDialog.root)
                }
                builder.setView(orderModificationDialog.root)
                val modificationDialog = builder.create()
                modificationDialog.show()

                // Listeners are set again on each tap so that they capture and dismiss the dialog
                // that was just shown.
                orderModificationDialog.positiveButton.setOnClickListener {
                    modificationDialog?.dismiss()
                    // The result comes back through the modifyCartId or modifyOrderError observers
                    // set up in onPostCreate, and both of them hide this loader.
                    viewModel.modifyOrderDetails(orderId)
                    setLoaderVisible(true)
                }

                orderModificationDialog.negativeButton.setOnClickListener {
                    modificationDialog?.dismiss()
                }
            }

            R.id.btn_cancelorder -> {
                if (cancelReasons.size > 0) {
                    // The chosen reason is cleared before each new confirmation, so an earlier
                    // choice is not reused.
                    cancelReason = ""
                    showCancelConfirmDialog()
                } else {
                    AppUtils.showShortToast(
                        this,
                        getString(R.string.please_wait)
                    )
                }
            }

            R.id.tv_view_more -> {
                // The state is read from the current link text, compared without regard to case,
                // and the adapter's expanded flag is flipped to match.
                if (binding.tvViewMore.text.toString().equals(getString(R.string.view_more), true)) {
                    binding.tvViewMore.text = getString(R.string.view_less)
                    adapter?.setExpanded(true)
                } else {
                    binding.tvViewMore.text = getString(R.string.view_more)
                    adapter?.setExpanded(false)
                }
            }
        }
    }
}
