/*
 * Runs the checkout step where a buyer sees the delivery address, the delivery date, the store
 * hours and the payment method before moving on to order review. Input comes from three places:
 * the companion-held bundle set before launch, saved preferences, and view-model LiveData whose
 * callbacks update fields and then the views. onCreate must inflate the binding and create
 * preferences before anything else, because nearly every method reads them. fillAddress sends the
 * first address to the cart, onDateSelected submits the shipping method and date, and
 * refreshPaymentMethods picks a payment method. The progress overlay is shown before each request.
 */
package com.mobile.gro247.newux.view.delivery_payment

import adapters.DeliveryDateAdapter
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.mobile.gro247.newux.viewmodel.delivery_payment.DeliveryPaymentViewModel
import com.mobile.gro247.utility.AppUtils2 as AppUtils
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.coordinators.newux.DeliveryPaymentCoordinatorDestination
import com.freshchat.consumer.sdk.Freshchat
import com.mobile.gro247.utility.CartUtils
import com.mobile.gro247.utility.DateUtils
import com.mobile.gro247.utility.MarketConfigUtils
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import app.navigation.DeliveryPaymentCoordinator
import app.binding.DeliveryPaymentBinding
import app.binding.LogoutDialogBinding
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Delivery and payment screen.
 * Shows the delivery address, the available delivery dates, the store hours
 * and the selected payment method.
 */
