/*
 * Shows a customer's pay-later credit summary and open invoices, and opens a payment dialog for a
 * chosen invoice, optionally paid with loyalty points. After creation the activity requests the
 * invoices, and results arrive through observed view-model flows that chain. The invoice items
 * come first. For loyalty customers who have opted in, a customer lookup follows, then a
 * redeemability lookup, and each step toggles the loader before the list is finally built. State
 * such as myInvoiceItems, loyaltyPoints, disableValues and pointsCurrencyRatio is written by
 * earlier observers and read by later ones and by the adapter's pay callback.
 */
package com.mobile.gro247.view.home

import app.ui.adapter.InvoiceAdapter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.coordinators.MyInvoiceCoordinator
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.model.loyalty.DisableValues
import com.mobile.gro247.model.paylater.InvoiceItems
import com.mobile.gro247.newux.view.loyalty.paymentInvoice.PaymentMethodFragment
import com.mobile.gro247.utility.ItemDividerDecoration
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.basehomescreen.BaseHomeScreen
import com.mobile.gro247.viewmodel.home.MyInvoiceViewModel
import app.binding.ActivityOutstandingInvoiceBinding
import javax.inject.Inject

/**
 * Receives the adapter's pay callback through InvoiceListener, so the adapter is given this
 * activity as its listener.
 */
class MyInvoiceActivity : BaseHomeScreen(), InvoiceAdapter.InvoiceListener {
    override val viewModel: MyInvoiceViewModel by lazy {
        ViewModelProvider(this, factory).get(MyInvoiceViewModel::class.java)
    }

    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var myInvoiceScreenCoordinator: MyInvoiceCoordinator

    @Inject
    lateinit var factory: ViewModelFactory
    @Inject
    lateinit var preferences: Preferences
    private var adapter: InvoiceAdapter? = null

    private lateinit var binding: ActivityOutstandingInvoiceBinding
    var loyaltyPoints: Int = 0
    /**
     * Set only when an invoice response has at least one open-items entry, so code that runs
     * earlier must check isInitialized.
     */
    lateinit var myInvoiceItems: InvoiceItems
    /**
     * One flag per invoice row, in the same order as the items, where true means the invoice
     * cannot be paid with points.
     */
    var disableValues = ArrayList<DisableValues>()
    /**
     * Points per currency unit as sent by the server, kept as text so onPayOutstanding can reuse
     * it later.
     */
    private var pointsCurrencyRatio: String? = null

