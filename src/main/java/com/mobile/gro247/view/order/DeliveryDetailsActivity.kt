/*
 * Shows one order's delivery details: the order number, a formatted update date and the ordered
 * items, split into partly delivered, delivered and refused lists when the backend reports refused
 * items. onCreate attaches the layout, and onPostCreate reads the order from extras, requests the
 * customer invoice and the refused items, and observes three view-model flows. Each invoice result
 * re-binds the header and requests refused items again. Refused-item results rebuild the lists,
 * and an error falls back to showing every item as delivered. A loader overlay covers the content
 * while requests run.
 */
package com.mobile.gro247.view.order

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.DeliveryDetailsAdapter
import app.adapter.RefusedOrderAdapter
import app.binding.ScrollContentBinding2
import com.google.gson.Gson
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.UniLeverApp
import com.mobile.gro247.ViewIds
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.model.order.ItemsDetails
import com.mobile.gro247.model.order.OrderDetails
import com.mobile.gro247.model.order.RefusedOrderResponse
import com.mobile.gro247.utility.DateUtils
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.basehomescreen.BaseHomeScreen
import com.mobile.gro247.viewmodel.order.DeliveryDetailsViewModel
import java.util.ArrayList
import javax.inject.Inject

class DeliveryDetailsActivity : BaseHomeScreen() {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var navigator: Navigator

    /**
     * Built lazily on first access, so factory must already be injected by the time viewModel is
     * first read.
     */
    private val _viewModel: DeliveryDetailsViewModel by lazy {
        ViewModelProvider(this, factory)[DeliveryDetailsViewModel::class.java]
    }

    private val gson = Gson()

    private lateinit var binding: ScrollContentBinding2

    /**
     * Stays empty until the extras are read, and is then sent with both view-model requests.
     */
    private var orderId: String = ""
    private lateinit var orderDetails: OrderDetails
    /**
     * Filled by bindOrderDetails and passed to every adapter, so it must be set before any list is
     * bound.
     */
    private var updatedDate: String = ""

    override val viewModel get() = _viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated before super.onCreate, and its root is added to the base
        // screen's layout only after the base setup has run.
        binding = ScrollContentBinding2.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        addView(binding.root)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        init()

        // The extras come from the intent, else from the static pendingExtras. Without either,
        // orderId stays empty and orderDetails is never assigned, so bindOrderDetails fails. Both
        // keys must also be present, or the !! operators throw.
        (intent.extras ?: pendingExtras)?.let { bundle ->
            orderId = bundle.getString("orderID")!!
            val serializable = bundle.getParcelable<OrderDetails>(
                "order_details"
            )!!
            // Round-tripping the parcelable through Gson JSON gives orderDetails its own
            // OrderDetails instance, separate from the object held in the bundle.
            val orderDetailsString = gson.toJson(serializable)
            orderDetails = gson.fromJson(
                orderDetailsString,
                OrderDetails::class.java
            )
        }

        // The result arrives through customerInvoicesFlow, and that observer triggers a further
        // refused-items fetch.
        _viewModel.fetchCustomerInVoice(orderId)
        Preferences(UniLeverApp.contextHolder.getAppContext())
        navigator.registerActivityObserver(this)

        // bindOrderDetails may hide this loader again straight away if the order has items.
        setLoaderVisible(true)

        bindOrderDetails()