class VIDeliveryPaymentActivityNewUx : BaseActivity(),
    DeliveryDateAdapter.OnDateSelectedListener, PaymentFragment.PaymentMethodListenerNew {

    /**
     * The lazy viewModel below reads this factory on first access, so that first access has to
     * come after injection.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Built once on first use and scoped to this activity by ViewModelProvider, so the same
     * instance survives configuration changes.
     */
    val viewModel: DeliveryPaymentViewModel by lazy {
        ViewModelProvider(
            this@VIDeliveryPaymentActivityNewUx,
            viewModelFactory
        ).get(DeliveryPaymentViewModel::class.java)
    }

    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var deliveryPaymentCoordinator: DeliveryPaymentCoordinator

    /**
     * Assigned in onCreate; because it is lateinit, any method that touches a view before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DeliveryPaymentBinding
    lateinit var preferences: Preferences

    var customerDetails: CustomerDetails? = null
    var cartDetailsResponse: CartDetailsResponse? = null
    var creditLimitResponse: CreditLimitResponse? = null
    var overDueBalance: GetOverDueBalance? = null
    /**
     * First entry of the company credit list from the bundle. onReviewOrderClicked and the
     * company-credit checks read it with !!, so it must be set before those paths run.
     */
    var creditLimit: CreditLimit? = null
    var availableDeliveryDates: AvailableDeliveryDates? = null
    var selectedPaymentMethod: AvailablePaymentMethods? = null
    var address: String = ""
    var customerName: String = ""
    var addresses: List<CustomerAddress>? = null
    /**
     * setupDeliveryDates appends entries to this list and never clears it. onWorkingHoursLoaded
     * replaces the whole list with the days it decodes.
     */
    var operationDaysList: ArrayList<OperationDays>? = ArrayList()
    var hotSkus: ArrayList<CheckProductOrderLimit>? = null
    /**
     * Comes from the bundle's "is_modified" int, and getInt gives 0 when the key is absent. It is
     * only stored here.
     */
    var modifiedFlag: Int = 0
    /**
     * Passed as both exclusion arguments of every shippingMethod request.
     */
    private val exclusions: String = "No exclusions"
    /**
     * Registered as a field initializer, which runs during construction, because
     * registerForActivityResult must be called before the activity reaches STARTED.
     */
    val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this))
    lateinit var mDialogView: View
    /**
     * Set in onCreate. onDateSelected passes it with !!, so date selection must not happen before
     * onCreate has built it.
     */
    private  var dropShippingDetails: Array<uDropShippingDetails>? = null

    var alertDialog: AlertDialog? = null

    /**
     * Shows or hides the progress overlay.
     */
    fun showProgress(visible: Boolean) {
        if (visible) {
            // bringToFront draws the overlay above its siblings, so it covers the content while a
            // request is running.
            binding.progressLayout.progressLayout.bringToFront()
            binding.progressLayout.progressLayout.visibility = View.VISIBLE
        } else
            binding.progressLayout.progressLayout.visibility = View.GONE
        return
    }

    fun onBackRequested() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated with no parent and then bound, so binding.root becomes the
        // content view itself.
        binding = DeliveryPaymentBinding.bind(
            layoutInflater.inflate(
                R.layout.activity_delivery_payment_newux_vi, null, false
            )
        )
        setContentView(binding.root)

        // Navigation events posted by the view model are routed to the coordinator;
        // onSessionExpiredConfirmed relies on this to reach the home screen.
        viewModel.navigationEvents.also { it.observeWith(deliveryPaymentCoordinator) }
        preferences = Preferences(this)
        // Default drop-shipping details for the current seller
        val sellerID = preferences.getSellerID().toString()
        // A single entry keyed by the saved seller id, using flat-rate method names, zero numeric
        // fields and two boolean flags. onDateSelected sends it with every shipping-method
        // request.
        dropShippingDetails =  arrayOf(
            uDropShippingDetails("$sellerID",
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
            true))
        navigator.registerActivityObserver(this)
        // Customer details come from preferences when cached. Otherwise they are fetched and
        // delivered later, in which case setupDeliveryDates below runs without them and falls back
        // to its default working days.
        if (preferences.getCustomerDataObject() == null) {
            viewModel.getCustomerData()
            viewModel.customerDetails.observe { onCustomerDetails(it) }
        } else {
            val customer_details_data = preferences.getCustomerDataObject()
            // The object was already checked for null above, so the preference is read again and
            // unwrapped with !!.
            customerDetails = customer_details_data!!.data.customer
            updateCreditVisibility(customerDetails!!)
        }
        binding.headerLayout.screenTitle.contentDescription =
            resources.getString(R.string.current_screen_orderinfi)

        if (!preferences.getWorkTiming().isNullOrEmpty()) {
            binding.workTimingTVw.text = preferences.getWorkTiming()
        }
        // Data handed over through pendingBundle
        val bundle = pendingBundle
        // pendingBundle is a static slot that this screen reads but never clears. When a bundle is
        // present, the three `as` casts need all three keys: a missing key yields null, and
        // casting null to a non-null type throws.
        if (bundle != null) {
            cartDetailsResponse = bundle.getParcelable<Parcelable>("cart_details") as CartDetailsResponse
            creditLimitResponse = bundle.getParcelable<Parcelable>("credit_check") as CreditLimitResponse
            overDueBalance = bundle.getParcelable<Parcelable>("over_due_balance") as GetOverDueBalance
            // Null if any link in the chain is null, but first() throws NoSuchElementException if
            // the credit list exists and is empty.
            creditLimit = creditLimitResponse?.data?.companyCreditLimit?.creditLimit?.first()
            modifiedFlag = bundle.getInt("is_modified")
            val skus = bundle.getParcelableArrayList<CheckProductOrderLimit>("hot_skus")
            // hotSkus stays null when the list is missing or empty, never an empty list.
            if (!skus.isNullOrEmpty()) {
                hotSkus = skus
            }
        }
        // Failures inside setupDeliveryDates, such as a missing first delivery date or an absent
        // market config, are printed to stdout instead of crashing, so the screen can open without
        // dates.
        try {
            setupDeliveryDates()
        } catch (e: Exception) {
            print(e)
        }
        if (preferences.getCustomerAddressObject() != null) {
            addresses = preferences.getCustomerAddressObject()!!.data.customer.addresses
            // The address list is sorted by default shipping so that fillAddress always
            // shows the first address in that order.
            addresses =
                preferences.getCustomerAddressObject()!!.data.customer.addresses.sortedWith(
                    CustomerAddressShippingComparator().reversed()
                ).toList()
            // The overlay is hidden here, but fillAddress shows it again as soon as it sends the
            // shipping address.
            showProgress(false)
            fillAddress(0)
        } else {
            // The fetched addresses arrive through the customerAddressData observer registered
            // below.
            viewModel.fetchAddress()
        }
        binding.covidMsgVw.visibility = View.GONE

        binding.headerLayout.backButton.setOnClickListener { onBackRequested() }
        binding.headerLayout.backIcon.visibility = View.GONE // unwired: the Back button above goes back
        binding.changeTVw.setOnClickListener { openPaymentMethods() }
        binding.reviewOrderBtn.setOnClickListener { onReviewOrderClicked() }
        // Each cart answer replaces cartDetailsResponse and reruns payment selection through
        // CartDetails.
        viewModel.cartDetailsResult.observe { CartDetails(it) }
        viewModel.customerAddressData.observe { onCustomerAddressData(it) }
        viewModel.shippingAddressResult.observe { onShippingAddressResponse(it) }
        viewModel.shippingAddressError.observe { showErrorMessage(it) }
        viewModel.billingAddressResult.observe { onBillingAddressResponse(it) }
        viewModel.shippingMethodResult.observe { handleShippingMethodResponse(it) }
        viewModel.paymentMethodResult.observe { onPaymentMethodResponse(it) }
        viewModel.workTimeResult.observe { onUpdateWorkTimeResponse(it) }
        viewModel.errorMessage.observe { showErrorMessage(it) }

        // Registered only in onCreate. onStop and onDestroy both unregister it.
        LocalBroadcastManager.getInstance((this)).registerReceiver(
            sessionExpiredReceiver, IntentFilter("auth_braodcast")
        )

        val window: Window = getWindow()
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.setStatusBarColor(this.getColor(R.color.ux_status_bar_white))
        // Requests the cart; its answer reaches CartDetails, which reruns payment selection
        // against the fresh cart.
        viewModel.getCartInformation()
    }

    /**
     * The payment method sheet, with the cart, credit and overdue data it reads; not offered when
     * the cart has no payment method ("no options available").
     */
    private fun openPaymentMethods() {
        // String?.equals returns false when the title is null and the argument is not, so the
        // sheet still opens when no method has been chosen yet. It stays closed only while
        // chooseDefaultPayment's placeholder title is shown.
        if (!selectedPaymentMethod?.title.equals(getString(R.string.no_options_available), false)) {
            val bundle = Bundle()
            bundle.putParcelable("cart_details", cartDetailsResponse)
            bundle.putParcelable("credit_check", creditLimitResponse)
            bundle.putParcelable("over_due_balance", overDueBalance)
            bundle.putParcelable("payment", selectedPaymentMethod)
            val paymentFragment = PaymentFragment()
            paymentFragment.arguments = bundle
            // The activity implements the fragment's listener interface, so the user's choice
            // comes back through onPaymentMethodSelected.
            paymentFragment.show(supportFragmentManager, paymentFragment.tag)
        }
    }

    /**
     * Review order: sets the chosen payment method on the cart (its answer moves on to the review
     * screen); company credit only while the available limit covers the cart total.
     */
    private fun onReviewOrderClicked() {
        // Without a cart id the click does nothing, with no message.
        val cartId = cartDetailsResponse?.data?.customerCart?.id ?: return
        val paymentCode = selectedPaymentMethod?.code
        if (paymentCode != null) {
            if (paymentCode == "companycredit") {
                // parseDouble throws on a non-numeric limit. Equality counts as enough: a limit of
                // 500.0 against a total of 500.0 proceeds, while 400.0 against 450.0 shows the
                // no-credit snackbar.
                val availableLimit = java.lang.Double.parseDouble(creditLimit!!.availableLimit)
                val grandTotal = cartDetailsResponse?.data?.customerCart?.prices?.grand_total?.value
                if (availableLimit >= grandTotal!!) {
                    showProgress(true)
                    viewModel.setPaymentMethod(cartDetailsResponse!!, cartId, paymentCode)
                } else {
                    AppUtils2.showSnackbar(this, getString(R.string.paylater_no_credit))
                }
            } else {
                showProgress(true)
                viewModel.setPaymentMethod(cartDetailsResponse!!, cartId, paymentCode)
            }
        } else if (addresses.isNullOrEmpty()) {
            AppUtils2.showSnackbar(this, getString(R.string.address_error_messages))
        } else {
            AppUtils2.showSnackbar(this, getString(R.string.payment_methods_error_text))
        }
    }


    /**
     * Shows the session-expired dialog when the auth broadcast arrives.
     */
    private val sessionExpiredReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Each broadcast inflates a new dialog and replaces alertDialog, so only the most recent
        // dialog can be dismissed through the field.
        override fun onReceive(context: Context, intent: Intent) {

            val mDialog = LogoutDialogBinding.inflate(layoutInflater, null)
            mDialogView = mDialog.root

            val builder = AlertDialog.Builder(this@VIDeliveryPaymentActivityNewUx).setView(mDialogView)
            alertDialog = builder.create()
            mDialogView.findViewById<TextView>(ViewIds.logout_title).text =
                getString(R.string.session_expired_message)
            alertDialog?.show()
            // The saved flag limits the token revocation on receipt to once: it is revoked here
            // and the flag is then cleared.
            if(preferences.getSessionExpiryVisibility()){
                viewModel.callRevokeCustomerToken()
                preferences.saveSessionExpiryVisibility(false)
            }

            mDialogView.findViewById<AppCompatButton>(ViewIds.btn_yes)
                .setOnClickListener { onSessionExpiredConfirmed() }
            // The No button is hidden but still given a dismiss listener.
            AppUtils.setGoneAll(mDialogView.findViewById<AppCompatButton>(ViewIds.btn_no))
            mDialogView.findViewById<AppCompatButton>(ViewIds.btn_no)
                .setOnClickListener { alertDialog?.dismiss() }
        }
    }

    /**
     * The session-expired dialog's confirm: signs out, clears the saved session and, for a
     * retailer, goes to the home screen after logout.
     */
    private fun onSessionExpiredConfirmed() {
        // The token is revoked here again, whatever the flag, and then the saved session is
        // cleared and the user id is stored as "0".
        alertDialog?.dismiss()
        viewModel.callRevokeCustomerToken()
        Freshchat.resetUser(this)
        preferences.logoutClear()
        preferences.setUpdateNotification(true)
        preferences.saveUserId("0")
        // A FOS login only sets flags that other screens read. Otherwise a HOME_POST_LOGOUT event
        // is posted, and the coordinator observing navigationEvents acts on it. Both paths end
        // with finish.
        if (preferences.isFOSLogin) {
            preferences.saveLogoutFOS(true)
            preferences.saveRefreshOutletLandingPage(true)
        } else {
            viewModel.setEventValue(viewModel.navigationEvents, DeliveryPaymentCoordinatorDestination.HOME_POST_LOGOUT)
        }
        finish()
    }

    /**
     * Unregisters the session-expired receiver.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(
            sessionExpiredReceiver
        )
    }

    /**
     * Stops listening for the session broadcast once the screen is no longer visible.
     */
    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(
            sessionExpiredReceiver
        )
    }

    /**
     * Shows the order cut-off message, the store hours and the delivery dates of the cart,
     * then selects the first delivery date.
     */
    fun setupDeliveryDates() {
        // Does nothing until the bundle has supplied a cart.
        val cartDetails = cartDetailsResponse ?: return
        val cartData = cartDetails.data?.customerCart
        // The first delivery date is unwrapped with !!; if it is missing, the throw is caught by
        // onCreate's try block.
        val AvailableDeliverysss = cartData?.available_delivery_dates?.get(0)?.delivery_date
        val result:Int = DateUtils.daysBetween(
            Date(),
            AvailableDeliverysss!!
        )
        // The cut-off message appears only when DateUtils.daysBetween reports one day to the first
        // delivery date.
        if(result==1){
            binding.tvorderMsgLayout.visibility =View.VISIBLE
            val cartcut_off_time =  cartDetailsResponse?.data?.customerCart?.delivery_cut_off_time
            // Worked example: 94,200,000 ms gives 94,200 s, 1,570 min and 26 h. fullDayHours is
            // 24, so hours = 2 and minutes = 1570 - 1440 - 120 = 10.
            val timeInSeconds = DateUtils.getMillisUntilEndOfDay(cartcut_off_time) / 1000
            val totalMinutes = timeInSeconds / 60
            val totalHours = totalMinutes / 60
            // Hours that make up whole days are left out of the message
            val fullDayHours = totalHours / 24 * 24
            val hours = totalHours - fullDayHours
            val minutes = totalMinutes - fullDayHours * 60 - 60 * hours
            binding.tvorderMsg.text = String.format(getString(R.string.cart_order_within_msg), hours, minutes)
        }


        // Returns before the store-hours and date UI when the cart has no delivery-date list.
        val availableDeliveryDates = cartData?.available_delivery_dates ?: return
        // Reads the first company_details entry, so an empty list throws. The literal "null", like
        // a real null or an empty string, sends the code to the built-in default list, and ", " is
        // normalised to "," before splitting.
        var workingDays = if (customerDetails?.company_details?.get(0)?.working_days != null &&
            customerDetails?.company_details?.get(0)?.working_days != "null" &&
            customerDetails?.company_details?.get(0)?.working_days!!.length > 0
        ) {
            customerDetails?.company_details?.get(0)?.working_days!!.replace(", ", ",")
        } else {
            "Th\u1ee9 Hai,Th\u1ee9 Ba,Th\u1ee9 T\u01b0,Th\u1ee9 N\u0103m,Th\u1ee9 S\u00e1u,Th\u1ee9 B\u1ea3y"
        }
        val timeSlot = StringBuilder()
        timeSlot.append(getString(R.string.store_hours))
        timeSlot.append(" ")
        // ",".trim() is just ",". Each token is matched case-insensitively against the short and
        // full day names from resources, and tokens matching neither are dropped.
        for (day in workingDays.split(",".trim())) {
            when {
                day.equals(getString(R.string.mon), ignoreCase = true) ||
                        day.equals(getString(R.string.monday), ignoreCase = true) ->
                    operationDaysList?.add(OperationDays(getString(R.string.mon).toUpperCase(Locale.getDefault()), true, getString(R.string.monday)))
                day.equals(getString(R.string.tue), ignoreCase = true) ||
                        day.equals(getString(R.string.tuesday), ignoreCase = true) ->
                    operationDaysList?.add(OperationDays(getString(R.string.tue).toUpperCase(Locale.getDefault()), true, getString(R.string.tuesday)))
                day.equals(getString(R.string.wed), ignoreCase = true) ||
                        day.equals(getString(R.string.wednesday), ignoreCase = true) ->
                    operationDaysList?.add(OperationDays(getString(R.string.wed).toUpperCase(Locale.getDefault()), true, getString(R.string.wednesday)))
                day.equals(getString(R.string.thu), ignoreCase = true) ||
                        day.equals(getString(R.string.thursday), ignoreCase = true) ->
                    operationDaysList?.add(OperationDays(getString(R.string.thu).toUpperCase(Locale.getDefault()), true, getString(R.string.thursday)))
                day.equals(getString(R.string.fri), ignoreCase = true) ||
                        day.equals(getString(R.string.friday), ignoreCase = true) ->
                    operationDaysList?.add(OperationDays(getString(R.string.fri).toUpperCase(Locale.getDefault()), true, getString(R.string.friday)))
                day.equals(getString(R.string.sat), ignoreCase = true) ||
                        day.equals(getString(R.string.saturday), ignoreCase = true) ->
                    operationDaysList?.add(OperationDays(getString(R.string.sat).toUpperCase(Locale.getDefault()), true, getString(R.string.saturday)))
                day.equals(getString(R.string.sun), ignoreCase = true) ||
                        day.equals(getString(R.string.sunday), ignoreCase = true) ->
                    operationDaysList?.add(OperationDays(getString(R.string.sun).toUpperCase(Locale.getDefault()), true, getString(R.string.sunday)))
            }
        }
        // Every day is appended again unselected. distinctBy keeps the first entry per title, so
        // the working days stay selected in their listed order, followed by the remaining days
        // unselected in week order. For example, two working days give those two selected, then
        // five unselected.
        addAllDays()
        val distinctlists = operationDaysList!!.distinctBy { it.title }
        // The saved list is first emptied, then overwritten with the JSON of the de-duplicated
        // days.
        preferences.saveWorkingHoursList("")
        preferences.saveWorkingHoursList(Gson().toJson(distinctlists))
        // The customer's own day and hour strings are shown only when both are present and not the
        // literal "null". Otherwise the normalised working-day string is shown with a fixed hour
        // range.
        if (customerDetails?.company_details?.get(0)?.working_days !=null && customerDetails?.company_details?.get(0)?.working_days !="null" && customerDetails?.company_details?.get(0)?.working_days!!.length >0 && customerDetails?.company_details?.get(0)?.working_hours !=null && customerDetails?.company_details?.get(0)?.working_hours !="null") {
            timeSlot.append(customerDetails?.company_details?.get(0)?.working_days).append(" ").append(customerDetails?.company_details?.get(0)?.working_hours)

        }else {
            val selectedDays = distinctlists.filter { it.selected }.mapTo(mutableListOf()) { "  ${it.title}" }
            val timeRange = if("viup".equals("ph", ignoreCase = true)){
                workingDays = selectedDays.joinToString(",")
                " 9:00 AM - 10:00 PM"
            } else {
                " 8:00 - 19:00"
            }
            timeSlot.append(workingDays + timeRange)
        }
        binding.workTimingTVw.setText(timeSlot.toString())
        binding.workTimingTVw.setVisibility(if("viup".equals("th",ignoreCase = true)) View.GONE else View.VISIBLE)
        // All dates are unselected first, so exactly one date, the first, is marked selected.
        for (date in availableDeliveryDates) {
            date.selected = false
        }
        val firstDate = availableDeliveryDates.first()
        firstDate.selected = true

        val config = MarketConfigUtils.getMarketConfig(
            UniLeverApp.getContext(),
            "viup"
        )
        // isMultipleAddress is unwrapped with !!, so a missing market config throws. When it is
        // true, only the first date is handed to the adapter.
        if(config?.config?.checkout?.isMultipleAddress!!) {
            val ercontent = ArrayList<AvailableDeliveryDates>()

            for (i in availableDeliveryDates.indices) {
                if(i == 0)
                    ercontent.add(availableDeliveryDates[i])
            }

            // This activity is passed as the OnDateSelectedListener, so taps in the list come back
            // through onDateSelected.
            val adapter = DeliveryDateAdapter(this, ercontent.toTypedArray(), this, cartDetailsResponse!!)
            val manager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            binding.deliveryDatesRecVw.layoutManager = manager
            binding.deliveryDatesRecVw.adapter = adapter
        }
        else {
            val adapter = DeliveryDateAdapter(this, availableDeliveryDates, this, cartDetailsResponse!!)
            val manager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            binding.deliveryDatesRecVw.layoutManager = manager
            binding.deliveryDatesRecVw.adapter = adapter
        }
        // The first date is submitted immediately, without waiting for a tap.
        onDateSelected(firstDate)
    }

    /**
     * Adds every week day as not selected; duplicates are dropped later by title.
     */
    private fun addAllDays() {
        operationDaysList?.add(OperationDays(getString(R.string.mon).toUpperCase(Locale.getDefault()), false, getString(R.string.monday)))
        operationDaysList?.add(OperationDays(getString(R.string.tue).toUpperCase(Locale.getDefault()), false, getString(R.string.tuesday)))
        operationDaysList?.add(OperationDays(getString(R.string.wed).toUpperCase(Locale.getDefault()), false, getString(R.string.wednesday)))
        operationDaysList?.add(OperationDays(getString(R.string.thu).toUpperCase(Locale.getDefault()), false, getString(R.string.thursday)))
        operationDaysList?.add(OperationDays(getString(R.string.fri).toUpperCase(Locale.getDefault()), false, getString(R.string.friday)))
        operationDaysList?.add(OperationDays(getString(R.string.sat).toUpperCase(Locale.getDefault()), false, getString(R.string.saturday)))
        operationDaysList?.add(OperationDays(getString(R.string.sun).toUpperCase(Locale.getDefault()), false, getString(R.string.sunday)))
    }

    /**
     * Replaces the day list with the entries decoded from the JSON array and shows the given days
     * and hours in the header. The update is then sent, and its answer arrives through the
     * workTimeResult observer.
     */
    fun onWorkingHoursLoaded(global_working_day: String, working_day: String, working_hour: String, arrayList: String) {
        operationDaysList?.clear()
        val localRequestModified:Array<OperationDays> = Gson().fromJson(arrayList, Array<OperationDays>::class.java)
        operationDaysList = ArrayList(localRequestModified.toList())
        binding.workTimingTVw.setText(getString(R.string.store_hours)+" "+working_day+"  "+working_hour)
        showProgress(true)
        viewModel.updateWorkTime(global_working_day, working_day, working_hour)


    }

    /**
     * Passing false and "0" hides the overdue panel. Any existing payment selection is kept,
     * because refreshPaymentMethods only chooses a default when none is set.
     */
    private fun CartDetails(cartDetailsResponse: CartDetailsResponse) {
        this.cartDetailsResponse=cartDetailsResponse
        showProgress(false)
        refreshPaymentMethods(false, "0")
    }

    /**
     * Applies the same reversed default-shipping order as onCreate, then shows and submits the
     * first address.
     */
    private fun AddCustomerAddress(customerAddressResponse: CustomerAddressResponse) {
        addresses = customerAddressResponse.data.customer.addresses
        addresses =
            customerAddressResponse.data.customer.addresses.sortedWith(CustomerAddressShippingComparator().reversed()).toList()
        showProgress(false)
        fillAddress(0)
    }

    /**
     * Stores the customer and refreshes the timing views for them.
     */
    fun customerDetails(customerDetails: CustomerDetailsData) {
        this.customerDetails = customerDetails.data.customer
        updateCreditVisibility(this.customerDetails)
    }

    private fun onNetworkError2(state: Any?) {
        showProgress(false)
    }

    private fun AddSellerToCart (state: Any?) {
        showProgress(false)
    }

    private fun RemoveSellerFromCart (state: Any?) {
        showProgress(false)
    }

    /**
     * Hides the timing views for the given customer.
     */
    fun updateCreditVisibility(details: CustomerDetails?) {
        // Whichever branch runs, both timing views end up hidden.
        if (details != null && details.orderCount > 0 && !"viup".equals("th", ignoreCase = true)) {
            binding.updateTimingTVw.visibility = View.GONE
            binding.workTimingTVw.visibility = View.GONE
        } else {
            binding.updateTimingTVw.visibility = View.GONE
            binding.workTimingTVw.visibility = View.GONE
        }
    }


    /**
     * Fills the first customer address and the customer name into the UI.
     * @param index Position requested by the caller; the first address is always shown.
     */
    fun fillAddress(index: Int) {
        // With no addresses, a toast is shown and nothing is sent to the cart.
        if (addresses.isNullOrEmpty()) {
            AppUtils.showLongToast(this, getString(R.string.address_error_messages))
            return
        }
        val primaryAddress = addresses!![0]
        val street = primaryAddress.street
        address = buildString {
            // Append street parts
            append(street.getOrNull(0).takeIf { it != "null" && !it.isNullOrEmpty() } ?: "")

            listOf(
                1 to ", ",
                2 to ", "
            ).forEach { (i, separator) ->
                street.getOrNull(i).takeIf { it != "null" }?.let {
                    append(separator).append(it)
                }
            }
            street.getOrNull(3)?.let {
                append(", ").append(it)
            }

            // Append district, city, region and country code
            if (!primaryAddress.district.isNullOrEmpty()) {
                append(", ").append(primaryAddress.district)
            }
            append(", ").append(primaryAddress.city)
            if (!primaryAddress.region.region.isNullOrEmpty()) {
                append(", ").append(primaryAddress.region.region)
            }
            append(", ").append(primaryAddress.country_code)
        }
        // The first and last names are joined with two spaces.
        customerName = "${primaryAddress.firstname}  ${primaryAddress.lastname}"
        binding.adrsTitleTVw.text = customerName
        binding.adrsSubTitleTVw.text = address
        // The overlay stays visible until the cart's answer to the shipping address arrives.
        showProgress(true)
        // A cart without an id is sent with an empty id string.
        if (cartDetailsResponse != null) {
            viewModel.setShippingAddress(primaryAddress, cartDetailsResponse?.data?.customerCart?.id ?: "")
        }
    }

    /**
     * Picks the default payment method among the enabled ones, preferring cash on delivery
     * and otherwise the first enabled method.
     * Keeps the current selection, or shows a placeholder, when none is enabled.
     *
     * @param methods Array of available payment methods.
     */
    private fun chooseDefaultPayment(methods: Array<AvailablePaymentMethods>) {
        // String.toBoolean is true only for "true", in any letter case. An isEnable of null throws
        // through !!, and requireNoNulls narrows the list's type.
        val enabled = methods.filter { it?.isEnable!!.toBoolean() }.requireNoNulls()

        if (enabled.isNotEmpty()) {

            if (AppUtils.isPayLaterEnabled()) {
                selectedPaymentMethod =
                    enabled.find { it.code == "purchaseorder" } ?: enabled.first()

                // The chosen method's selected flag is set false, matching the flag reset that
                // refreshPaymentMethods applies to every method.
                selectedPaymentMethod!!.selected = false

                if (selectedPaymentMethod?.code == "companycredit" && !selectedPaymentMethod?.isEnable!!.toBoolean()) {
                    selectedPaymentMethod = enabled.find { it.code == "cashondelivery" } ?: enabled.first()
                    selectedPaymentMethod!!.selected = false
                } else if (selectedPaymentMethod?.code == "companycredit" && !selectedPaymentMethod?.isEnable!!.toBoolean()) {
                    // Company credit stays selected while the available limit covers the cart total
                    if (creditLimit!!.availableLimit.toDouble() > cartDetailsResponse?.data?.customerCart?.prices?.grand_total?.value!!) {
                        selectedPaymentMethod!!.selected = false
                        selectedPaymentMethod!!.isEnable = "true"
                    } else {
                        selectedPaymentMethod = enabled.find { it.code == "cashondelivery" } ?: enabled.first()
                        selectedPaymentMethod!!.selected = false
                    }
                } else {
                    selectedPaymentMethod = enabled.find { it.code == "cashondelivery" } ?: enabled.first()
                    selectedPaymentMethod!!.selected = false
                }

            } else {
                selectedPaymentMethod =
                    enabled.find { it.code == "cashondelivery" } ?: enabled.first()

                selectedPaymentMethod!!.selected = false
            }

        } else {
            // With nothing enabled, an earlier choice is kept; only when there is none is a
            // placeholder used. The placeholder's title is what openPaymentMethods checks before
            // opening the sheet.
            selectedPaymentMethod = selectedPaymentMethod ?: AvailablePaymentMethods(
                "",
                getString(R.string.no_options_available),
                false,
                "false",
                false
            )
        }
    }


    /**
     * Updates the UI to show the selected payment method.
     * Also builds the payment error message with the overdue amount.
     *
     * @param checkOverDue Whether to show overdue balance UI.
     * @param overDueAmount The overdue amount as a string.
     * @param paymentMethod The selected payment method.
     */
    fun updatePaymentMethodUi(
        checkOverDue: Boolean,
        overDueAmount: String,
        paymentMethod: AvailablePaymentMethods
    ) {
        // Overdue mode swaps the payment card for the error panel and, further down, disables
        // Review Order.
        binding.paymentCardVw.visibility = if (checkOverDue) View.GONE else View.VISIBLE
        binding.clPaymentError.visibility = if (checkOverDue) View.VISIBLE else View.GONE
        binding.paymentTitleTVw.text = paymentMethod?.title ?: ""
        binding.paymentTitleTVw.contentDescription = paymentMethod?.title ?: ""
        // The code is matched case-sensitively; only "cashondelivery" gets the preferred-payment
        // subtitle.
        if (paymentMethod.code.equals("cashondelivery", ignoreCase = false)) {
            binding.paymentSubTitleTVw.text = getString(R.string.preferred_payment_text)
            binding.paymentSubTitleTVw.contentDescription =
                getString(R.string.preferred_payment_text)
            AppUtils.setVisible(binding.paymentSubTitleTVw)
            if("viup".equals("th",ignoreCase = true)) {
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
        binding.paymentErrorOverdueAmount.text = getString(
            R.string.payment_error_over_due_amount,
            MarketConstants.formatPrice(overDueAmount.toDouble())
        )
        binding.reviewOrderBtn.isEnabled = !checkOverDue
        binding.reviewOrderBtn.setBackgroundResource(
            if (checkOverDue) R.drawable.rounded_disabledbutton else R.drawable.rounded_allowaccess
        )
        binding.reviewOrderBtn.setTextColor(
            ContextCompat.getColor(this, if (checkOverDue) R.color.zipcodeguide else R.color.new_white)
        )
    }

    /**
     * Refreshes the payment method selection of the cart, taking controlled categories
     * and pay later into account, then updates the payment UI.
     *
     * @param refresh Whether the overdue balance UI is shown.
     * @param overDueAmount The overdue amount as a string.
     */

    fun refreshPaymentMethods( refresh: Boolean,  overDueAmount: String,) {
        // Without a cart or a method list, the payment UI is left untouched.
        val cart = cartDetailsResponse ?: return
        val methods = cart.data?.customerCart?.available_payment_methods ?: return
        // All selected flags are cleared, then the array is sorted in place by code, so each
        // "first()" fallback below means the lowest code.
        methods.forEach { it?.selected = false }
        if (methods.size > 1) {
            methods.sortWith(PaymentMethodCodeComparator())
        }
        // A default is chosen only when nothing is selected yet; an existing choice survives cart
        // refreshes.
        if (selectedPaymentMethod == null) {
            val isControlled = cart.data?.customerCart?.has_controlled_categories
            if (isControlled != null) {
                if (cart.data?.customerCart?.has_controlled_categories!!) {
                    // Only allow methods that are eligible for controlled products checkout
                    val enabledControlled = methods.filterNotNull().filter {
                        it.is_applicable_controlled_category == true &&
                                it.isEnable!!.toBoolean()
                    }

                    if (enabledControlled.isNotEmpty()) {
                        if (AppUtils.isPayLaterEnabled()) {
                            selectedPaymentMethod = enabledControlled.find {
                                it.code == "purchaseorder"
                            } ?: enabledControlled.first()
                            selectedPaymentMethod!!.selected = false

                            if (selectedPaymentMethod?.code == "companycredit" && !selectedPaymentMethod?.isEnable!!.toBoolean()) {
                                selectedPaymentMethod = enabledControlled.find {
                                    it.code == "cashondelivery"
                                } ?: enabledControlled.first()

                                selectedPaymentMethod!!.selected = false
                            } else if (selectedPaymentMethod?.code == "companycredit" && !selectedPaymentMethod?.isEnable!!.toBoolean()) {
                                if (creditLimit!!.availableLimit.toDouble() > cartDetailsResponse?.data?.customerCart?.prices?.grand_total?.value!!) {
                                    selectedPaymentMethod!!.selected = false
                                    selectedPaymentMethod!!.isEnable = "true"
                                } else {
                                    selectedPaymentMethod = enabledControlled.find {
                                        it.code == "cashondelivery"
                                    } ?: enabledControlled.first()

                                    selectedPaymentMethod!!.selected = false
                                }
                            } else {
                                selectedPaymentMethod = enabledControlled.find {
                                    it.code == "cashondelivery"
                                } ?: enabledControlled.first()

                                selectedPaymentMethod!!.selected = false
                            }

                        } else {
                            // Without pay later, the lowest-coded qualifying method is used.
                            selectedPaymentMethod = enabledControlled.first()
                            selectedPaymentMethod!!.selected = false
                        }
                    } else {
                        // Fallback to full process if no controlled-specific methods enabled
                        chooseDefaultPayment(methods)
                    }
                } else {
                    // No controlled items, proceed with full process
                    chooseDefaultPayment(methods)
                }
            } else {
                chooseDefaultPayment(methods)
            }
        } else {
            selectedPaymentMethod!!.selected = false
        }
        // Every branch above leaves selectedPaymentMethod non-null, either a real method or
        // chooseDefaultPayment's placeholder.
        updatePaymentMethodUi(
            refresh,
            overDueAmount,
            selectedPaymentMethod!!
        )
        // Runs after updatePaymentMethodUi so the max-order check can override the card visibility
        // and the button state set there.
        notificationMethodGiven(cartDetailsResponse!!)
        return
    }

    /**
     * Called when a payment method is selected.
     * Updates the UI with the selected method and shows its details.
     *
     * @param availableDeliveryDates The selected payment method object.
     */
    override fun onPaymentMethodSelected(
        availableDeliveryDates: AvailablePaymentMethods, refresh: Boolean
    ) {
        // Despite its name, the parameter carries the payment method chosen in the sheet. The
        // overdue amount is passed as "0".
        selectedPaymentMethod = availableDeliveryDates
        updatePaymentMethodUi(refresh, "0", selectedPaymentMethod!!)
        notificationMethodGiven(cartDetailsResponse!!)

    }



    /**
     * Shows the cart notification message and disables checkout when the cart total
     * exceeds the maximum order total of the first notification.
     */
    private fun notificationMethodGiven(response: CartDetailsResponse) {
        // Check if customerCart data is available
        if (response.data?.customerCart == null) return
        // Check if cart_notification is available and not empty
        val cartNotifications = response.data?.customerCart?.cart_notification
        // Only the first notification is consulted. A missing or empty max_order_total skips the
        // check.
        if (cartNotifications.isNullOrEmpty() || cartNotifications[0]?.max_order_total.isNullOrEmpty())
            return
        // Compare cart total with max allowed order total
        val maxOrderTotal = response.data?.customerCart?.cart_notification?.get(0)?.max_order_total

        // If cart total exceeds max order total, show alert
        if (response.data?.customerCart?.prices?.grand_total?.value!! >   maxOrderTotal!!.toDouble()) {
            // Hide regular payment section, show alert section
            AppUtils.setGone(binding.paymentCardVw)
            // The error panel is reused for the notification message, and the overdue amount line
            // inside it is hidden below.
            AppUtils.setVisible(binding.clPaymentError)

            // Set notification message
            binding.paymentErrorSubTitle.text = cartNotifications[0]?.cart_notification_message

            // Disable checkout button
            binding.reviewOrderBtn.isEnabled = false
            binding.reviewOrderBtn.setBackgroundResource(R.drawable.rounded_disabledbutton)

            // Hide payment error display
            AppUtils.setGone(binding.paymentErrorOverdueAmount)
        }
    }


    /**
     * Stores the date, shows the overlay, then sends the shipping method with carrier and method
     * codes from CartUtils, followed by the chosen delivery date.
     */
    override fun onDateSelected(availableDeliveryDates: AvailableDeliveryDates) {
        this.availableDeliveryDates = availableDeliveryDates
        showProgress(true)
        if (this.availableDeliveryDates!=null) {
            // The cart and dropShippingDetails are unwrapped with !!, so this must only run after
            // onCreate once a cart exists; setupDeliveryDates only calls it after checking for the
            // cart.
            viewModel.shippingMethod(cartDetailsResponse?.data?.customerCart?.id ?: "",this.availableDeliveryDates!! ,exclusions, exclusions, cartDetailsResponse?.let { CartUtils.getShippingCarrierCode(it) }!!,cartDetailsResponse?.let { CartUtils.getShippingMethodCode(it) }!!,dropShippingDetails!!)
            viewModel.selectTimeSlotSubmit(cartDetailsResponse!!,  this.availableDeliveryDates?.delivery_date!!)
        }
        else
            viewModel.shippingMethod(cartDetailsResponse?.data?.customerCart?.id ?: "", AvailableDeliveryDates(""), exclusions, exclusions, cartDetailsResponse?.let { CartUtils.getShippingCarrierCode(it) }!!,cartDetailsResponse?.let { CartUtils.getShippingMethodCode(it) }!!,dropShippingDetails!!)


    }


    /**
     * Orders payment methods by their code.
     */
    internal class PaymentMethodCodeComparator :
        java.util.Comparator<AvailablePaymentMethods?> {

        /**
         * A null entry compares equal to anything. compareValues places a null code before any
         * non-null one and otherwise orders codes alphabetically.
         */
        override fun compare(o1: AvailablePaymentMethods?, o2: AvailablePaymentMethods?): Int {
            if (o1 == null || o2 == null) {
                return 0
            }
            return compareValues(o1.code, o2.code)
        }
    }

    /**
     * pendingBundle is static and never cleared by this screen, so a later launch without a new
     * bundle reads the previous one.
     */
    companion object {
        /**
         * Extras handed to this screen before it is started.
         */
        var pendingBundle: Bundle? = null
    }
}