    private var redeemablePoints: Double = 0.0
    /**
     * The binding's root is placed inside the base home screen with addView after super.onCreate,
     * instead of being set directly as the content view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        binding =
            ActivityOutstandingInvoiceBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        addView(binding.root)
    }

    /**
     * The loader shown here stays visible until the invoice-items observer hides it.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        init()
        navigator.registerActivityObserver(this)
        viewModel.coordinatorDestinationsFlow.observeWith(myInvoiceScreenCoordinator)
        setLoaderVisible(true)
        initListeners()
        viewModel.invoiceFlow.observe {
            val myInvoices = it.data
        }

        viewModel.creditLimitFlow.observe {
            // Only the first credit-limit entry is displayed.
            if (it != null && it.data != null) {
                if (it.data?.companyCreditLimit?.creditLimit?.isNotEmpty() == true) {
                    it.data?.companyCreditLimit?.creditLimit!![0].let {
                        // A missing, empty or "0" value shows a formatted 0.0, and any other text
                        // is parsed, so "1500" shows formatAmount(1500.0).
                        if (it?.creditLimit != null && it.creditLimit.isNotEmpty()) {
                            if (it.creditLimit != "0") {
                                binding.tvOrderId.text = MarketConstants.formatAmount(it.creditLimit.toDouble())
                            } else {
                                binding.tvOrderId.text = MarketConstants.formatAmount(0.0)
                            }
                        } else {
                            binding.tvOrderId.text = MarketConstants.formatAmount(0.0)
                        }
                        // Shows the day count followed by the localized duration label.
                        binding.tvInvoiceNumber.text = it.totalDaysOfInvoices.toString()+ " " + getString(R.string.pay_later_credit_duration_0days)
                        if (it.balance != null && it.balance.isNotEmpty()) {
                            if (it.balance != "0") {
                                binding.tvOrderDate.text = MarketConstants.formatAmount(it.balance.toDouble())
                            } else {
                                binding.tvOrderDate.text = MarketConstants.formatAmount(0.0)
                            }
                        } else {
                            binding.tvOrderDate.text = MarketConstants.formatAmount(0.0)
                        }


                        if (it.availableLimit != null && it.availableLimit.isNotEmpty()) {
                            if (it.availableLimit != "0") {
                                binding.tvAvailableCredit.text = MarketConstants.formatAmount(it.availableLimit.toDouble())
                            } else {
                                binding.tvAvailableCredit.text = MarketConstants.formatAmount(0.0)
                            }
                        } else {
                            binding.tvAvailableCredit.text = MarketConstants.formatAmount(0.0)
                        }
                    }


                }
            }
        }

        // Only the first open-items entry is used for the totals and for the list.
        viewModel.invoiceItemsFlow.observe { res->
            setLoaderVisible(false)
            if (!res.customerItemdata.customerOpenItems.isNullOrEmpty()) {
                myInvoiceItems = res
                binding.tvOpenOrder.text =
                    MarketConstants.formatAmount(res.customerItemdata.customerOpenItems[0].summary.open_orders.toDouble())
                binding.invoiceCountTxt.text =
                    res.customerItemdata.customerOpenItems[0].items.size.toString() +" "+getString(
                        R.string.out_invoices_txt)
                // With zero items, the count reads "0" plus the label and no list is built.
                if (res.customerItemdata.customerOpenItems[0].items.isNotEmpty()) {
                    binding.layoutOutstandingInvoice.visibility = View.VISIBLE
                    val config = preferences.storeConfigData
                    if (config != null) {
                        // Points are looked up only when loyalty is enabled in the store config,
                        // the login is not FOS, the customer status is true and the opt-in is "1".
                        // Every other case builds the list straight away with disableValues left
                        // as it is.
                        if (config.isLoyaltyEnabled && !preferences.isFOSLogin && preferences.loyaltyCustomerStatus == true) {
                            val loyaltyOptinStatus = preferences.loyaltyOptInStatus!!
                            if (loyaltyOptinStatus == "1") {
                                setLoaderVisible(true)
                                viewModel.getLoyalCustomer()
                            } else {
                                setupRecyclerView(this)
                            }
                        } else {
                            setupRecyclerView(this)
                        }
                    } else {
                        setupRecyclerView(this)
                    }


                }
            }

        }
        // Triggered by getLoyalCustomer above.
        viewModel.loyaltyCustomerFlow.observe { res->
            setLoaderVisible(false)
            if(res !=null) {
                // Only an explicit "false" counts as failure, so a missing status is treated as
                // success.
                if (res.customerResponseData.response?.status?.success != "false") {
                    // A missing customer or missing points counts as 0 points.
                    loyaltyPoints = res.customerResponseData.response?.customers?.customer?.firstOrNull()?.loyaltyPoints ?: 0
                    // Saved so other screens can read the customer's point balance.
                    preferences.saveYourGroPoints(loyaltyPoints.toString())
                    setLoaderVisible(true)
                    // The list is built only after the redeemable ratio arrives in the next
                    // observer.
                    viewModel.isRedeemable()

                } else {
                    setupRecyclerViewWithoutPoints()
                }
            } else {
                setupRecyclerViewWithoutPoints()
            }
        }

        // Each invoice's point cost is its balance divided by the ratio. For example, a ratio of
        // "1000" and a balance of 250000 give 250 points, so a customer holding 200 points gets
        // true (disabled) for that row.
        viewModel.loyaltyIsRedeemableFlow.observe { res->
            setLoaderVisible(false)
                // Any failure while computing the flags is printed, and the list is shown with
                // paying by points disabled.
                try {
                        if (myInvoiceItems?.customerItemdata?.customerOpenItems!=null && myInvoiceItems?.customerItemdata?.customerOpenItems?.size!! > 0) {
                            res?.responseData?.response?.points?.redeemable?.points_currency_ratio.also { it1 ->
                                pointsCurrencyRatio = it1
                            }
                            // An invoice is disabled when its cost in points exceeds the customer's points
                            for (position in 0 until myInvoiceItems.customerItemdata.customerOpenItems[0].items.size) {
                                // The ratio is parsed as a Float and the balance as a Double, and
                                // the product is Double.
                                redeemablePoints = (1 /
                                        (res?.responseData?.response?.points?.redeemable?.points_currency_ratio)!!.toFloat() *
                                        myInvoiceItems.customerItemdata.customerOpenItems[0].items[position].balance.toDouble())
                                disableValues.add(DisableValues(loyaltyPoints < redeemablePoints))
                            }
                            // Flags were appended in item order, so flag i matches row i in the
                            // adapter.
                            setupRecyclerView(this)
                        }
                    } catch (e: Exception) {
                        System.out.print(e.message.toString())
                        setupRecyclerViewWithoutPoints()
                    }
        }


    }


    /**
     * Shows the invoices when the customer's points could not be worked out. The adapter reads one
     * flag per row, so each invoice gets one that disables paying it with points.
     */
    private fun setupRecyclerViewWithoutPoints() {
        if (!::myInvoiceItems.isInitialized) return
        // Cleared first so the list holds exactly one flag per current item.
        disableValues.clear()
        myInvoiceItems.customerItemdata.customerOpenItems[0].items.forEach { _ ->
            disableValues.add(DisableValues(true))
        }
        setupRecyclerView(this)
    }

