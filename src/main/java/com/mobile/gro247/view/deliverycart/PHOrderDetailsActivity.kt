/*
 * Shows one past order: its items, shipping and billing addresses, payment method, dates, price
 * breakdown and status timeline, and offers a reorder button. It subclasses OrderDetailsActivity
 * and supplies the injected dependencies and screen state that the subclass uses. onCreate
 * inflates the binding, and onPostCreate runs init, registers with the navigator and wires the
 * reorder button. bindOrderDetails stores the order and fills the views. For finished orders it
 * also asks the view model for invoice details, and an observer on invoiceDetails then rewrites
 * the price rows with invoice amounts whenever it fires.
 */
package com.mobile.gro247.view.deliverycart

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import app.ui.adapter.OrderItemsAdapter
import app.binding.OrderedProductDetailsBinding
import app.binding.PinEntryBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.UniLeverApp
import com.mobile.gro247.coordinators.DeliveryCartPastOrdersCoordinator
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.model.order.OrderDetails
import com.mobile.gro247.model.products.product.ProductLabels
import com.mobile.gro247.newux.view.ViewClickDispatcher
import com.mobile.gro247.utility.AddressUtils
import com.mobile.gro247.utility.AppUtils2 as AppUtils
import com.mobile.gro247.utility.DateUtils
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.viewmodel.deliverycart.OrderDetailsViewModel
import javax.inject.Inject

/**
 * Fields here override members of OrderDetailsActivity, so they share one state. orderDetails,
 * orderId, productLabels and adapter are read and written by both classes.
 */
class PHOrderDetailsActivity : OrderDetailsActivity() {
    @Inject
    override lateinit var factory: ViewModelFactory

    /**
     * Built on first access, so factory must already be injected. Reading this before injection
     * throws UninitializedPropertyAccessException.
     */
    override val viewModel: OrderDetailsViewModel by lazy {
        ViewModelProvider(this, factory).get(OrderDetailsViewModel::class.java)
    }


    /**
     * Assigned in onCreate before super.onCreate, so the binding exists by the time the
     * superclass's onCreate runs.
     */
    override lateinit var binding: OrderedProductDetailsBinding

    override var adapter: OrderItemsAdapter? = null

    /**
     * Set only by bindOrderDetails, so reading it before the first bind throws.
     */
    override lateinit var orderDetails: OrderDetails

    override val cancelReasons = ArrayList<String>()

    override var cancelReason: String = ""

    @Inject
    override lateinit var preferences: Preferences

    override lateinit var dialogRetailerVerificationBinding: PinEntryBinding

    @Inject
    override lateinit var navigator: Navigator

    @Inject
    override lateinit var pastOrderCoordinators: DeliveryCartPastOrdersCoordinator

    override var dialog: AlertDialog? = null

    /**
     * When this is null at bind time, no adapter is created and the product list stays empty.
     */
    override var productLabels: ProductLabels? = null

    /**
     * Defaults to empty. It is used both for the invoice request and for the order number text.
     */
    override var orderId: String = ""

    companion object {
        /**
         * Copies every extra from the given bundle into the intent, not only an id.
         */
        fun createIntent(context: Context, incrementID: Bundle): Intent =
            Intent(context, PHOrderDetailsActivity::class.java).putExtras(incrementID)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = OrderedProductDetailsBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // init runs before the navigator registration and the click wiring. Reorder clicks are
        // routed through ViewClickDispatcher with this activity and the id 20.
        init()
        navigator.registerActivityObserver(this)
        binding.btnReorder.setOnClickListener(ViewClickDispatcher(this,20))
    }

