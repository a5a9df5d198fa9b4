/*
 * Runs the checkout step where the user picks a delivery date, store working hours and a payment
 * method before going to order review. onCreate restores the cart, and the credit data when pay
 * later is enabled, from the companion's restoredBundle. It then attaches click listeners and
 * subscribes observers, built with this activity, to the view model's results. The date adapter,
 * payment fragment and timing fragment call back here; each callback stores the choice in a field,
 * shows the loading overlay and calls the view model. pushCheckoutDetails reads those fields, so
 * cartDetails must already be set when a date is chosen or review is requested.
 */
package com.mobile.gro247.newux.view.delivery_payment

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowManager
import adapters.DeliveryDateAdapter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.binding.DeliveryPaymentBinding
import app.navigation.DeliveryPaymentCoordinator
import com.google.gson.Gson
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.base.BaseActivity
import com.mobile.gro247.base.ClickHandler
import com.mobile.gro247.base.DispatchingClickListener
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.model.cart.AvailableDeliveryDates
import com.mobile.gro247.model.cart.AvailablePaymentMethods
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.operation_days.OperationDays
import com.mobile.gro247.model.order.CustomerAddress
import com.mobile.gro247.model.order.uDropShippingDetails
import com.mobile.gro247.model.paylater.CreditLimit
import com.mobile.gro247.model.paylater.CreditLimitResponse
import com.mobile.gro247.model.paylater.GetOverDueBalance
import com.mobile.gro247.newux.view.AccountClickListener
import com.mobile.gro247.newux.view.ViewClickDispatcher3
import com.mobile.gro247.newux.view.delivery_payment.fragment.PaymentFragment
import com.mobile.gro247.newux.view.delivery_payment.fragment.TimingFragment
import com.mobile.gro247.newux.viewmodel.delivery_payment.DeliveryPaymentViewModel
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.CartUtils
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import javax.inject.Inject
import listeners.NavigationListener

/**
 * Implements the date, payment, timing and navigation callbacks so that the adapter and fragments
 * can report choices straight to this activity.
 */