    /**
     * Uses the same points formula as the redeemable observer, with the ratio stored there. The
     * dialog receives the balance, document number, point cost and order id.
     */
    override fun onPayOutstanding(docNum: Double, documentNumber: String, orderId: String?) {
        redeemablePoints = (1.0 / (pointsCurrencyRatio?.toFloat() ?: "0".toFloat()) * docNum)
        val bundle = Bundle()
        bundle.putDouble("balance", docNum)
        bundle.putString("documentNumber", documentNumber)
        bundle.putDouble("points", redeemablePoints)
        bundle.putString("orderId", orderId)

        val paymentMethodFragment = PaymentMethodFragment(bundle, this)

        paymentMethodFragment.show(supportFragmentManager, paymentMethodFragment.tag)
    }

    /**
     * Starts the invoice request whose result the invoice-items observer handles.
     */
    fun initListeners() {
        viewModel.getMyInvoice()
        binding.backArrow.setOnClickListener { finish() }
    }


    companion object {
        /**
         * Builds a new adapter from the activity's current invoices and flags, and attaches it
         * with a vertical layout and dividers. Every caller invokes it only after myInvoiceItems
         * is set.
         */
        fun setupRecyclerView(activity: MyInvoiceActivity) {

            with(activity.binding.recyclerviewInvoice) {
                layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                addItemDecoration(ItemDividerDecoration(activity))
                activity.adapter = InvoiceAdapter(
                    activity.myInvoiceItems, activity,
                    activity.disableValues
                )
                activity.binding.recyclerviewInvoice.adapter = activity.adapter
            }

        }
    }

    private fun setLoaderVisible(isVisible: Boolean) {
        if (isVisible) {
            // Brought to the front so the overlay covers the list while a request is pending.
            binding.progressLayout.container.bringToFront()
            binding.progressLayout.container.visibility = View.VISIBLE
        } else {
            binding.progressLayout.container.visibility = View.GONE
        }
    }

}
