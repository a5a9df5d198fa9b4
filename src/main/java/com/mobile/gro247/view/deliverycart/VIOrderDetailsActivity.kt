/*
 * Shows the details of one past order: the customer's items, addresses, dates, price totals,
 * status timeline and item list. It also reads order limits for hot products and copies them onto
 * the matching sales-order items. onCreate inflates the binding before the superclass runs, and
 * bindOrderDetails later receives an OrderDetails and fills every view from it. The hot-product
 * SKUs, the fetched limits and the one-time observer flag are kept in fields, so calling
 * bindOrderDetails again rebuilds the SKU list without adding a second limit observer.
 */
package com.mobile.gro247.view.deliverycart

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Html
import android.view.View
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
import com.mobile.gro247.model.orderlimit.CheckProductOrderLimit
import com.mobile.gro247.model.products.product.ProductLabels
import com.mobile.gro247.utility.AddressUtils
import com.mobile.gro247.utility.AppUtils2 as AppUtils
import com.mobile.gro247.utility.DateUtils
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.viewmodel.deliverycart.OrderDetailsViewModel
import javax.inject.Inject

class VIOrderDetailsActivity: OrderDetailsActivity() {

    companion object {
        /**
         * Copies every extra from the given bundle into an explicit intent for this screen.
         */
        fun createIntent(context: Context, incrementID: Bundle): Intent =
                Intent(context, VIOrderDetailsActivity::class.java).putExtras(incrementID)
    }

    @Inject
    override lateinit var factory: ViewModelFactory

    @Inject
    override lateinit var navigator: Navigator
    override lateinit var binding: OrderedProductDetailsBinding
    override lateinit var orderDetails: OrderDetails
    override lateinit var preferences: Preferences

    @Inject
    override lateinit var pastOrderCoordinators: DeliveryCartPastOrdersCoordinator
    override lateinit var dialogRetailerVerificationBinding: PinEntryBinding

    /** The names the reorder click uses: the preferences, the order to reorder and the loader. */
    val appPreferences get() = preferences
    val cartId get() = orderId
    fun showLoader(visible: Boolean) = setLoaderVisible(visible)