class DeliveryPaymentActivityNewUxTR: BaseActivity(), DeliveryDateAdapter.OnDateSelectedListener,
PaymentFragment.Listener, TimingFragment.TimingListener, NavigationListener {

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Created lazily on first read, which happens at observeWith in onCreate, so factory must be
     * assigned by then or the lateinit read throws.
     */
    val viewModel: DeliveryPaymentViewModel by lazy {
        ViewModelProvider(this,factory ).get(DeliveryPaymentViewModel::class.java)
    }

    
    lateinit var binding: DeliveryPaymentBinding

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var deliveryPaymentCoordinator: DeliveryPaymentCoordinator

    /**
     * Set only from restoredBundle, and only when pay later is enabled, so it stays null
     * otherwise.
     */
    var creditLimitResponse: CreditLimitResponse? = null

    var overDueBalance: GetOverDueBalance? = null

    var cartDetails: CartDetailsResponse? = null

    private var selectedDeliveryDates: AvailableDeliveryDates? = null

    var selectedPaymentMethod: AvailablePaymentMethods? = null

    /**
     * Read from the "is_modified" key and passed unchanged to navigateToOrderReview.
     */
    private var modifiedFlag = 0

    var selectedDeliveryTime = ""

    var orderMessage = ""

    var selectedPaymentId = ""

    lateinit var customerAddresses: List<CustomerAddress>

    /**
     * Passed as both exclusion arguments of every shippingMethod call.
     */
    private val exclusions= "No exclusions"

    var creditLimit: CreditLimit? = null

    /**
     * Replaced by a new list parsed from JSON each time a timing is selected.
     */
    var operationDays = arrayListOf<OperationDays>()

    lateinit var preferences: Preferences

    /**
     * One-entry array built in onCreate; onDateSelected dereferences it with !!, so no date may be
     * selected before onCreate runs.
     */
    private var dropShippingDetails: Array<uDropShippingDetails>? = null


    /**
     * Registering in the initializer meets the Activity Result rule that registration must happen
     * before the activity is started; each result is handed to a new CallbackDispatcher.
     */
    init {
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { CallbackDispatcher(this, 0).onActivityResult(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DeliveryPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        observeWith(viewModel.navigationEvents, deliveryPaymentCoordinator)

        preferences = Preferences(this)

        // Built from the stored seller ID with "flatrate" codes, zero amounts and two fixed flags;
        // it is sent with every shipping method request.
        dropShippingDetails = arrayOf(uDropShippingDetails(preferences.sellerID.toString(),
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

        navigator.registerActivityObserver(this) // registered the activity callback

        viewModel.getCustomerData()

        // When restoredBundle is null the block is skipped and cartDetails stays null. When it is
        // set, each key read below must be present, because a missing value fails the non-null
        // cast.
        restoredBundle?.run {
            cartDetails = getParcelable<Parcelable>("cart_details") as CartDetailsResponse

            if(AppUtils2.isPayLaterEnabled()) {
                val res = getParcelable<Parcelable>("credit_check") as CreditLimitResponse
                creditLimitResponse = res
                val overDueBalanceRes = getParcelable<Parcelable>("over_due_balance") as GetOverDueBalance
                overDueBalance = overDueBalanceRes
                // Takes the first credit limit entry; an empty list throws, and this value is
                // later compared with the cart total in refreshPaymentMethods.
                creditLimit = creditLimitResponse?.data?.companyCreditLimit!!.creditLimit.first()
            }
            modifiedFlag = getInt("is_modified")
        }

        // Load payment methods
        setLoadingVisible(true)
        viewModel.getCustomerData()

        // The system bar background flag is needed for statusBarColor to take effect.
        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = getColor(R.color.ux_status_bar_white)
        }

        observe(viewModel.customerDetails, customerDetailsObserver(this))

        binding.headerLayout.backButton.setOnClickListener(ViewClickDispatcher3(this, 7))
        binding.updateTimingTVw.setOnClickListener(AccountClickListener(this, 7)) // Update Timings

        binding.changeTVw.setOnClickListener(ClickHandler(this, 7))

        binding.reviewOrderBtn.setOnClickListener(DispatchingClickListener(this, 8))

        // Inside this block "this" is the view model, so the activity is named explicitly;
        // creditLimitObserver is given both.
        with(viewModel) {
            observe(shippingMethodResult, deliveryDatesObserver(this@DeliveryPaymentActivityNewUxTR))
            observe(paymentMethodResult, paymentMethodsObserver(this@DeliveryPaymentActivityNewUxTR))
            observe(shippingAddressResult, openDeliveryDatesObserver(this@DeliveryPaymentActivityNewUxTR))
            observe(viewModel.customerAddressData, customerAddressObserver(this@DeliveryPaymentActivityNewUxTR))
            observe(errorMessage, errorObserver(this@DeliveryPaymentActivityNewUxTR))
            observe(billingAddressResult, storeDetailsObserver(this@DeliveryPaymentActivityNewUxTR))
            observe(workTimeResult, creditLimitObserver(this@DeliveryPaymentActivityNewUxTR, this))
            observe(cartDetailsResult, updateCartObserver(this@DeliveryPaymentActivityNewUxTR))
            // Called after every observer above is attached.
            fetchAddress()
        }

    }

    /**
     * Pushes the selected delivery date and payment method for checkout
     */
    fun pushCheckoutDetails() {
        // Needs cartDetails non-null. A missing date or payment method is sent as an empty
        // placeholder, and selectedPaymentId is passed as singlecustomerName.
        viewModel.navigateToOrderReview(
            cartDetailsResponse = cartDetails!!,
            deliveryDate = selectedDeliveryDates ?: AvailableDeliveryDates(""),
            paymentModel = selectedPaymentMethod ?: AvailablePaymentMethods("", "", false, "", false),
            singlecustomerName = selectedPaymentId,
            selectedDeliveryTime,
            modifiedFlag
        )
    }

    override fun onPaymentMethodSelected(availableDeliveryDates: AvailablePaymentMethods, isLoading : Boolean) {
        selectedPaymentMethod = availableDeliveryDates
        // Passes "0" as the overdue balance, so the overdue label shows zero formatted with the
        // price symbol.
        updatePaymentUi(isLoading,"0",availableDeliveryDates)
    }

    override fun onDateSelected(availableDeliveryDates: AvailableDeliveryDates) {
        selectedDeliveryDates = availableDeliveryDates
        setLoadingVisible(true)
        if(selectedDeliveryDates!=null) {
            // Sends the shipping method with the cart ID, or "" if absent, and then submits the
            // time slot. The slot call needs delivery_date to be non-null.
            viewModel.shippingMethod(
                cartDetails?.data?.customerCart?.id ?: "",
                selectedDeliveryDates!!,
                exclusions,
                exclusions,
                CartUtils.getShippingCarrierCode(cartDetails!!),
                CartUtils.getShippingMethodCode(cartDetails!!),
                dropShippingDetails!!
            )
            viewModel.selectTimeSlotSubmit(
                cartDetails!!,
                selectedDeliveryDates?.delivery_date!!
            )
        }else{
            viewModel.shippingMethod(
                cartDetails?.data?.customerCart?.id ?: "",
                AvailableDeliveryDates(""),
                exclusions,
                exclusions,
                CartUtils.getShippingCarrierCode(cartDetails!!),
                CartUtils.getShippingMethodCode(cartDetails!!),
                dropShippingDetails!!
            )
        }
    }

    override fun onTimingSelected(
        globalWorkingDay: String,
        workingDay: String,
        workingHour: String,
        arrayList: String
    ) {
        operationDays.clear()
        val gson = Gson()
        // The string must be a JSON array of OperationDays objects; malformed JSON makes Gson
        // throw.
        operationDays = gson.fromJson(arrayList, Array<OperationDays>::class.java).toCollection(ArrayList())
        
        // Shows the store-hours label followed by the chosen day and hour text, separated by
        // spaces.
        binding.workTimingTVw.text = "${getString(R.string.store_hours)} $workingDay $workingHour"
        setLoadingVisible(true)
        viewModel.updateWorkTime(
            globalWorkingDay,workingDay, workingHour
        )
    }

    fun setLoadingVisible(isLoadingVisible : Boolean){
        if(isLoadingVisible){
            // bringToFront keeps the overlay drawn above its sibling views while it is visible.
            binding.progressLayout.container.bringToFront()
            binding.progressLayout.container.visibility = View.VISIBLE
        }else{
            // GONE also removes the overlay from layout, so it takes no space when hidden.
            binding.progressLayout.container.visibility = View.GONE
        }
    }

    fun refreshPaymentMethods(isLoading : Boolean, overDueBalance : String) {
        // Clears every selected flag before the early return below, so flags are reset even when
        // nothing else happens.
        cartDetails?.data?.customerCart?.available_payment_methods?.forEach {
            it.selected = false
        }
        val availablePaymentMethod =
            cartDetails?.data?.customerCart?.available_payment_methods ?: return

        if (availablePaymentMethod.size > 1) {
            // Sorts the cart's own list in place, so any other reader of available_payment_methods
            // sees the new order.
            availablePaymentMethod.sortWith(PaymentMethodOrderComparator())
        }

        // Worked example with pay later enabled: with no "purchaseorder" entry and "companycredit"
        // first and enabled, a limit of 500.0 against a total of 320.0 keeps company credit. A
        // limit of 300.0 switches to "cashondelivery", or to the first method if that is absent.
        if (selectedPaymentMethod == null) {
            if(AppUtils2.isPayLaterEnabled()) {
                selectedPaymentMethod =
                    availablePaymentMethod.find { it.code == "purchaseorder" }
                        ?: availablePaymentMethod.first()
                selectedPaymentMethod?.selected = false
                // isEnable is a String; toBoolean gives true only for "true", ignoring case, and
                // false for any other text.
                if (selectedPaymentMethod?.code == "companycredit" && !selectedPaymentMethod?.isEnable!!.toBoolean()) {
                    selectedPaymentMethod =
                        availablePaymentMethod.find { it.code == "cashondelivery" }
                            ?: availablePaymentMethod.first()
                    selectedPaymentMethod?.selected = false
                } else {
                    if (selectedPaymentMethod?.code == "companycredit" && selectedPaymentMethod?.isEnable!!.toBoolean()) {
                        // Only reached when the method is companycredit and its isEnable reads as
                        // true; the limit check then keeps it or falls back to cash on delivery.
                        if (creditLimit!!.availableLimit.toDouble() > cartDetails?.data?.customerCart?.prices?.grand_total?.value!!){
                            selectedPaymentMethod!!.selected = false
                            // Rewrites the flag as the string "true" on the kept method.
                            selectedPaymentMethod!!.isEnable = "true"
                        } else {
                            selectedPaymentMethod =
                                availablePaymentMethod.find { it.code == "cashondelivery" }
                                    ?: availablePaymentMethod.first()
                            selectedPaymentMethod?.selected = false
                        }
                    }
                }
            }else{
                // Without pay later the default is cash on delivery, or the first method if it is
                // absent.
                selectedPaymentMethod = availablePaymentMethod.find { it.code == "cashondelivery" }
                    ?: availablePaymentMethod.first()
                selectedPaymentMethod?.selected = false
            }
        } else {
            // An earlier choice is kept and only its selected flag is cleared.
            selectedPaymentMethod?.selected = false
        }

        // If the list is empty, first() above throws before this line is reached.
        updatePaymentUi(isLoading, overDueBalance,selectedPaymentMethod!!)
    }

    /**
     * When payment methods were refreshed update the ui to show selected payment method
     */
    private fun updatePaymentUi(isLoading: Boolean, overDueBalance: String, selectedPaymentMethod : AvailablePaymentMethods) {
        // While loading, the payment card is swapped for the error panel showing the overdue
        // amount, and the review button is disabled.
        when(isLoading){
            true->{
                binding.paymentCardVw.visibility = View.GONE
                binding.clPaymentError.visibility = View.VISIBLE

            }
            false->{
                binding.paymentCardVw.visibility = View.VISIBLE
                binding.clPaymentError.visibility = View.GONE
            }
        }
        binding.paymentTitleTVw.text = selectedPaymentMethod.title
        // A null code is treated as empty and goes to the else branch; a code matches when it
        // contains the text anywhere.
        if(selectedPaymentMethod.code.orEmpty().contains("cashondelivery")) {
            binding.paymentSubTitleTVw.text = getString(R.string.preferred_payment_text)
            AppUtils2.setVisible(binding.paymentSubTitleTVw)
        }else{
            // INVISIBLE keeps the subtitle's space so the layout does not shift.
            binding.paymentSubTitleTVw.visibility = View.INVISIBLE
        }
        // overDueBalance must parse as a Double; text such as "" throws NumberFormatException.
        binding.paymentErrorOverdueAmount.text = getString(
            R.string.payment_error_over_due_amount,
            MarketConstants.formatPriceWithSymbol(overDueBalance.toDouble())
        )
        binding.reviewOrderBtn.isEnabled = !isLoading
        when(isLoading){
            true->{
                binding.reviewOrderBtn.setBackgroundResource(R.drawable.rounded_disabledbutton)
                binding.reviewOrderBtn.setTextColor(ContextCompat.getColor(this, R.color.zipcodeguide))
            }
            false->{
                binding.reviewOrderBtn.setBackgroundResource(R.drawable.rounded_allowaccess)
                binding.reviewOrderBtn.setTextColor(ContextCompat.getColor(this, R.color.new_white))
            }
        }
    }

    /**
     * Routes the navigation listener's back request to the activity's standard back handling.
     */
    override fun onBackRequested(){
        onBackPressed()
    }

    /**
     * Static, so its value is shared by every instance and kept after use. It must be assigned
     * before onCreate for the cart to be restored.
     */
    companion object {
        // Read in onCreate for the cart, credit and modification details
        var restoredBundle: Bundle? = null
    }

}