        with(_viewModel) {
            // The invoice data itself is unused; each emission only rebinds the header and
            // requests refused items again.
            observe(customerInvoicesFlow) { customerInVoicesResponse ->
                setLoaderVisible(true)
                bindOrderDetails()
                _viewModel.fetchRefusedItems(orderId)
            }

            observe(refusedItemsFlow) { refusedOrderResponse: RefusedOrderResponse? ->
                if (refusedOrderResponse != null && refusedOrderResponse.data?.let { orderRefused ->
                        orderRefused.orderRefused?.isNotEmpty()
                    } == true) {
                    // This is a shallow copy. Items edited below are copied first, so the objects
                    // held in orderDetails.items keep their quantities and totals.
                    val deliveredItems: ArrayList<ItemsDetails> =
                        ArrayList(this@DeliveryDetailsActivity.orderDetails.items)
                    val rvDeliveredProduct = binding.scrollView.findViewById<RecyclerView>(
                        ViewIds.rv_delivered_products
                    )
                    rvDeliveredProduct.layoutManager = LinearLayoutManager(this@DeliveryDetailsActivity)
                    // For each refused entry, every item whose sku equals its sku_size leaves
                    // deliveredItems, and a copy of the first match, reduced by the refused
                    // quantity and amount, goes here. Example: items A (qty 5) and B (qty 2), with
                    // 2 of A refused, give deliveredItems = [B] and cancelledItems = [A with qty
                    // 3]. A second refused entry for the same SKU finds no match, because A was
                    // already removed, so it changes nothing.
                    val cancelledItems = ArrayList<ItemsDetails>().apply {
                        refusedOrderResponse.data?.orderRefused?.forEach { orderRefused ->
                            val updatedDeliveredItems = arrayListOf<ItemsDetails>()
                            deliveredItems.forEach { itemsDetails ->
                                if (itemsDetails.sku != orderRefused.sku_size) {
                                    updatedDeliveredItems.add(itemsDetails)
                                }
                            }

                            val item = deliveredItems.firstOrNull { it?.sku == orderRefused.sku_size } // Get the first match, or null if no match found

                            item?.copy()?.let {
                                it.qty -= orderRefused.quantityRefused.toInt()
                                it.row_total_incl_tax -= orderRefused.net_amount_incl_tax.toDouble()
                                add(it)
                            }

                            deliveredItems.clear()
                            deliveredItems.addAll(updatedDeliveredItems)
                        }
                    }
                    // cancelledItems fills the partly delivered list.
                    binding.scrollView.findViewById<RecyclerView>(ViewIds.rv_partial_delivered_products).visibility = View.VISIBLE
                    binding.scrollView.findViewById<RecyclerView>(ViewIds.rv_partial_delivered_products).layoutManager = LinearLayoutManager(this@DeliveryDetailsActivity)
                    binding.scrollView.findViewById<RecyclerView>(ViewIds.rv_partial_delivered_products).adapter = DeliveryDetailsAdapter(this@DeliveryDetailsActivity, cancelledItems, updatedDate)
                    // The loader is hidden only in this branch; the else branch below leaves it as
                    // it is.
                    setLoaderVisible(false)
                    binding.scrollView.findViewById<RecyclerView>(ViewIds.rv_delivered_products).adapter = DeliveryDetailsAdapter(this@DeliveryDetailsActivity, deliveredItems, updatedDate)
                    binding.scrollView.findViewById<TextView>(ViewIds.refused_products_title).visibility = View.VISIBLE
                    binding.scrollView.findViewById<RecyclerView>(ViewIds.rv_refused_products).visibility = View.VISIBLE
                    binding.scrollView.findViewById<RecyclerView>(ViewIds.rv_refused_products).layoutManager = LinearLayoutManager(this@DeliveryDetailsActivity)
                    // The condition above ensured orderRefused is non-null and non-empty, so this
                    // !! holds.
                    binding.scrollView.findViewById<RecyclerView>(ViewIds.rv_refused_products).adapter = RefusedOrderAdapter(this@DeliveryDetailsActivity, refusedOrderResponse.data?.orderRefused!!, updatedDate)
                } else {
                    // With no refused items, only the refused section is hidden, and this observer
                    // binds no adapter to the delivered list.
                    binding.scrollView.findViewById<TextView>(ViewIds.refused_products_title).visibility = View.GONE
                    binding.scrollView.findViewById<RecyclerView>(ViewIds.rv_refused_products).visibility = View.GONE
                }
            }

            // On any error the refused section is hidden and the unfiltered order items are shown
            // as delivered.
            observe(errorFlow) { consumed ->
                if (consumed != null) {
                    setLoaderVisible(false)
                    binding.scrollView.findViewById<TextView>(ViewIds.refused_products_title).visibility = View.GONE
                    binding.scrollView.findViewById<RecyclerView>(ViewIds.rv_refused_products).visibility = View.GONE
                    binding.scrollView.findViewById<RecyclerView>(ViewIds.rv_delivered_products).layoutManager = LinearLayoutManager(this@DeliveryDetailsActivity)
                    binding.scrollView.findViewById<RecyclerView>(ViewIds.rv_delivered_products).adapter = DeliveryDetailsAdapter(this@DeliveryDetailsActivity, this@DeliveryDetailsActivity.orderDetails.items, updatedDate)
                }
            }
        }

        // This runs alongside the request made on each invoice result, so refusedItemsFlow can
        // emit more than once.
        _viewModel.fetchRefusedItems(orderId)
        setLoaderVisible(true)
    }

    private fun bindOrderDetails() {
        binding.bodyText.text = String.format(getString(R.string.hash), orderId)
        // The loader is hidden here only when the order has at least one item.
        if (orderDetails != null && !orderDetails.items.isNullOrEmpty()) {
            setLoaderVisible(false)
        }

        // An updated_at value that parseDateOrNull rejects shows the invalid_date string instead
        // of a formatted date.
        updatedDate = if (DateUtils.parseDateOrNull(orderDetails.updated_at) == null) {
            getString(R.string.invalid_date)
        } else {
            DateUtils.convertDateFormat(
                "yyyy-MM-dd HH:mm:ss",
                "EEEE dd MMMM yyyy",
                orderDetails.updated_at
            ).toString()
        }
    }

    companion object {
        /**
         * Read only when the launching intent carries no extras. Nothing here clears it, so it
         * keeps its value for later instances.
         */
        var pendingExtras: Bundle? = null
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The result is set after super.onBackPressed has already run.
        setResult(RESULT_OK, this.intent)
    }

    private fun setLoaderVisible(isLoaderVisible: Boolean) {
        if (isLoaderVisible) {
            // bringToFront makes the overlay draw above the scroll content.
            binding.includedStatus.container.bringToFront()
            binding.includedStatus.container.visibility = View.VISIBLE
        } else {
            binding.includedStatus.container.visibility = View.GONE
        }
    }
}