    /**
     * Rebuilt on each bindOrderDetails call from the items whose product is flagged as a hot
     * product.
     */
    var hotProductSkus: ArrayList<String>  = ArrayList()
    /**
     * Keeps the hot-product limit observer from being registered more than once when
     * bindOrderDetails runs repeatedly.
     */
    private var hotProductLimitObserved = false
    var checkProductOrderLimits: List<CheckProductOrderLimit> = emptyList<CheckProductOrderLimit>().toMutableList()
    /**
     * Lazy, so the injected factory is already set the first time viewModel is read.
     */
    override val viewModel : OrderDetailsViewModel by lazy{
        ViewModelProvider(this, factory).get(OrderDetailsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // binding is lateinit, so it is assigned before super.onCreate runs; a read of it inside
        // super.onCreate would otherwise throw UninitializedPropertyAccessException.
        binding = OrderedProductDetailsBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        // The base screen's onPostCreate runs init(), observes the navigation events and registers
        // the screen with the navigator; the events can be collected only once.
        super.onPostCreate(savedInstanceState)
    }
    override fun bindOrderDetails(it:OrderDetails){
        orderDetails = it
        setLoaderVisible(false)
        viewModel.viewOrderDetails(orderDetails, orderId)
        // Cleared first so a repeated bind does not add the same SKUs twice.
        hotProductSkus.clear()
        for (item in orderDetails.items) {
            if (item.product.is_hot_product) {
                hotProductSkus.add(item.sku)
            }
        }
        // The limit request goes out only when the order contains at least one hot product.
        if(hotProductSkus.size > 0) {
            viewModel.checkHotProductInfo(hotProductSkus)
        }
        try {
            // Applies the order limits of hot products to the matching items of the sales order
            if (!hotProductLimitObserved) viewModel.hotProductLimit.observe {
                // Each emission replaces the stored limits; when salesOrder is null, nothing is
                // applied.
                checkProductOrderLimits = it.data.products
                salesOrder?.let { order ->
                    for (orderItem in order.items.filterNotNull()) {
                        for (limit in checkProductOrderLimits) {
                            // A limit applies only when its SKU matches and it has a non-empty
                            // frequency; with two matching limits for one SKU, the later one wins.
                            // For example, an available_limit of 5 sets cappingAvailableQty to 5.
                            if (limit.product_sku == orderItem.sku &&
                                    (!limit.frequency.isNullOrEmpty())
                            ) {
                                orderItem.cappingAvailableQty = limit.available_limit.toInt()
                                orderItem.hotProductFrequency = limit.frequency
                            }
                        }
                    }
                }
            }
            // Set only after observe returns, so a failed registration leaves the flag false and
            // the next bind tries again.
            hotProductLimitObserved = true
        }
        catch (e: Exception){
            // If registering the observer throws, reorder is disabled, so the user cannot reorder
            // without limit data.
            binding.btnReorder.isEnabled = false
        }
        binding.btnInvoice.visibility = View.GONE
        binding.tvViewMore.apply {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
        updateActionButtons(it)
        // The link appears only beyond three items: four items show it, three hide it.
        binding.tvViewMore.visibility = if (orderDetails.items.size > 3) {
            View.VISIBLE
        } else View.GONE

        // Builds one numbered HTML line per item, such as "1. Title (2 units )<br>", which
        // Html.fromHtml renders as separate lines.
        val stringBuilder = StringBuilder()
        for (i in 0 until orderDetails.items.size) {
            stringBuilder.append("${i + 1}. ${orderDetails.items[i].title} (${orderDetails.items[i].qty} ${UniLeverApp.getContext().getString(
                R.string.units
            )} )<br>")
        }
        binding.orderDetailInfo.text = Html.fromHtml(stringBuilder.toString())
        binding.tvPaymentMethod.text = orderDetails.payment_method
        // Reads the first shipping entry, and the first billing entry below; an empty list would
        // throw IndexOutOfBoundsException.
        binding.tvShippingAddressName.text = orderDetails.shipping[0].firstname
        binding.tvShippingAddress.text = AddressUtils.formatter.formatShippingAddress(orderDetails)
        binding.tvBillingAddressName.text = orderDetails.billing[0].firstname
        binding.tvBillingAddress.text= AddressUtils.formatter.formatBillingAddress(orderDetails)
        binding.tvOrderNumber.text = String.format(getString(R.string.hash),orderId)
        binding.tvOrderNumberValue.text = String.format(getString(R.string.hash),orderId)
        val dateUtils = DateUtils
        // The date is converted from "yyyy-MM-dd HH:mm:ss" to "dd MMMM, yyyy" only if
        // parseDateOrNull accepts it; otherwise the invalid-date text is shown.
        val date = if (dateUtils.parseDateOrNull(orderDetails.created_at) != null) {
            dateUtils.convertDateFormat("yyyy-MM-dd HH:mm:ss","dd MMMM, yyyy",orderDetails.created_at)
        } else {
            UniLeverApp.getContext().getString(R.string.invalid_date)
        }

        binding.tvOrderDate.text = date

        binding.tvGrossValueAfterDiscountLabel.visibility = View.GONE
        binding.tvBasketCouponLabel.visibility = View.GONE
        binding.tvDelivaryFeeLabel.visibility = View.GONE
        binding.tvPaymentMethodLabel.text = getString(R.string.select_payment_method)

        // Sums over all price entries, with a null row total counting as zero. For example, row
        // totals of 100 and 50 give a gross value of 150.
        var totalgrossvalue = 0.0f
        var totalbaskedcoupan = 0.0f
        var totalTax = 0.0f
        orderDetails.prices.forEach {
            totalgrossvalue +=  it.items_row_total?.toFloat() ?: 0.0f
            totalbaskedcoupan +=  it.total_discount.toFloat()
            totalTax += it.totals.tax.toFloat()
        }
        val discountpercentage = orderDetails.total_discount


            binding.tvGrossValueLabel.text = MarketConstants.getCartGrossValue(
                    UniLeverApp.getContext(),
                    "viup")
            binding.tvBasketCouponLabel.text = MarketConstants.getbasketCouponDiscountLabel(
                    UniLeverApp.getContext(),
                    "viup")
            binding.tvVatLabel.text = MarketConstants.getVATLabel(
                    UniLeverApp.getContext(),
                    "viup")
            // The VAT row is hidden, although its value is still filled in below.
            binding.tvVatLabel.visibility = View.GONE
            binding.tvVatValue.visibility = View.GONE


            binding.tvOrderTotalLabel.text = MarketConstants.getTotalAmountPayableLabel(
                    UniLeverApp.getContext(),
                    "viup")

            // The delivery, discount and service-tax values are filled only when delivery charges
            // are enabled; otherwise those rows are hidden.
            if (AppUtils.isDeliveryChargesEnabled()) {
                binding.tvDeliveryCharges.visibility = View.VISIBLE
                binding.tvDeliveryChargesValue.visibility = View.VISIBLE
                binding.tvDeliveryChargesValue.text = MarketConstants.formatPriceOneDecimal(orderDetails.shipping_amount)
                binding.tvDiscountChargesValue.text = MarketConstants.formatPriceOneDecimal(orderDetails.shipping_discount)
                binding.tvServiceTaxChargeValue.text = MarketConstants.formatPriceOneDecimal(orderDetails.shipping_tax)

            } else {
                binding.tvDeliveryCharges.visibility = View.GONE
                binding.tvDeliveryChargesValue.visibility = View.GONE
                binding.tvDiscountCharge.visibility = View.GONE
                binding.tvDiscountChargesValue.visibility = View.GONE
            }

            binding.tvGrossValueNumber.text = MarketConstants.formatPriceOneDecimal(totalgrossvalue.toDouble())
            // The coupon row is shown only for a non-zero summed discount, prefixed with the
            // minus-sign string. For example, a discount of 12.5 shows as the minus sign followed
            // by the one-decimal price.
            if(totalbaskedcoupan == 0.0f){
            binding.tvBasketCouponLabel.visibility = View.GONE
            binding.tvBasketCouponValue.visibility = View.GONE

            }else{
                binding.tvBasketCouponLabel.visibility = View.VISIBLE
                binding.tvBasketCouponValue.visibility = View.VISIBLE
                binding.tvBasketCouponValue.text = "${getString(R.string.minus_sign)}${MarketConstants.formatPriceOneDecimal(totalbaskedcoupan.toDouble())}"
            }

            binding.tvSchemeSavingsLabel.visibility = View.GONE
            binding.tvSchemeSavingsValue.visibility = View.GONE

            binding.tvVatValue.text = MarketConstants.formatPriceOneDecimal(totalTax.toDouble())
            // The total comes from grand_total, not from the sums computed above.
            binding.tvOrderTotal.text = MarketConstants.formatPriceOneDecimal(orderDetails.grand_total)

            binding.tvGrossValueAfterDiscountLabel.visibility = View.GONE
            binding.tvGrossValueAfterDiscountValue.visibility = View.GONE
            binding.tvDelivaryFeeLabel.visibility = View.GONE
            binding.tvDelivaryFeeValue.visibility = View.GONE



        // Uses the same validity check as the order date, but formats to the weekday name plus "dd
        // MMM".
        val estimatedArrivalDate = if (dateUtils.parseDateOrNull(orderDetails.estimated_delivery_date) != null) {
            dateUtils.convertDateFormat("yyyy-MM-dd HH:mm:ss", "EEEE, dd MMM", orderDetails.estimated_delivery_date)
        } else {
            UniLeverApp.getContext().getString(R.string.invalid_date)
        }

        binding.arrivingDateInfoTv.text = String.format(
            getString(R.string.arriving_on), estimatedArrivalDate)

        AppUtils.setGone(binding.tvPriceOffer)
        AppUtils.setGone(binding.tvPriceOfferValue)

        updateStatusTimeline(binding, orderDetails)

        // The adapter stays null when productLabels is null, so the list then has no adapter and
        // shows no rows.
        adapter = productLabels?.let {
            OrderItemsAdapter(
                    mContext = this,
                    orderDetails = orderDetails,
                    productLables = it
            )
        }
        // Inside apply, a bare adapter would mean the RecyclerView's own property, so the
        // qualified name is needed to read the activity's adapter.
        binding.productsRecyclerview.apply {
            layoutManager = AppUtils.createVerticalLayoutManager(applicationContext)
            adapter = this@VIOrderDetailsActivity.adapter
        }
    }
}
