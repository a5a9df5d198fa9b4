/*
 * Runs the checkout step where the shopper picks a delivery date, sees the delivery address and
 * store hours, and chooses a payment method before going on to order review. onCreate takes
 * customer and address data from Preferences or asks DeliveryPaymentViewModel to fetch them, then
 * subscribes to the view model's flows; each result hides the progress overlay and stores values
 * such as cartDetailsResponse, customerAddresses or creditLimitResponse. When cart details arrive,
 * refreshPaymentMethods picks a default payment method and builds the payment list, and
 * bindDeliveryAddress sends the first address to the view model. The date adapter and the payment
 * and timing dialogs report choices back through the listener methods, which store them and send
 * shipping, time-slot or work-time updates through the view model. The mutable fields are state
 * shared by these callbacks, so most methods read values that another callback wrote earlier.
 */
package com.mobile.gro247.newux.view.delivery_payment

import adapters.DeliveryDateAdapter
import adapters.PaymentSelectionAdapter
import android.app.Activity
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gro247.mobileapp.vn.R
import com.google.gson.Gson
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.UniLeverApp
import com.mobile.gro247.ViewIds
import com.mobile.gro247.base.BaseActivity
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.model.cart.AvailableDeliveryDates
import com.mobile.gro247.model.cart.AvailablePaymentMethods
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.login.CustomerDetails
import com.mobile.gro247.model.login.CustomerDetailsData
import com.mobile.gro247.model.operation_days.OperationDays
import com.mobile.gro247.model.order.CustomerAddress
import com.mobile.gro247.model.order.CustomerAddressResponse
import com.mobile.gro247.model.order.uDropShippingDetails
import com.mobile.gro247.model.orderlimit.CheckProductOrderLimit
import com.mobile.gro247.model.paylater.CreditLimit
import com.mobile.gro247.model.paylater.CreditLimitResponse
import com.mobile.gro247.model.paylater.GetOverDueBalance
import com.mobile.gro247.newux.view.delivery_payment.fragment.PaymentFragment
import com.mobile.gro247.newux.view.delivery_payment.fragment.TimingFragment
import com.mobile.gro247.newux.viewmodel.delivery_payment.DeliveryPaymentViewModel
import com.mobile.gro247.utility.CartUtils
import com.mobile.gro247.utility.DateUtils
import com.mobile.gro247.utility.MarketConfigUtils
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.utility.AppUtils2.setGoneAll
import com.mobile.gro247.utility.showLongToast
import com.mobile.gro247.utility.visible
import app.binding.ActivityDeliveryPaymentNewuxBinding
import app.binding.LogoutDialogBinding
import app.navigation.DeliveryPaymentCoordinator
import org.threeten.bp.LocalDateTime
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Implements the listener interfaces of the date adapter, PaymentFragment, TimingFragment and
 * PaymentSelectionAdapter, so every choice made in those components comes back as a call on this
 * activity.
 */