    override fun bindOrderDetails(orderDetails2: OrderDetails){
        orderDetails = orderDetails2

        // Only these three exact status strings trigger an invoice fetch, and the loader stays
        // visible until the observer below fires. For example, "shipped" skips the fetch and hides
        // the loader at once.
        if(orderDetails.status == "delivered" || orderDetails.status == "complete" || orderDetails.status == "return_placed"){
            setLoaderVisible(true)
            viewModel.fetchInvoiceDetails(orderId)
        }
        else{
            setLoaderVisible(false)
        }

        viewModel.viewOrderDetails(orderDetails,orderId)

        // Registers a new observer on every bindOrderDetails call. The callback hides the loader
        // and uses only the first invoice. If no invoice comes back, the price rows keep the
        // order-based values set below, apart from the order price-off views, which are hidden in
        // every case.
        observe(viewModel.invoiceDetails){
            setLoaderVisible(false)
            if(!it?.data?.customerInvoices.isNullOrEmpty()){
                val invoiceDetails = it?.data?.customerInvoices.orEmpty().firstOrNull()
                if (invoiceDetails != null) {
                    with(binding) {
                        horizontalInvoiceDetails.visibility = View.VISIBLE
                        layoutInvoiceDetails.visibility = View.VISIBLE
                        tvPriceIncTaxLabel.text = getString(R.string.gross_amount_excl_taxes)
                        tvPriceIncTax.text = MarketConstants.formatPriceWithSymbol(invoiceDetails.sub_total)
                        // The saving string is parsed as a Double, and only a positive value is
                        // shown. "0" or a negative value hides the row.
                        if (invoiceDetails.scheme_saving != null && invoiceDetails.scheme_saving!!.toDouble() > 0) {
                            tvSchemeSavingsLabel.text = getString(R.string.scheme_saving_excluding_tax)
                            tvSchemeSavingsValue.text = MarketConstants.formatPriceWithSymbol(invoiceDetails.scheme_saving!!.toDouble())
                        } else {
                            tvSchemeSavingsLabel.visibility = View.GONE
                            tvSchemeSavingsValue.visibility = View.GONE
                        }
                        if (invoiceDetails.discount_amount != null && invoiceDetails.discount_amount!!.toDouble() > 0) {
                            tvDiscountsLabel.text = getString(R.string.discount_amount_excl_taxes)
                            // The discount is shown as a negative amount by prefixing "-" to the
                            // formatted price.
                            tvDiscounts.text = "-"+MarketConstants.formatPriceWithSymbol(invoiceDetails.discount_amount!!.toDouble())
                        } else {
                            tvDiscountsLabel.visibility = View.GONE
                            tvDiscounts.visibility = View.GONE
                        }
                        tvTotalAmountPayLabel.text = getString(R.string.pdp_total_discount)
                        tvTotalAmountPayable.text = MarketConstants.formatPriceWithSymbol(invoiceDetails.net_amount.toDouble())
                        tvTaxLabel.text = getString(R.string.tax_vat_amount)
                        // Tax shown is item tax plus shipping tax. For example, 10 and 2 display
                        // as 12.
                        val totalTax = invoiceDetails.tax_amount.toDouble() + invoiceDetails.shipping_tax_amount.toDouble()
                        tvTax.text = MarketConstants.formatPriceWithSymbol(totalTax)
                        finalAmountLabel.visibility = View.VISIBLE
                        tvFinalAmount.visibility = View.VISIBLE
                        tvFinalAmount.text = MarketConstants.formatPriceWithSymbol(invoiceDetails.total_payable.toDouble())
                        // The shipping discount also gets a leading "-".
                        tvDiscountsIv.text = "-"+MarketConstants.formatPriceWithSymbol(invoiceDetails.shipping_discount.toDouble())
                        tvDeliveryValue.text = MarketConstants.formatPriceWithSymbol(invoiceDetails.shipping_amount.toDouble())
                    }
                }
            }
            with(binding){
                AppUtils.setGone(orderPriceOff)
                AppUtils.setGone(orderPriceOffValue)
            }
        }
        binding.btnInvoice.visibility = GONE
        binding.tvViewMore.paintFlags = binding.tvViewMore.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        updateActionButtons(orderDetails)

        // "View more" appears only for more than three items. With exactly three it stays hidden.
        binding.tvViewMore.visibility = if (orderDetails.items.size > 3) VISIBLE else GONE
        var firstThreeText = ""
        var otherText = ""
        orderDetails.items.forEachIndexed { index, item ->
            if (index < 3) {
                firstThreeText += "${index + 1}. ${item.title} (${item.qty} ${UniLeverApp.context.getString(R.string.units)})\n"
            } else {
                otherText += "${index + 1}. ${item.title} x ${item.qty}\n"
            }
        }
        // Only the first three item lines are shown here.
        binding.orderDetailInfo.text = firstThreeText
        binding.tvPaymentMethod.text = orderDetails.payment_method
        // Takes the first shipping and billing entries. An empty list throws
        // IndexOutOfBoundsException.
        binding.tvShippingAddressName.text = orderDetails.shipping[0].firstname
        binding.tvShippingAddress.text = AddressUtils.formatShippingAddress(orderDetails)
        binding.tvBillingAddressName.text = orderDetails.billing[0].firstname
        binding.tvBillingAddress.text = AddressUtils.formatBillingAddress(orderDetails)
        binding.tvOrderNumber.text = String.format(getString(R.string.hash), orderId)
        binding.orderNumberValue.text = String.format(getString(R.string.hash), orderId)
        // Reformats created_at from "yyyy-MM-dd HH:mm:ss" into a long date with weekday and full
        // month name.
        val formattedDate = DateUtils.convertDateFormat("yyyy-MM-dd HH:mm:ss", "EEEE dd MMMM yyyy", orderDetails.created_at)
        binding.tvOrderDate.text = formattedDate

        // Each label text comes from a MarketConstants function called with the app context and
        // "viup".
        binding.tvGrossValueLabel.text =  MarketConstants.getCartGrossValue.invoke(UniLeverApp.context, "viup")
        binding.tvSchemeSavingsLabel.text =  MarketConstants.getProductPromoDiscountLabel.invoke(UniLeverApp.context, "viup")
        binding.tvBasketCouponLabel.text = MarketConstants.getbasketCouponDiscountLabel.invoke(UniLeverApp.context, "viup")
        binding.tvGrossValueAfterDiscountLabel.text =  MarketConstants.getgrossValueAfterDiscountLabel.invoke(UniLeverApp.context, "viup")
        binding.tvVatLabel.text =  MarketConstants.getVATLabel.invoke(UniLeverApp.context, "viup")
        binding.tvDelivaryFeeLabel.text =  MarketConstants.getDeliveryFeesLabel.invoke(UniLeverApp.context, "viup")
        binding.tvOrderTotalLabel.text =  MarketConstants.gettotalAmountDueLabel.invoke(UniLeverApp.context, "viup")
        binding.tvDelivaryFeeValue.text =  MarketConstants.getfreeDeliveryLabel.invoke(UniLeverApp.context, "viup")

        // Totals are summed as Float over every price entry. For example, gross amounts 100 and 50
        // give a subTotal of 150.
        var subTotal  = 0F
        var schemeSavingTotal = 0F
        var grossAmountTotal = 0F
        var totalTax = 0F
        for (price in orderDetails.prices){
            subTotal += price.gross_amount.toFloat()
            schemeSavingTotal += price.thai_scheme_saving.toFloat()
            grossAmountTotal += price.thai_gross_amt_after_scheme_saving.toFloat()
            price.grand_total?.value?.toDouble()
            totalTax+= price.totals.tax.toFloat()
        }

        // Basket coupon comes from the first price entry only and is not summed like the other
        // totals; an empty prices list throws, and a null cart_savings counts as zero.
        val basketCoupon = orderDetails.prices[0]?.cart_savings?.toFloat() ?: 0f

        // Each total row is hidden only when its sum is exactly zero, so negative sums are still
        // shown. When the invoice callback runs, it can overwrite the scheme savings and other
        // rows set here.
        if (subTotal == 0f){
            binding.tvGrossValueNumber.visibility = GONE
            binding.tvGrossValueLabel.visibility = GONE
        } else{
            binding.tvGrossValueNumber.visibility = VISIBLE
            binding.tvGrossValueLabel.visibility = VISIBLE
            binding.tvGrossValueNumber.text = MarketConstants.formatPriceWithSymbol(subTotal.toDouble())
        }

        if (schemeSavingTotal == 0f){
            binding.tvSchemeSavingsValue.visibility = GONE
            binding.tvSchemeSavingsLabel.visibility = GONE
        } else{
            binding.tvSchemeSavingsValue.visibility = VISIBLE
            binding.tvSchemeSavingsLabel.visibility = VISIBLE
            // Scheme savings are shown negated with a "-" prefix. The basket coupon below gets no
            // prefix.
            binding.tvSchemeSavingsValue.text = "-" + MarketConstants.formatPriceWithSymbol(schemeSavingTotal.toDouble())
        }

        if (basketCoupon == 0f){
            binding.tvBasketCouponValue.visibility = GONE
            binding.tvBasketCouponLabel.visibility = GONE
        } else{
            binding.tvBasketCouponValue.text = MarketConstants.formatPriceWithSymbol(basketCoupon.toDouble())
            binding.tvBasketCouponValue.visibility = VISIBLE
            binding.tvBasketCouponLabel.visibility = VISIBLE
        }

        if (grossAmountTotal == 0f){
            binding.tvGrossValueAfterDiscountValue.visibility = GONE
            binding.tvGrossValueAfterDiscountLabel.visibility = GONE
        } else{
            binding.tvGrossValueAfterDiscountValue.visibility = VISIBLE
            binding.tvGrossValueAfterDiscountLabel.visibility = VISIBLE
            binding.tvGrossValueAfterDiscountValue.text = MarketConstants.formatPriceWithSymbol(grossAmountTotal.toDouble())
        }

        // The VAT value is filled here but hidden a few lines below. The tax total is shown
        // instead inside tvOrderTotalLabelVat.
        binding.tvVatValue.text = MarketConstants.formatPriceWithSymbol(totalTax.toDouble())
        binding.tvOrderTotal.text = MarketConstants.formatPriceWithSymbol(orderDetails.grand_total)
        // An estimated delivery date that DateUtils cannot parse shows the invalid_date string
        // instead of a formatted date.
        val isInvalidDate = DateUtils.parseDateOrNull(orderDetails.estimated_delivery_date) == null
        val formattedDate1 = if (isInvalidDate) {
            UniLeverApp.context.getString(R.string.invalid_date)
        } else {
            // A valid date is shortened to weekday, day and abbreviated month, with no year.
            DateUtils.convertDateFormat("yyyy-MM-dd HH:mm:ss", "EEEE, dd MMM", orderDetails.estimated_delivery_date)
        }
        binding.arrivingDateInfoTv.text = String.format(getString(R.string.arriving_on), formattedDate1)
        binding.tvOrderTotalLabelVat.text = String.format(getString(R.string.order_details_vat_amount), MarketConstants.formatPriceWithSymbol(totalTax.toDouble()))
        binding.tvVatLabel.visibility = GONE
        binding.tvVatValue.visibility = GONE
        binding.orderPriceOff.visibility = GONE

        updateStatusTimeline(binding, orderDetails)

        // Creates the item adapter only when productLabels is present; otherwise the adapter stays
        // null.
        adapter = productLabels?.let { OrderItemsAdapter(this,orderDetails, it) }
        binding.productsRecyclerview.layoutManager = AppUtils.createVerticalLayoutManager(applicationContext)
        binding.productsRecyclerview.adapter = adapter

        // Delivery-charge and service-tax rows are always hidden on this screen, whatever the
        // order holds.
        binding.tvDeliveryCharges.visibility = GONE
        binding.tvDeliveryChargesValue.visibility = GONE
        AppUtils.setGone(binding.tvServiceTaxCharge)
        AppUtils.setGone(binding.tvServiceTaxChargeValue)
    }
}