class DeliveryPaymentActivityNewUx : BaseActivity(),
    DeliveryDateAdapter.OnDateSelectedListener,
    PaymentFragment.Listener, TimingFragment.TimingListener,
    PaymentSelectionAdapter.SelectionListener {

    /**
     * Used by viewModelLazy, so it must be assigned before viewModel is first read in onCreate, or
     * the lateinit access throws.
     */
    lateinit var factory: ViewModelFactory
    private lateinit var binding: ActivityDeliveryPaymentNewuxBinding

    /**
     * Attached to this activity in onCreate and attached again when a launch through
     * activityLauncher returns RESULT_OK.
     */
    lateinit var navigator: Navigator

    /**
     * Receives viewModel.navigationEvents through observeWith in onCreate, so navigation asked for
     * by the view model, such as going to order review, goes through it.
     */
    lateinit var deliveryPaymentCoordinator: DeliveryPaymentCoordinator

    /**
     * Written only by the creditLimitFlow observer; refreshPaymentMethods and
     * updateReviewButtonState read the first credit-limit entry's balance and availableLimit from
     * it.
     */
    var creditLimitResponse: CreditLimitResponse? = null

    /**
     * Read only when the payment adapter is built: while it is null, the companycredit method is
     * left out of the list shown.
     */
    var overDueBalance: GetOverDueBalance? = null

    /**
     * Set when cartDetailsResult emits; many methods dereference it with !!, so they must run only
     * after the cart has loaded.
     */
    var cartDetailsResponse: CartDetailsResponse? = null

    /**
     * The delivery date currently chosen, written by the deliveryDatesFlow observer and by
     * onDateSelected.
     */
    var availableDeliveryDates: AvailableDeliveryDates? = null

    /**
     * The payment method currently chosen. It stays null until refreshPaymentMethods picks a
     * default, and later refreshes keep the earlier choice instead of picking again.
     */
    var availablePaymentMethods: AvailablePaymentMethods? = null

    var counter: Int = 0

    var checkProductOrderLimits: ArrayList<CheckProductOrderLimit>? = null

    /**
     * The formatted address text built by bindDeliveryAddress and shown in adrsSubTitleTVw.
     */
    var address = ""

    var customerName: String = ""

    /**
     * Sorted with AddressShippingComparator reversed; only the first entry is ever bound or sent.
     */
    var customerAddresses: List<CustomerAddress>? = null


    /**
     * Working-day entries: setupDeliveryTimings appends to it and onTimingSelected replaces it
     * with the list returned by the timing dialog.
     */
    var operationDays: ArrayList<OperationDays>? = ArrayList()

    /**
     * Passed to viewModel.shippingMethod as two separate arguments on every date selection.
     */
    private val exclusions = "No exclusions"

    /**
     * Dereferenced with !! in the company-credit checks of refreshPaymentMethods, so it must hold
     * a value before those branches run.
     */
    var creditLimit: CreditLimit? = null

    /**
     * Comes from the cached CustomerDetailsData or from customerDetailsFlow; its first
     * company_details entry supplies the working days and hours used in setupDeliveryTimings.
     */
    var customerDetails: CustomerDetails? = null

    /**
     * Created in onCreate; authReceiver also reads it, and that is safe only because the receiver
     * is registered after the assignment.
     */
    lateinit var preferences: Preferences
    /**
     * Builds the view model through factory on first access; ViewModelProvider keeps it for the
     * activity's scope, so rotation returns the same instance.
     */
    private val viewModelLazy: Lazy<DeliveryPaymentViewModel> = lazy {
        ViewModelProvider(this, factory)[DeliveryPaymentViewModel::class.java]
    }

    /**
     * A one-element array built in onCreate from the seller ID; onDateSelected passes it with !!,
     * so dates can only be chosen after onCreate has run.
     */
    private var dropShippingDetails: Array<uDropShippingDetails>? = null
    /**
     * The session dialog now shown, kept so that a later broadcast can dismiss it before showing a
     * new one.
     */
    var alertDialog: AlertDialog? = null
    lateinit var mDialogView: View

    /**
     * Shows a session-expired dialog whenever an "auth_braodcast" intent arrives on the local
     * broadcast manager. A new dialog is inflated on every broadcast, and any dialog still shown
     * is dismissed first.
     */
    private val authReceiver = (object : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            // Dismissing first keeps at most one session dialog on screen when several broadcasts
            // arrive.
            alertDialog?.dismiss()
            val logoutBinding = LogoutDialogBinding.inflate(layoutInflater)
            mDialogView = logoutBinding.root
            val alertDialogBuilder = AlertDialog.Builder(
                this@DeliveryPaymentActivityNewUx
            ).setView(mDialogView)
            alertDialog = alertDialogBuilder.create()
            mDialogView.findViewById<TextView>(ViewIds.logout_title).text =
                getString(R.string.session_expired_message)
            alertDialog?.show()
            // The flag is cleared right after the revoke call, so only the first broadcast while
            // it is true revokes the token; later ones only show the dialog.
            if (preferences.sessionExpiryVisibility == true) {
                viewModel.callRevokeCustomerToken()
                preferences.saveSessionExpiryVisibility(false)
            }

            mDialogView.findViewById<AppCompatButton>(ViewIds.btn_yes).setOnClickListener {
                alertDialog?.dismiss()
            }

            // Only the confirm button stays visible, and both buttons just close the dialog.
            setGoneAll(mDialogView.findViewById<AppCompatButton>(ViewIds.btn_no))
            mDialogView.findViewById<AppCompatButton>(ViewIds.btn_no).setOnClickListener {
                alertDialog?.dismiss()
            }


        }
    })

    val viewModel: DeliveryPaymentViewModel by viewModelLazy

    /**
     * Registered as a property initializer so the launcher exists before the activity starts, as
     * the Activity Result API requires; result codes other than RESULT_OK are ignored.
     */
    val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            when (it.resultCode) {
                Activity.RESULT_OK -> navigator.attachActivity(this)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeliveryPaymentNewuxBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This is the first read of viewModel, so factory must already be set here.
        observeWith(viewModel.navigationEvents, deliveryPaymentCoordinator)

        preferences = Preferences(this)
        // The single drop-shipping entry carries the seller ID from Preferences and is sent with
        // each shipping-method call from onDateSelected.
        dropShippingDetails =
            arrayOf(
                uDropShippingDetails(
                    preferences.sellerID.toString(),
                    "flatrate",
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    "flatrate",
                    "flatrate",
                    false,
                    true
                )
            )


        navigator.attachActivity(this)
        // Without cached customer data the details are fetched and cached when customerDetailsFlow
        // emits; with a cache the screen uses it at once and makes no request.
        if (preferences.customerDataObject == null) {
            viewModel.getCustomerData()
            observe(viewModel.customerDetailsFlow) { customerDetailsData ->
                preferences.customerDataObject = customerDetailsData
                customerDetails = customerDetailsData.data.customer
                updateOrderCountVisibility(customerDetails!!)
            }

        } else {
            val customerDataResponse: CustomerDetailsData = preferences.customerDataObject!!
            customerDetails = customerDataResponse.data.customer
            updateOrderCountVisibility(customerDetails!!)
        }
        // Gives screen readers the name of the current screen.
        binding.headerLayout.headerTitle.contentDescription = resources.getString(R.string.current_screen_orderinfi)

        // Shows the last saved store hours until setupDeliveryTimings or onTimingSelected writes
        // new text.
        if (!preferences.workTiming.isNullOrEmpty()){
            binding.workTimingTVw.text = preferences.workTiming
        }

        // setupDeliveryTimings can throw from its !! and first() calls on missing dates or company
        // details; the exception is printed and onCreate goes on. At this point
        // cartDetailsResponse is still null, so the call returns without doing anything.
        try {
            setupDeliveryTimings()
        } catch (e: Exception) {
            print(e)
        }

        // Cached addresses let the screen bind an address without a network call; otherwise
        // fetchAddress is asked for and the customerAddressFlow observer binds the address later.
        if (preferences.customerAddressObject != null) {

            val customerAddressResponse: CustomerAddressResponse =
                preferences.customerAddressObject!!
            customerAddresses =
                customerAddressResponse.data.customer.addresses

            val customerAddressResponses: CustomerAddressResponse =
                preferences.customerAddressObject!!
            customerAddresses =
                customerAddressResponses.data.customer.addresses.sortedWith(
                    AddressShippingComparator().reversed()
                ).toMutableList()

            setProgressVisible(false)
            // The cart has not loaded yet here, so only the address text is set; the
            // cartDetailsResult observer binds again, and that second call sends the shipping
            // address with the cart ID.
            bindDeliveryAddress(0)
        } else {
            viewModel.fetchAddress()
        }

        println("Performance Log  -- > Checkout 6 --> Delivery Init Done ${LocalDateTime.now()}")

        binding.covidMsgVw.visibility = View.GONE

        // The timing dialog returns its choice through onTimingSelected.
        binding.updateTimingTVw.setOnClickListener {
            TimingFragment().show(supportFragmentManager, TimingFragment::class.java.simpleName)
        }

        binding.headerLayout.backButton.setOnClickListener {
            onBackPressed()
        }

        // The payment dialog returns its choice through the listener methods this activity
        // implements.
        binding.changeTVw.setOnClickListener {
            PaymentFragment().show(supportFragmentManager, PaymentFragment::class.java.simpleName)
        }

        // The view model decides what review means; any navigation comes back through
        // navigationEvents to the coordinator.
        binding.reviewOrderBtn.setOnClickListener {
            viewModel.proceedToReviewOrder()
        }


        with(viewModel) {

            observe(shippingMethodResult) {
                setProgressVisible(false)
            }
            // A new cart resets the payment section with no error (isEnable false, amount "0") and
            // rebinds the first address so that setShippingAddress now gets the cart ID.
            observe(cartDetailsResult) {
                setProgressVisible(false)
                cartDetailsResponse = it
                refreshPaymentMethods(false, "0")
                if (!customerAddresses.isNullOrEmpty()) {
                    bindDeliveryAddress(0)
                }
            }
            observe(deliveryDatesFlow) {
                setProgressVisible(false)
                availableDeliveryDates = it
            }
            observe(paymentMethodResult) {
                setProgressVisible(false)
            }
            // Caching the response in Preferences lets the next visit take the cached branch in
            // onCreate and skip the fetch.
            observe(customerAddressFlow) {
                preferences.customerAddressObject = it
                customerAddresses =
                    it.data.customer.addresses.sortedWith(
                        AddressShippingComparator().reversed()
                    ).toMutableList()
                setProgressVisible(false)
                bindDeliveryAddress(0)
            }
            observe(shippingAddressResult) {
                onShippingAddressSet(it)
            }
            observe(workTimeResult) {
                setProgressVisible(false)
            }
            // Only stores the value; the payment list is not rebuilt here, so the new limit
            // affects only later refreshes and button updates.
            observe(creditLimitFlow) {
                creditLimitResponse = it
                setProgressVisible(false)
            }

        }
        // The receiver is registered here and again in onRestart, and it is unregistered in both
        // onStop and onDestroy, so broadcasts are not received while the activity is in the
        // background.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(authReceiver, IntentFilter("auth_braodcast"))

        //enabling status bar with white background color
         window.apply {
             // The status bar color is drawn only when the window draws system bar backgrounds, so
             // the flag is added before the color is set.
             addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
             statusBarColor = getColor(R.color.ux_status_bar_white)
         }


        // Called last, after every observer above is attached.
        viewModel.loadData()
    }

    /**
     * Does nothing while cartDetailsResponse is null. Otherwise it shows a cut-off countdown when
     * delivery is tomorrow, builds the store-hours text and the working-day list saved in
     * Preferences, fills the date picker and selects the first date, which sends the shipping
     * choice at once. Both get(0) and first() need a non-empty delivery-date list.
     */
    fun setupDeliveryTimings() {

        if (cartDetailsResponse != null) {
            val deliveryDate =
                cartDetailsResponse?.data?.customerCart?.available_delivery_dates?.get(0)?.delivery_date
            // The countdown shows only when the first available delivery date is exactly one day
            // after now by DateUtils.daysBetween.
            if (DateUtils.daysBetween(Date(), deliveryDate!!) == 1
            ) {
                binding.tvorderMsgLayout.visibility = View.VISIBLE
                val deliveryCutTime =
                    cartDetailsResponse?.data?.customerCart?.delivery_cut_off_time
                // Milliseconds are turned into whole seconds. For 9000 seconds, toHours gives 2
                // and % 24 keeps it 2; toMinutes gives 150, minus 2 × 60 leaves 30, so the message
                // shows 2 hours and 30 minutes.
                val timeLeftInSeconds =
                    DateUtils.getMillisUntilEndOfDay(deliveryCutTime) / 1000
                val hours =
                    (TimeUnit.SECONDS.toHours(timeLeftInSeconds) % TimeUnit.DAYS.toHours(1))
                val minutes =
                    TimeUnit.SECONDS.toMinutes(timeLeftInSeconds) - TimeUnit.SECONDS.toHours(
                        timeLeftInSeconds
                    ) * 60
                binding.tvorderMsg.text = String.format(getString(R.string.cart_order_within_msg), hours, minutes)
            }

            val availableDeliveryDates =
                cartDetailsResponse?.data?.customerCart?.available_delivery_dates
            availableDeliveryDates?.let { list ->
                binding.workTimingTVw.text = buildString {
                    append(getString(R.string.store_hours)).append(" ")
                    // Uses the company's working_days when present and neither the text "null" nor
                    // empty, turning ", " into "," so that each split token is a bare day name;
                    // otherwise a fixed six-day list is used.
                    var workingDays =
                        if (customerDetails?.company_details?.get(0)?.working_days != null && customerDetails?.company_details?.get(
                                0
                            )?.working_days != "null" && customerDetails?.company_details?.get(0)?.working_days!!.length > 0
                        ) customerDetails?.company_details?.get(0)?.working_days!!.replace(", ", ",")
                        else if ("viup".equals("ph", ignoreCase = true)) customerDetails?.company_details?.get(0)?.beat_details!!.beat_value!!.replace(", ", ",")
                        else "Thứ Hai,Thứ Ba,Thứ Tư,Thứ Năm,Thứ Sáu,Thứ Bảy"

                    // Each token is matched, ignoring case, against the short and long day name
                    // resources; a match adds that day as selected, and tokens that match no day
                    // are skipped.
                    for (e in workingDays.split(",".trim())) {
                        when {
                            e.equals(getString(R.string.mon), ignoreCase = true) || e.equals(
                                getString(R.string.monday), ignoreCase = true
                            ) -> {
                                operationDays?.add(
                                    OperationDays(
                                        getString(R.string.mon).uppercase(Locale.getDefault()), true, getString(
                                            R.string.monday
                                        )
                                    )
                                )
                            }
                            e.equals(getString(R.string.tue), ignoreCase = true) || e.equals(
                                getString(R.string.tuesday), ignoreCase = true
                            ) -> {
                                operationDays?.add(
                                    OperationDays(
                                        getString(R.string.tue).uppercase(Locale.getDefault()), true, getString(
                                            R.string.tuesday
                                        )
                                    )
                                )
                            }
                            e.equals(getString(R.string.wed), ignoreCase = true) || e.equals(
                                getString(R.string.wednesday), ignoreCase = true
                            ) -> {
                                operationDays?.add(
                                    OperationDays(
                                        getString(R.string.wed).uppercase(Locale.getDefault()), true, getString(
                                            R.string.wednesday
                                        )
                                    )
                                )
                            }
                            e.equals(getString(R.string.thu), ignoreCase = true) || e.equals(
                                getString(R.string.thursday), ignoreCase = true
                            ) -> {
                                operationDays?.add(
                                    OperationDays(
                                        getString(R.string.thu).uppercase(Locale.getDefault()), true, getString(
                                            R.string.thursday
                                        )
                                    )
                                )
                            }
                            e.equals(getString(R.string.fri), ignoreCase = true) || e.equals(
                                getString(R.string.friday), ignoreCase = true
                            ) -> {
                                operationDays?.add(
                                    OperationDays(
                                        getString(R.string.fri).uppercase(Locale.getDefault()), true, getString(
                                            R.string.friday
                                        )
                                    )
                                )
                            }
                            e.equals(getString(R.string.sat), ignoreCase = true) || e.equals(
                                getString(R.string.saturday), ignoreCase = true
                            ) -> {
                                operationDays?.add(
                                    OperationDays(
                                        getString(R.string.sat).uppercase(Locale.getDefault()), true, getString(
                                            R.string.saturday
                                        )
                                    )
                                )
                            }
                            e.equals(getString(R.string.sun), ignoreCase = true) || e.equals(
                                getString(R.string.sunday), ignoreCase = true
                            ) -> {
                                operationDays?.add(
                                    OperationDays(
                                        getString(R.string.sun).uppercase(Locale.getDefault()), true, getString(
                                            R.string.sunday
                                        )
                                    )
                                )
                            }
                        }
                    }

                    // All seven days are then added as unselected. distinctBy keeps the first
                    // entry per title, so a day added as selected by the loop above wins over its
                    // default here.
                    operationDays?.add(
                        OperationDays(
                            getString(R.string.mon).uppercase(Locale.getDefault()), false, getString(
                                R.string.monday
                            )
                        )
                    )
                    operationDays?.add(
                        OperationDays(
                            getString(R.string.tue).uppercase(Locale.getDefault()), false, getString(
                                R.string.tuesday
                            )
                        )
                    )
                    operationDays?.add(
                        OperationDays(
                            getString(R.string.wed).uppercase(Locale.getDefault()), false, getString(
                                R.string.wednesday
                            )
                        )
                    )
                    operationDays?.add(
                        OperationDays(
                            getString(R.string.thu).uppercase(Locale.getDefault()), false, getString(
                                R.string.thursday
                            )
                        )
                    )
                    operationDays?.add(
                        OperationDays(
                            getString(R.string.fri).uppercase(Locale.getDefault()), false, getString(
                                R.string.friday
                            )
                        )
                    )
                    operationDays?.add(
                        OperationDays(
                            getString(R.string.sat).uppercase(Locale.getDefault()), false, getString(
                                R.string.saturday
                            )
                        )
                    )
                    operationDays?.add(
                        OperationDays(
                            getString(R.string.sun).uppercase(Locale.getDefault()), false, getString(
                                R.string.sunday
                            )
                        )
                    )

                    // For working days "Mon,Tue" the list is MON✓, TUE✓, MON✗ … SUN✗, and this
                    // keeps MON✓, TUE✓, WED✗, THU✗, FRI✗, SAT✗, SUN✗: the selected days come
                    // first, then the rest in week order.
                    val uniqueList = operationDays!!.distinctBy { it.title }
                    preferences.saveWorkingHoursList("")
                    val gson = Gson()
                    // The JSON list is what the timing dialog can read back; onTimingSelected
                    // receives a list in the same OperationDays shape.
                    preferences.saveWorkingHoursList(gson.toJson(uniqueList))

                    // When the company has both working days and working hours (neither null nor
                    // the text "null"), they are shown as stored. Otherwise the text is
                    // workingDays followed by a fixed opening-hours range.
                    append(if (customerDetails?.company_details?.get(0)?.working_days != null && customerDetails?.company_details?.get(
                            0
                        )?.working_days != "null" && customerDetails?.company_details?.get(0)?.working_days!!.length > 0 && customerDetails?.company_details?.get(
                            0
                        )?.working_hours != null && customerDetails?.company_details?.get(0)?.working_hours != "null"
                    ) "${customerDetails?.company_details?.get(0)?.working_days} ${customerDetails?.company_details?.get(0)?.working_hours}"
                    else {

                        val stringBuilder = StringBuilder()

                        uniqueList
                            .filter {
                                it.selected == true
                            }
                            .map {
                                "${"  "}${it.title}"
                            }
                            .forEach {
                                stringBuilder.append(it).append(",")
                            }

                        if ("viup".equals("ph", ignoreCase = true)) {
                            workingDays = stringBuilder.toString().dropLast(1)
                            workingDays + " 9:00 AM - 10:00 PM"
                        } else workingDays + " 8:00 - 19:00"

                    })

                }
                binding.workTimingTVw.visibility =
                    if ("viup".equals("th", ignoreCase = true)) View.GONE else View.VISIBLE

                // Clears every selection flag before the first date is marked, so only one date is
                // ever selected; first() throws on an empty list.
                for (i in list.indices) {
                    list[i].selected = false
                }

                val selectedDeliveryDate = list.first()
                selectedDeliveryDate.selected = true


                // With multiple addresses enabled in the market config the adapter gets only the
                // first date; otherwise it gets every date. The !! throws if the config or its
                // checkout section is missing.
                if (MarketConfigUtils.getMarketConfig(
                        UniLeverApp.getAppContext(), "viup"
                    )?.config?.checkout?.isMultipleAddress!!
                ) {
                    val adapter = DeliveryDateAdapter(this, list.toList().filterIndexed { index, deliveryDate ->
                                index == 0 }.toTypedArray(),
                        this, cartDetailsResponse!!
                    )
                    val layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
                    binding.deliveryDatesRecVw.layoutManager = layoutManager

                    binding.deliveryDatesRecVw.adapter = adapter
                } else {
                    val adapter = DeliveryDateAdapter(this, list, this, cartDetailsResponse!!)
                    val layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
                    binding.deliveryDatesRecVw.layoutManager = layoutManager

                    binding.deliveryDatesRecVw.adapter = adapter
                }

                // Called directly so that the default date's shipping method and time slot are
                // sent without a tap from the user.
                onDateSelected(selectedDeliveryDate)
            }

        }
    }
    /**
     * Called once customer details are known, from the cache or customerDetailsFlow. It hides
     * updateTimingTVw and workTimingTVw; setupDeliveryTimings is the only shown code that makes
     * workTimingTVw visible again.
     */
    fun updateOrderCountVisibility(customerDetailsData: CustomerDetails) {

        if (customerDetailsData.orderCount > 0 && !"viup".equals("th", ignoreCase = true)) {

            binding.updateTimingTVw.visibility = View.GONE
            binding.workTimingTVw.visibility = View.GONE
        } else {

            binding.updateTimingTVw.visibility = View.GONE
            binding.workTimingTVw.visibility = View.GONE
        }
    }

    /**
     * Clears every method's selected flag, sorts by PaymentMethodCodeComparator, picks a default
     * only while availablePaymentMethods is null, updates the summary card and cart notification,
     * then rebuilds the payment list. isEnable true means the error state, with the error panel
     * shown and review disabled; errorMsg must parse as a Double, which is why callers pass "0".
     */
    fun refreshPaymentMethods(isEnable: Boolean, errorMsg: String) {

        cartDetailsResponse?.data?.customerCart?.available_payment_methods?.let { list ->
            list.forEach { availablePaymentMethods ->
                availablePaymentMethods.selected = false
            }

            if (list.size > 1) {
                list.sortWith(PaymentMethodCodeComparator())
            }

            if ("viup".equals("ph", ignoreCase = true) || "viup".equals("th", ignoreCase = true)) {
                if (availablePaymentMethods == null) {
                    // Prefers the enabled companycredit method and falls back to the first enabled
                    // method; first() throws when no method is enabled.
                    availablePaymentMethods = list.filter { it.isEnable.toBoolean() }
                        .firstOrNull { it.code == "companycredit" } ?: list.filter { it.isEnable.toBoolean() }.first()
                    availablePaymentMethods!!.selected = false

                    //condition for free tier
                    val balance = creditLimitResponse?.data?.companyCreditLimit?.creditLimit?.get(0)?.balance

                    if (availablePaymentMethods?.code == "companycredit" && availablePaymentMethods?.isEnable!!.toBoolean()) {
                        // Company credit is kept only when the credit limit covers the cart. With
                        // availableLimit 5000 and a grand total of 1200 it stays and is marked
                        // enabled; with a total of 6000 the choice falls back to cashondelivery,
                        // or to the first method when that code is absent.
                        if ("viup".equals("ph", ignoreCase = true) && !balance.isNullOrEmpty() && balance.toDouble() > 0) {
                            availablePaymentMethods = list.find { it.code == "cashondelivery" } ?: list.first()
                            availablePaymentMethods!!.selected = false
                        } else if (creditLimit!!.availableLimit.toDouble() > cartDetailsResponse?.data?.customerCart?.prices?.grand_total?.value!!) {
                            availablePaymentMethods!!.selected = false
                            availablePaymentMethods!!.isEnable = "true"
                        } else {
                            availablePaymentMethods = list.find { it.code == "cashondelivery" } ?: list.first()
                            availablePaymentMethods!!.selected = false
                        }
                    } else if (availablePaymentMethods?.code == "cashondelivery" && !availablePaymentMethods?.isEnable!!.toBoolean()) {
                        availablePaymentMethods = list.find { it.code == "cashondelivery" } ?: list.first()
                        availablePaymentMethods!!.selected = false
                    }
                }
                else
                availablePaymentMethods!!.selected = false
            }
            else {

                // Without an earlier choice the default is the purchaseorder method, or the first
                // method when none has that code; a disabled companycredit default falls back to
                // cashondelivery.
                if (availablePaymentMethods == null) {
                    availablePaymentMethods = list.firstOrNull { it.code == "purchaseorder" } ?: list.first()
                    availablePaymentMethods!!.selected = false
                    if (availablePaymentMethods?.code == "companycredit" && !availablePaymentMethods?.isEnable!!.toBoolean()) {
                        availablePaymentMethods = list.find { it.code == "cashondelivery" } ?: list.first()
                        availablePaymentMethods!!.selected = false
                    } else if (availablePaymentMethods?.code == "companycredit" && !availablePaymentMethods?.isEnable!!.toBoolean()) {
                        if (creditLimit!!.availableLimit.toDouble() > cartDetailsResponse?.data?.customerCart?.prices?.grand_total?.value!!) {
                            availablePaymentMethods!!.selected = false
                            availablePaymentMethods!!.isEnable = "true"
                        } else {
                            availablePaymentMethods = list.find { it.code == "cashondelivery" } ?: list.first()
                            availablePaymentMethods!!.selected = false
                        }
                    }
                }
                else
                availablePaymentMethods!!.selected = false
            }

            // The !! holds because every path above leaves availablePaymentMethods set whenever
            // the cart lists methods.
            updatePaymentMethodView(isEnable, errorMsg, availablePaymentMethods!!)

            // Runs after updatePaymentMethodView so that a cart over its order limit can disable
            // review again after the card enabled it.
            showCartNotification(cartDetailsResponse!!)
        }



            // Runs even when the cart has no payment-method list; in that case only the visibility
            // changes take effect.
            binding.apply {

                if (!"viup".equals("ph", ignoreCase = true) && !"viup".equals("th", ignoreCase = true)) {
                    binding.recyclerviewPayment.visibility = View.GONE
                } else {
                binding.recyclerviewPayment.visibility = View.VISIBLE
                binding.paymentCardVw.visibility = View.GONE
                binding.clPaymentError.visibility = View.GONE
                binding.reviewOrderBtn.isEnabled = true

                cartDetailsResponse?.data?.customerCart?.let { customerCart ->
                    customerCart.available_payment_methods?.let {



                        it.forEach { paymentMethods ->
                            paymentMethods.selected = false
                        }

                        if (it.size > 1) {
                            it.sortWith(PaymentMethodCodeComparator())
                        }
                        // Matches by code rather than by object, because a reloaded cart brings
                        // new method objects; every entry with that code is marked selected.
                        var defaultMethod =
                            it.find { paymentMethods -> paymentMethods.code == (if (availablePaymentMethods != null) availablePaymentMethods!!.code else "") }
                        defaultMethod?.selected = true
                        it.forEach { paymentMethods ->
                            if (defaultMethod != null && defaultMethod.code == paymentMethods.code)
                                paymentMethods.selected = true
                        }


                        // The checkmo method is never shown; the match is exact and
                        // case-sensitive.
                        val paymentMethods = it.filterNot { paymentMethods -> paymentMethods.code.equals("checkmo", ignoreCase = false) }.toTypedArray()

                        if (paymentMethods.size > 1) {
                            paymentMethods.sortWith(PaymentMethodTitleComparator())
                        }

                        // The local named creditLimitResponse holds the adapter. The credit-aware
                        // adapter is used only when both the credit response and overDueBalance
                        // are present; otherwise companycredit is removed from the list. Both
                        // paths throw if the cart has no grand total.
                        val creditLimitResponse = if (this@DeliveryPaymentActivityNewUx.creditLimitResponse != null && overDueBalance != null) {
                            PaymentSelectionAdapter(UniLeverApp.getAppContext(), paymentMethods, this@DeliveryPaymentActivityNewUx, this@DeliveryPaymentActivityNewUx.creditLimitResponse, cartDetailsResponse?.data?.customerCart?.prices?.grand_total?.value!!)
                        }
                        else{
                            val filteredMethods = paymentMethods.filterNot { paymentMethod -> paymentMethod.code.equals("companycredit", ignoreCase = false) }.toTypedArray()
                            PaymentSelectionAdapter(UniLeverApp.getAppContext(), filteredMethods, this@DeliveryPaymentActivityNewUx, cartDetailsResponse?.data?.customerCart?.prices?.grand_total?.value!!)
                        }
                        val layoutManager =
                            LinearLayoutManager(this@DeliveryPaymentActivityNewUx)
                        layoutManager.orientation=LinearLayoutManager.VERTICAL
                        binding.recyclerviewPayment.layoutManager=layoutManager
                        binding.recyclerviewPayment.adapter=creditLimitResponse
                    }
                }

                // Runs last so that its credit checks override the enabled state set at the start
                // of this block.
                updateReviewButtonState()
                }
        }

    }

    /**
     * With companycredit or no method chosen, review is disabled when the grand total exceeds
     * availableLimit (a missing limit counts as 0.0) or when the first credit entry has a positive
     * balance; if neither holds, the button is left as it was. Any other method enables it. A
     * total of 1200 against a limit of "1000" disables the button.
     */
    fun updateReviewButtonState() {
        val balance = creditLimitResponse?.data?.companyCreditLimit?.creditLimit?.get(0)?.balance
        if (availablePaymentMethods?.code.equals("companycredit", ignoreCase = false) || availablePaymentMethods == null) {
            if (cartDetailsResponse?.data?.customerCart?.prices?.grand_total?.value!! > (creditLimitResponse?.data?.companyCreditLimit?.creditLimit?.get(0)?.availableLimit?.toDouble() ?: 0.0)) {
                binding.reviewOrderBtn.isEnabled = false
                binding.reviewOrderBtn.background = getDrawable(R.drawable.review_disable_round_btn)
                binding.reviewOrderBtn.setTextColor(getColor(R.color.grey_disabled_button_text_color))
            } else if (!balance.isNullOrEmpty() && balance.toDouble() > 0) {
                binding.reviewOrderBtn.isEnabled = false
                binding.reviewOrderBtn.background = getDrawable(R.drawable.review_disable_round_btn)
                binding.reviewOrderBtn.setTextColor(getColor(R.color.grey_disabled_button_text_color))
            }
        } else {
            binding.reviewOrderBtn.isEnabled = true
            binding.reviewOrderBtn.background = getDrawable(R.drawable.review_dark_blue_round_btn)
            binding.reviewOrderBtn.setTextColor(getColor(R.color.white))
        }
    }

    fun showCartNotification(cartDetailsResponse: CartDetailsResponse){
        cartDetailsResponse.data?.customerCart?.let {
            if (!it.cart_notification.isNullOrEmpty() && !it.cart_notification?.get(0)?.max_order_total.isNullOrEmpty()) {
                if (it.prices?.grand_total?.value!! > it.cart_notification?.get(0)?.max_order_total?.toDouble()!!) {
                    binding.paymentCardVw.setGone()
                    binding.clPaymentError.visible()
                    binding.paymentErrorSubTitle.text = cartDetailsResponse.data!!.customerCart!!.cart_notification!![0].cart_notification_message
                    binding.reviewOrderBtn.isEnabled = false
                    binding.reviewOrderBtn.setBackgroundResource(R.drawable.rounded_disabledbutton)
                    binding.paymentErrorOverdueAmount.setGone()
                }
            }
        }
    }
    /**
     * isEnable true shows the error panel and disables review; false shows the payment card and
     * enables review. The method title and subtitle always follow the availablePaymentMethods
     * argument, blank when it is null.
     */
    private fun updatePaymentMethodView(isEnable: Boolean, errorMsg:String, availablePaymentMethods: AvailablePaymentMethods?){

        "viup".equals("tr", ignoreCase = true)
        binding.paymentCardVw.visibility = if(isEnable) View.GONE else View.VISIBLE
        binding.clPaymentError.visibility = if(isEnable) View.VISIBLE else View.GONE
        // errorMsg is parsed as a number and shown with the market's currency symbol; text that is
        // not numeric throws.
        binding.paymentErrorOverdueAmount.text = getString(R.string.payment_error_over_due_amount, MarketConstants.formatPriceWithSymbol(errorMsg.toDouble()))
        binding.reviewOrderBtn.isEnabled = !isEnable
        binding.reviewOrderBtn.setBackgroundResource(if(isEnable) R.drawable.rounded_disabledbutton else R.drawable.rounded_allowaccess)
        binding.reviewOrderBtn.setTextColor(ContextCompat.getColor(this, if(isEnable) R.color.zipcodeguide else R.color.new_white))

        //payment method
        binding.paymentTitleTVw.text = if (availablePaymentMethods != null) availablePaymentMethods.title else ""
        binding.paymentTitleTVw.contentDescription = if (availablePaymentMethods != null) availablePaymentMethods.title else ""

        // Preferred methods text
        // card & icons
        if (availablePaymentMethods?.code.equals("cashondelivery", ignoreCase = false)) {
            binding.paymentSubTitleTVw.text = getString(R.string.preferred_payment_text)
            binding.paymentSubTitleTVw.contentDescription = getString(R.string.preferred_payment_text)
            binding.paymentSubTitleTVw.visible()
             if ("viup".equals("th", ignoreCase = true)) {
                binding.paymentIconOne.visibility = View.VISIBLE
                binding.paymentIconTwo.visibility = View.VISIBLE
            } else {
                binding.paymentIconOne.visibility = View.GONE
                binding.paymentIconTwo.visibility = View.GONE
            }
        } else {
            binding.paymentIconOne.visibility = View.GONE
            binding.paymentIconTwo.visibility = View.GONE
            binding.paymentSubTitleTVw.visibility = View.INVISIBLE
        }


        //errors and messages
        binding.paymentErrorOverdueAmount.text = getString(
            R.string.payment_error_over_due_amount,
            MarketConstants.formatPriceWithSymbol(errorMsg.toDouble())
        )
        binding.reviewOrderBtn.isEnabled = !isEnable
        binding.reviewOrderBtn.setBackgroundResource(if(!isEnable) R.drawable.rounded_allowaccess else R.drawable.rounded_disabledbutton)
        binding.reviewOrderBtn.setTextColor(ContextCompat.getColor(this@DeliveryPaymentActivityNewUx, if(!isEnable) R.color.new_white else R.color.zipcodeguide))
    }

    /**
     * The parameter holds a payment method despite its name. The dialog's choice becomes the
     * current method, the card is redrawn with amount "0", and the order-limit check runs again;
     * cartDetailsResponse must already be loaded.
     */
    override fun onPaymentMethodSelected(availableDeliveryDates: AvailablePaymentMethods, isEnable: Boolean) {
        availablePaymentMethods = availableDeliveryDates
        updatePaymentMethodView(isEnable, "0", availableDeliveryDates)
        showCartNotification(cartDetailsResponse!!)
    }


    /**
     * A selection in the payment list only stores the method and re-checks the review button; the
     * summary card is not redrawn.
     */
    override fun onMethodSelected(availableDeliveryDates: AvailablePaymentMethods?) {

        availablePaymentMethods = availableDeliveryDates
        updateReviewButtonState()

    }

    /**
     * Closes the screen when the payment dialog asks to go back.
     */
    override fun onBackRequested() {
        finish()
    }

    /**
     * A single overlay with no request count: whichever result arrives first hides it, even if
     * other requests are still in flight. bringToFront keeps it drawn above its sibling views.
     */
    fun setProgressVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.progressLayout.progressContainer.bringToFront()
            binding.progressLayout.progressContainer.visibility = View.VISIBLE
            binding.progressLayout.progressText.visibility = View.GONE
        } else {
            binding.progressLayout.progressContainer.visibility = View.GONE
        }

    }

    /**
     * Always binds the first address of the sorted list. For street ["12 Main St", "Block B"],
     * district "D1", city "C", region "R" and country code "VN" the text is "12 Main St, Block B,
     * D1, C, R, VN". The first three street lines skip null values and the text "null".
     */
    fun bindDeliveryAddress(position: Int) {

        if (!customerAddresses.isNullOrEmpty()){
            val addressDetails = customerAddresses!!
            val streetDetails = addressDetails[0].street
            val street0 = if (streetDetails.getOrNull(0) != null && streetDetails.getOrNull(0) != "null") streetDetails[0] else ""
            val street1 = if (streetDetails.getOrNull(1) != null && streetDetails.getOrNull(1) != "null") ", ${streetDetails[1]}" else ""
            val street2 = if (streetDetails.getOrNull(2) != null && streetDetails.getOrNull(2) != "null") ", ${streetDetails[2]}" else ""
            val street3 = if (streetDetails.getOrNull(3) == null) "" else ", " + streetDetails[3]
            val district = addressDetails[0].district.isNullOrEmpty().takeIf { !it }?.let { ", ${addressDetails[0].district}" } ?: ""
            val region = addressDetails[0].region.region.isNullOrEmpty().takeIf { !it }?.let { ", ${addressDetails[0].region.region}" } ?: ""
            address = StringBuilder().apply { append(street0).append(street1).append(street2).append(street3).append(district).append(", ").append(addressDetails[0].city).append(region).append(", ").append(addressDetails[0].country_code)}.toString()
            val tempList: String? = addressDetails[0].firstname
            customerName = "$tempList  ${addressDetails[0].lastname}"
            binding.adrsTitleTVw.text = customerName
            binding.adrsSubTitleTVw.text = address
            // Shows the overlay before the shipping address is sent; the address goes only once
            // the cart is known, with the cart ID or an empty ID.
            setProgressVisible(true)
            if (cartDetailsResponse != null) {
                viewModel.setShippingAddress(
                    addressDetails[0], cartDetailsResponse?.data?.customerCart?.id ?: ""
                )
            }
        }
        else {
            // With no saved address a toast is shown and nothing is sent.
            val toastMessage = getString(R.string.address_error_messages)
            showLongToast(toastMessage)
        }

    }

    /**
     * Stores the chosen date, shows the overlay and sends the shipping method with carrier and
     * method codes from CartUtils, then submits the time slot for the same date. The !! calls
     * throw if the cart has not loaded or if its codes or the date are missing.
     */
    override fun onDateSelected(
        availableDeliveryDates: AvailableDeliveryDates
    ) {
        this@DeliveryPaymentActivityNewUx.availableDeliveryDates = availableDeliveryDates
        setProgressVisible(true)
        if (this@DeliveryPaymentActivityNewUx.availableDeliveryDates != null) {
            viewModel.shippingMethod(
                cartDetailsResponse?.data?.customerCart?.id.orEmpty(),
                this@DeliveryPaymentActivityNewUx.availableDeliveryDates!!,
                exclusions,
                exclusions,
                cartDetailsResponse?.let { CartUtils.getShippingCarrierCode(it) }!!,
                cartDetailsResponse?.let { CartUtils.getShippingMethodCode(it) }!!,
                dropShippingDetails!!
            )
            viewModel.selectTimeSlotSubmit(
                cartDetailsResponse!!,
                this@DeliveryPaymentActivityNewUx.availableDeliveryDates?.delivery_date!!
            )
        } else {
            viewModel.shippingMethod(
                cartDetailsResponse?.data?.customerCart?.id.orEmpty(),
                AvailableDeliveryDates(""),
                exclusions,
                exclusions,
                cartDetailsResponse?.let { CartUtils.getShippingCarrierCode(it) }!!,
                cartDetailsResponse?.let { CartUtils.getShippingMethodCode(it) }!!,
                dropShippingDetails!!
            )

        }
    }

    /**
     * arrayList is the JSON form of the OperationDays list and replaces operationDays; malformed
     * JSON makes Gson throw. The store-hours text changes at once, before the server answers, and
     * the workTimeResult observer hides the overlay.
     */
    override fun onTimingSelected(
        global_working_day: String,
        working_day: String,
        working_hour: String,
        arrayList: String
    ) {

        operationDays?.clear()

        val gson1 = Gson()
        operationDays = ArrayList(gson1.fromJson(arrayList, Array<OperationDays>::class.java).toList())

        binding.workTimingTVw.text = "${getString(R.string.store_hours)} $working_day  $working_hour"
        setProgressVisible(true)
        viewModel.updateWorkTime(global_working_day, working_day, working_hour)
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(authReceiver)
    }

    /**
     * Unregistering here stops the session dialog while the activity is in the background.
     * The receiver is registered in onCreate and again in onRestart.
     */
    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(authReceiver)
    }

    override fun onRestart() {
        super.onRestart()
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(authReceiver, IntentFilter("auth_braodcast"))
    }

    /**
     * Does the same as tapping the review button, for requests that come from the payment dialog.
     */
    override fun onProceedToReviewOrder() {
        viewModel.proceedToReviewOrder()
    }

    companion object
}
