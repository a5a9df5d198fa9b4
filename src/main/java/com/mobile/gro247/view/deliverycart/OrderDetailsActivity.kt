/*
 * Shows the details of one order. It reads the order id from the launching intent, asks
 * OrderDetailsViewModel to fetch that order, and renders the result into
 * OrderedProductDetailsBinding: an item summary, addresses, totals, a four-step status timeline
 * and a set of action buttons whose state depends on the order's status and flags. Every action
 * view routes to a single onClick dispatcher, which either starts a view model call (cancel, send
 * OTP, reorder) or asks the view model to navigate. Results come back through LiveData observers
 * registered in onPostCreate. The progress overlay is turned on before each request and turned off
 * by the observer that receives its answer. Most handlers read the shared orderDetails field, so
 * the order must be bound before those buttons are used.
 */
package com.mobile.gro247.view.deliverycart

import app.ui.adapter.OrderItemsAdapter
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.UniLeverApp
import com.mobile.gro247.ViewIds
import com.mobile.gro247.coordinators.DeliveryCartPastOrdersCoordinator
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.model.order.OrderDetails
import com.mobile.gro247.model.order.ReSalesOrder
import com.mobile.gro247.model.products.product.ProductLabels
import com.mobile.gro247.utility.AddressUtils
import com.mobile.gro247.utility.AppUtils2 as AppUtils
import com.mobile.gro247.utility.CartUtils
import com.mobile.gro247.utility.DateUtils
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.basehomescreen.BaseHomeScreen
import com.mobile.gro247.viewmodel.deliverycart.OrderDetailsViewModel
import app.binding.CancellationReasonDialogBinding
import app.binding.CardBinding
import app.binding.OrderedProductDetailsBinding
import app.binding.PinEntryBinding
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Implements View.OnClickListener so that the six action views registered in onPostCreate all
 * reach onClick, which tells them apart by view id.
 */
open class OrderDetailsActivity : BaseHomeScreen(), View.OnClickListener {


    /**
     * Injected factory that the lazy viewModel uses. Injection must finish before viewModel is
     * first read, and the first read happens in onPostCreate.
     */
    @Inject
    open lateinit var factory: ViewModelFactory

    /**
     * Injected navigator. onPostCreate registers this activity with it as an observer.
     */
    @Inject
    open lateinit var navigator: Navigator

    /**
     * Inflated in onCreate before super.onCreate is called, so every later lifecycle callback,
     * observer and click handler can read it.
     */
    open lateinit var binding: OrderedProductDetailsBinding
    /**
     * Assigned only in bindOrderDetails. The modify, return and delivery-details clicks and the
     * cancel dialog all read it, so using them before the order has loaded throws an
     * uninitialized-property exception.
     */
    open lateinit var orderDetails: OrderDetails

    /**
     * Reorder data. When it is non-null, enableReorderButton uses its items to decide whether
     * reorder stays enabled, and the reorder click builds the reorder request from the same items.
     */
    var salesOrder: ReSalesOrder? = null
    /**
     * Created in bindOrderDetails only when productLabels is non-null. The view-more toggle calls
     * setExpanded through a safe call, so while this is null the toggle changes only the link
     * text.
     */
    open var adapter: OrderItemsAdapter? = null
    /**
     * Built in onPostCreate from the application context. It supplies the field-sales login flag,
     * the store config and the retailer mobile read by updateActionButtons and onClick.
     */
    open lateinit var preferences: Preferences
    open var productLabels: ProductLabels? = null
    /**
     * Nullable slot for an alert dialog. The cancel and custom alert dialogs below use their own
     * local dialog values instead.
     */
    open var dialog: AlertDialog? = null
    /**
     * Must be initialized before startResendTimer runs, because the countdown writes into its text
     * view on every tick and enables that view when it finishes.
     */
    open lateinit var dialogRetailerVerificationBinding: PinEntryBinding
    /**
     * Keeps the running resend countdown so that a new start can cancel the previous one first and
     * two timers never write to the same view.
     */
    var resendTimer: CountDownTimer? = null
    /**
     * Passed as the last argument of cancelOrder from the cancel dialog. It starts as an empty
     * string.
     */
    var pendingMessage: String = ""

    /**
     * Injected coordinator. onPostCreate subscribes it to the view model's navigation
     * destinations.
     */
    @Inject
    open lateinit var pastOrderCoordinators: DeliveryCartPastOrdersCoordinator

    /**
     * Inflates the layout before super.onCreate and then gives its root to addView. The rest of
     * the setup waits for onPostCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = OrderedProductDetailsBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        addView(binding.root)
        GlobalScope.launch(Dispatchers.Default) {
        }
    }

    /**
     * Taken from the "orderID" intent extra in onPostCreate. It stays empty when the intent
     * carries no extras bundle at all.
     */
    open var orderId: String = ""
    /** Items picked for cancelling. */
    open var selectedItems: ArrayList<String> = ArrayList()
    /**
     * Built on first access with the injected factory. ViewModelProvider returns the same instance
     * for this activity across configuration changes, so fetched LiveData values survive a
     * rotation.
     */
    override val viewModel: OrderDetailsViewModel by lazy {
        ViewModelProvider(this, factory).get(OrderDetailsViewModel::class.java)
    }

    /**
     * Performs setup in this order: init, read the order id, create preferences, wire navigation
     * and clicks, show the id, start the fetch, then attach observers. The id must be read before
     * the fetch, and preferences must exist before any observer can reach updateActionButtons or
     * onClick.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {

        super.onPostCreate(savedInstanceState)
        init()

        intent.extras?.let {
            // Because of !!, a missing or null "orderID" entry throws whenever an extras bundle
            // exists.
            orderId = it.getString("orderID")!!
        }
        preferences = Preferences(UniLeverApp.getContext())
        // Navigation destinations posted by the view model are handled by the past-orders
        // coordinator. The modify, return and delivery-details clicks below depend on this link.
        observeWith(
            viewModel.navigationDestination,
            pastOrderCoordinators
        )
        navigator.registerActivityObserver(this)
        binding.let {
            it.btnModifyOrder.setOnClickListener(this)
            it.btnCancelorder.setOnClickListener(this)
            it.btnReorder.setOnClickListener(this)
            it.tvViewMore.setOnClickListener(this)
            it.btnReturnOrder.setOnClickListener(this)
            it.btnDeliveryDetails.setOnClickListener(this)
            // Shows the order id at once, before the fetch completes. bindOrderDetails sets the
            // same text again and replaces the content description with a spelled-out version.
            it.tvOrderId.text =
                String.format(getString(R.string.hash), orderId)
            it.tvOrderId.contentDescription =
                (String.format(getString(R.string.hash), orderId))
        }
        // The loader stays visible from here until an observer below receives either the order
        // details or the details error.
        setLoaderVisible(true)
        viewModel.fetchOrderDetails(orderId)

        observe(viewModel.orderDetails) { onOrderDetailsLoaded(it) }

        // A reorder answer ends its request, so the loader is hidden before the sales order is
        // handled.
        observe(viewModel.reorderDetails) {
            setLoaderVisible(false)
            onReSalesOrderLoaded(it)
        }

        observe(viewModel.reorderItems) { onReorderItemsResponse(it) }


        // Error messages are passed to onErrorMessage without touching the loader state.
        observe(viewModel.errorMessage) { onErrorMessage(it) }
        // A details error only hides the loader. Any views already on screen keep their previous
        // content.
        observe(viewModel.orderDetailsError) { setLoaderVisible(false) }

        // The reasons arrive through their own request. The loader is hidden before the reasons
        // are handed on.
        observe(viewModel.cancellationReasons) {
            setLoaderVisible(false)
            onCancellationReasonsLoaded(it)
        }
        observe(viewModel.cancellationResponse) { onOrderCancellationResponse(it) }
        // The OTP send result and the OTP check result are each passed to a handler object that is
        // built around this activity and invoked with the value.
        observe(viewModel.otpResponse) { FosOtpVerificationAlert(this)(it) }
        observe(viewModel.validateOtpResponse) { ValidateOtpResultHandler(this)(it) }
    }

    /**
     * Entries for the cancel dialog's spinner. While this list is empty, the cancel click only
     * shows a please-wait toast and opens nothing.
     */
    open val cancelReasons = arrayListOf<String>()
    /**
     * Last reason picked in the cancel dialog. Every cancel click resets it to empty before any
     * dialog or OTP step.
     */
    open var cancelReason = ""

    /**
     * Registered as a field initializer, which satisfies the framework rule that result launchers
     * are registered before the activity is started.
     */
    val activityLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            }

    /**
     * Sets cancel, modify, reorder, return and delivery-details buttons from the order status and
     * its flags. Example: status "Processing" with modification_enabled true and can_modify false
     * calls disableCancelButton, which shows the disabled-modify card and greys out cancel.
     */
    fun updateActionButtons(it: OrderDetails) {
        // These status checks ignore case. Only pending and processing orders can reach the cancel
        // and modify controls.
        if (it.status.equals("pending", true) || it.status.equals("processing", true)
        ) {
            val modificationEnabled = it.modification_enabled
            if (modificationEnabled)
            {
                //checking order can be modify or not
                val isOrderCanModify=it.can_modify
                if (isOrderCanModify)
                {
                    // Field-sales logins skip the controlled-product check, so cancel and modify
                    // are enabled directly.
                    if(preferences.isFOSLogin)
                    {
                        enableCancelButton()
                    }
                    else
                    {
                        val isTH = "viup".equals("th", true)
                        var isControlledProductAdded = false
                        //Updating buttons when a controlled product is in the order
                        if (isTH) {
                            orderDetails.items.forEach {
                                if (it.product?.is_controlled_product == 1) {
                                    isControlledProductAdded = true
                                }
                            }
                        }
                        // If any controlled item is found, cancel and modify are disabled.
                        // Otherwise both are enabled.
                        if (isControlledProductAdded) {
                            disableCancelButton()

                        } else {
                            enableCancelButton()
                        }
                    }
                }
                else
                {
                    // Modification is on in general but not for this order, so the greyed cancel
                    // button and the disabled-modify card are shown.
                    disableCancelButton()
                }
            }
            else {
                // With modification switched off, cancel, modify and the disabled-modify card all
                // disappear, and only the reorder button is set up below.
                binding.btnCancelorder.visibility =
                    View.GONE
                binding.btnModifyOrder.visibility =
                    View.GONE
                binding.cvModifyDisabled.visibility =
                    View.GONE
                val isTH = "viup".equals("th", true)
                var isControlledProductAdded = false
                //Flag follows the controlled state of the last item in the order
                if (isTH) {
                    orderDetails.items.forEach {
                        isControlledProductAdded = it.product?.is_controlled_product == 1
                    }
                }
                // When the flag is set, reorder is disabled and greyed out and its error text is
                // shown. Otherwise enableReorderButton decides from the sales order's items.
                if (isControlledProductAdded) {
                    with(binding)
                    {
                        btnReorder.isEnabled = false
                        btnReorder.setBackgroundResource(R.drawable.cancelbutton_ovalshape)
                        btnReorder.setTextColor(ContextCompat.getColor(UniLeverApp.getContext(), R.color.grey_text_light))
                        AppUtils.setVisible(tvReorderErrorMessage)
                    }

                } else {
                   enableReorderButton()
                }
            }
        }
        else
        {
            // Statuses other than pending and processing never show modify or cancel.
            with(binding)
            {
                cvModifyDisabled.visibility = View.GONE
                btnModifyOrder.visibility = View.GONE
                btnCancelorder.visibility = View.GONE
                // Cancelled and out-for-delivery orders both lose the disabled-return card, but
                // only cancelled ones also lose reorder. Every other status in this branch hides
                // both the return button and that card.
                if (it.status.equals("canceled", true) || it.status.equals("out_for_delivery",true))
                {
                    if (!it.status.equals("out_for_delivery",true))
                    {
                        btnReorder.visibility = View.GONE
                    }
                    returnDisabled.visibility = View.GONE
                }
                else
                {
                    btnReturnOrder.visibility = View.GONE
                    returnDisabled.visibility = View.GONE
                }
            }
        }

        //Delivered or completed orders show the delivery details button
        if(it.status.equals("delivered") || it.status.equals("complete")){
            // Unlike the checks above, these comparisons are case sensitive, so only the lowercase
            // values show the button. No path in this method hides it.
            binding.btnDeliveryDetails.visibility = View.VISIBLE
        }

    }
    //Method for enable cancel button
    private fun enableCancelButton()
    {
        // Restores the blue outlined cancel style, enables cancel, shows modify and hides the
        // disabled-modify card. disableCancelButton reverses each of these steps.
        with(binding) {
            btnCancelorder.setBackgroundResource(R.drawable.bluecorner_white_ovalshape)
            btnCancelorder.setTextColor(
                ContextCompat.getColor(
                    UniLeverApp.getContext(),
                    R.color.blue
                )
            )
            btnCancelorder.isEnabled = true
            btnModifyOrder.visibility = View.VISIBLE
            cvModifyDisabled.visibility=View.GONE
        }
    }
    //Method for disable cancel button
    private fun disableCancelButton()
    {
       // Shows the disabled-modify card in place of the modify button, greys out the cancel button
       // and the card's btnModify, then disables cancel. btnModify is only restyled here and is
       // not disabled.
       with(binding) {
           cvModifyDisabled.visibility=View.VISIBLE
           btnModifyOrder.visibility=View.GONE
            btnCancelorder.setBackgroundResource(R.drawable.cancelbutton_ovalshape)
            btnCancelorder.setTextColor(
                ContextCompat.getColor(
                    UniLeverApp.getContext(),
                    R.color.grey_text_light
                )
            )
            btnModify.setTextColor(ContextCompat.getColor(UniLeverApp.getContext(), R.color.grey_text_light))
            btnModify.setBackgroundResource(R.drawable.cancelbutton_ovalshape)
            btnCancelorder.isEnabled = false
        }
    }
    //Method for enable reorder button
    fun enableReorderButton()
    {
        // First sets reorder to enabled and blue. If salesOrder or its items are null, that
        // default stays.
        with(binding) {
            binding.btnReorder.isEnabled = true
            btnReorder.setBackgroundResource(R.drawable.blue_corner_orderbutton)
            val contextColor = ContextCompat.getColor(UniLeverApp.getContext(), R.color.white)
            btnReorder.setTextColor(contextColor)

            // With sales order items present, the default is replaced by a state computed from the
            // items that filterReorderItems keeps. A missing controlled_catalog_enabled counts as
            // false. Example: three items that are all filtered out give an empty list, so reorder
            // is disabled and grey and the error text becomes visible.
            salesOrder?.items?.let {
                val reorderableItems = CartUtils.filterReorderItems(
                    it,
                    salesOrder?.controlled_catalog_enabled ?: false,
                    preferences
                )
                btnReorder.isEnabled = reorderableItems.isNotEmpty()
                with(btnReorder) {
                    val bgRes = if (reorderableItems.isNotEmpty())
                        R.drawable.blue_corner_orderbutton
                    else
                        R.drawable.cancelbutton_ovalshape
                    setBackgroundResource(bgRes)
                }
                with(btnReorder) {
                    setTextColor(
                        ContextCompat.getColor(
                            UniLeverApp.getContext(),
                            if (reorderableItems.isNotEmpty()) R.color.white
                            else R.color.grey_text_light
                        )
                    )
                }
                if (reorderableItems.isEmpty()) {
                    AppUtils.setVisible(tvReorderErrorMessage)
                } else AppUtils.setInvisible(tvReorderErrorMessage)
            }
        }
    }
    /**
     * Dispatches on the clicked view id. A null view or an unlisted id does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_cancelorder -> {
                // Cancel needs the reasons to have arrived first. If they have not, only a
                // please-wait toast is shown.
                if (cancelReasons.size > 0) {
                    this.cancelReason = ""
                    val storeConfig = preferences.storeConfigData
                    // The && stops early, so non-field-sales logins never read the config. For
                    // field-sales logins with cancel OTP enabled, an OTP is sent to the retailer
                    // instead of opening the dialog. The !! calls throw if the config flag or the
                    // stored retailer mobile is missing.
                    if(preferences.isFOSLogin && storeConfig?.oobh_config?.order_cancel_otp_enable!!){

                        setLoaderVisible(true)

                        viewModel.sendOTP(preferences.getFOSRetailerMobile()!!)
                    }
                    else{
                        showCancelConfirmDialog()
                    }

                } else {
                    AppUtils.showShortToast(this, getString(R.string.please_wait))
                }

            }
            R.id.btn_reorder -> {

                // Nothing happens when the sales order or its items are null. Otherwise the items
                // are first narrowed to visible ones.
                salesOrder?.items?.let { items ->
                    val reItems = CartUtils.filterVisibleItems(items)

                    if (reItems.isNotEmpty()){
                        //Prepare array list with in stock items
                        val availabeReItems = reItems.filterTo(ArrayList()) {
                            (it?.product?.sellers?.firstOrNull()?.sellerStockQty ?: 0) > 0
                        }

                        if (availabeReItems.isNotEmpty()){
                            // The in-stock list is passed to clampItemQuantities and then checked
                            // again. If it is still non-empty, the loader shows and postReorder
                            // receives the order id and the list. If it is empty, the max-stock
                            // hint is shown.
                            CartUtils.clampItemQuantities(availabeReItems)
                            if (availabeReItems.isNotEmpty()) {
                                setLoaderVisible(true)
                                viewModel.postReorder(orderId, availabeReItems)
                            } else {
                                val text = this.getString(R.string.max_stock_hint)
                                AppUtils.showShortToast(this, text)
                            }
                        }else{
                            val text = getString(R.string.outstock_hint)
                            AppUtils.showShortToast(this, text)
                        }
                    }else{
                        val text = this.getString(R.string.outstock_hint)
                        AppUtils.showShortToast(this, text)
                    }
                }

            }
            R.id.btn_modify_order -> {
                // Passes the loaded orderDetails, so bindOrderDetails must have run first.
                viewModel.navigateToModifyOrder(orderId, orderDetails)
            }
            R.id.tv_view_more->{
                val text = binding.tvViewMore.text.toString()
                // The current link text decides the direction, compared without case: "view more"
                // expands the adapter and relabels the link "view less", and any other text
                // collapses it.
                if(text.equals(getString(R.string.view_more), true)){
                    binding.tvViewMore.text = getString(R.string.view_less)
                    adapter?.setExpanded(true)
                }
                else{
                    binding.tvViewMore.text = getString(R.string.view_more)
                    adapter?.setExpanded(false)
                }
            }
            R.id.btn_returnorder -> {
                // Uses the loaded order's own order_id, not the orderId read from the intent.
                viewModel.navigateToReturnPlaced(orderDetails.order_id.toString())
            }
            R.id.btn_deliveryDetails->{
                viewModel.navigateToDeliveryDetails(orderId,orderDetails)
            }
        }
    }

    /**
     * Brings the overlay to the front while loading so it sits above the content. The progress
     * constraint is hidden while loading and shown again afterwards. Each true call needs a later
     * false call from a response path.
     */
    fun setLoaderVisible(isVisible: Boolean) {
        if(isVisible){
            binding.progressOverlay.bringToFront()
            binding.progressOverlay.visibility = View.VISIBLE
            binding.constraintProgress.visibility = View.GONE
        }else{
            binding.constraintProgress.visibility = View.VISIBLE
            binding.progressOverlay.visibility = View.GONE
        }
    }

    /**
     * Opens a non-cancelable dialog with a reason spinner. Yes records the reason and sends the
     * cancel request, and No only closes the dialog. Any exception thrown while building the
     * dialog is swallowed, and no dialog appears.
     */
    fun showCancelConfirmDialog(){

        try{
            val dialogBinding = CancellationReasonDialogBinding.inflate(layoutInflater)
            val dialog = androidx.appcompat.app.AlertDialog.Builder(
                ContextThemeWrapper(
                    this,
                    R.style.AlertDialogMaterialTheme
                )
            )
                .setView(dialogBinding.root)
                .setCancelable(false)
                .show()
            // A transparent window background lets the dialog layout's own shape and corners show.
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The spinner gets a snapshot of cancelReasons taken when the dialog opens. Later
            // changes to the list do not reach an open dialog.
            val spinnerArrayAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, cancelReasons.toTypedArray())

            // The confirmation text is a format string filled with the intent's orderId.
            dialogBinding.messageText.text = getString(R.string.cancel_order_confirm_message).format(orderId)

            spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

            dialogBinding.reasonSpinner.adapter = spinnerArrayAdapter

            dialogBinding.yesButton.setOnClickListener {
                // The chosen reason is stored in cancelReason. It was reset to empty when the
                // cancel button was clicked. A field-sales cancel sends the retailer's OTP typed in
                // the verification dialog.
                cancelReason = dialogBinding.reasonSpinner.selectedItem.toString()
                // The dialog closes before the loader shows and the request goes out. The result
                // returns through the cancellationResponse observer.
                dialog.dismiss()
                setLoaderVisible(true)
                viewModel.cancelOrder(orderDetails.order_id, cancelReason, "", pendingMessage)
            }
            dialogBinding.noButton.setOnClickListener { dialog.dismiss() }

        } catch (e: Exception) {

        }
    }

    /**
     * Restarts the resend countdown shown in the retailer verification view. Any previous timer is
     * cancelled first, so repeated calls leave only one timer running.
     */
    fun startResendTimer() {
        resendTimer?.cancel()
        val ctx = this

        // Counts ten minutes down in one-second steps. Each tick passes minutes and seconds into
        // the resend format string. Example: 125000 ms left is 125 s, which gives 2 and 5.
        val timeLeft = TimeUnit.MINUTES.toMillis(10)
        val interval = TimeUnit.SECONDS.toMillis(1)
        resendTimer = object : CountDownTimer(timeLeft, interval) {
            override fun onTick(millisUntilFinished: Long) {

                dialogRetailerVerificationBinding.text.text = String.format(Locale.getDefault(),
                    ctx.getString(R.string.resend_in_30_seconds),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) / 60,
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60)
            }

            // When the countdown ends, the resend text is enabled again.
            override fun onFinish() {
                dialogRetailerVerificationBinding.text.isEnabled = true
            }
        }.start()
    }

    /**
     * Shows the loader, requests a new OTP for the stored retailer mobile, and restarts the
     * countdown. The !! throws if no retailer mobile is stored.
     */
    fun fosResendLogic() {
        setLoaderVisible(true)
        viewModel.sendOTP(preferences.getFOSRetailerMobile()!!)
        startResendTimer()
    }

    /**
     * Maps the order status, compared without case, to the four timeline steps: labels, text
     * colours, icons and connecting lines. The placed step's icon and the first line are always
     * complete. A status that matches no branch falls to the last else, which shows every step
     * complete with a returned label.
     */
    fun updateStatusTimeline(binding: OrderedProductDetailsBinding, it: OrderDetails) {
        // Delivered or complete: all four steps are black with green checks and both later lines
        // are green.
        if ( it.status.equals("complete", true) || it.status.equals("delivered", true)) {
            binding.txtOrderPlaced.contentDescription = getString(R.string.order_placed_completed)
            binding.txtOrderProcessed.contentDescription =
                getString(R.string.order_Processed_completed)
            binding.txtOrderShipped.contentDescription = getString(R.string.order_shipped_completed)
            binding.txtOrderDelivered.contentDescription =
                getString(R.string.order_delivered_completed)

            val placedLabel: String = getString(R.string.order_placed)
            val processedLabel: String = getString(R.string.order_processed)
            val shippedLabel: String = getString(R.string.order_shipped)
            val deliveredLabel: String = getString(R.string.order_delivered)
            setStepLabels(binding, placedLabel, processedLabel, shippedLabel, deliveredLabel)
            setStepTextColors(binding,
                getColor(R.color.black),
                getColor(R.color.black),
                getColor(R.color.black),
                getColor(R.color.black))
            setStepIcons(binding, R.drawable.ic_checked_green,
                R.drawable.ic_checked_green,
                R.drawable.ic_checked_green)
            setLineBackgrounds(binding, R.color.dark_green, R.color.dark_green)
            // updated_at is checked with parseDateOrNull first. Only a parsable value is converted
            // from "yyyy-MM-dd HH:mm:ss" to weekday, day and short month. Otherwise the
            // invalid-date text is used. The dates below follow the same pattern.
            val value = it.updated_at.let {update->
                if(DateUtils.parseDateOrNull(update)!=null)
                    DateUtils.convertDateFormat(
                        "yyyy-MM-dd HH:mm:ss",
                        "EEEE, dd MMM",
                        update
                    )
                else
                    UniLeverApp.getContext().getString(R.string.invalid_date)
            }

            // Replaces the arriving-on subtitle that bindOrderDetails set just before this call.
            binding.tvSubtittle.text =
                getString(R.string.delivred) + " " + value
        }
        else if (it.status.equals("pending", true)) {


            // Pending: only the placed step is complete. The other three are grey and hollow, and
            // both later lines are grey.
            binding.txtOrderPlaced.contentDescription =
                getString(R.string.order_placed_completed)

            val placedLabel: String = getString(R.string.order_placed)
            val processedLabel: String = getString(R.string.order_processed)
            val shippedLabel: String = getString(R.string.order_shipped)
            val deliveredLabel: String = getString(R.string.order_delivered)
            setStepLabels(binding, placedLabel, processedLabel, shippedLabel, deliveredLabel)
            setStepTextColors(
                binding,
                getColor(R.color.black),
                getColor(R.color.radio_grey),
                getColor(R.color.radio_grey),
                getColor(R.color.radio_grey)
            )
            setStepIcons(
                binding,
                R.drawable.ic_grey_hollow,
                R.drawable.ic_grey_hollow,
                R.drawable.ic_grey_hollow
            )
            setLineBackgrounds(binding, R.color.grey_line, R.color.grey_line)


        } else if(it.status.equals("processing", true)){

            // Processing: placed and processed are complete, while shipped and delivered stay grey
            // and hollow. Only the second line is green.
            binding.txtOrderPlaced.contentDescription =
                getString(R.string.order_placed_completed)
            binding.txtOrderProcessed.contentDescription =
                getString(R.string.order_Processed_completed)

            val placedLabel: String = getString(R.string.order_placed)
            val processedLabel: String = getString(R.string.order_processed)
            val shippedLabel: String = getString(R.string.order_shipped)
            val deliveredLabel: String = getString(R.string.order_delivered)
            setStepLabels(binding, placedLabel, processedLabel, shippedLabel, deliveredLabel)
            setStepTextColors(
                binding,
                getColor(R.color.black),
                getColor(R.color.black),
                getColor(R.color.radio_grey),
                getColor(R.color.radio_grey)
            )
            setStepIcons(
                binding,
                R.drawable.ic_checked_green,
                R.drawable.ic_grey_hollow,
                R.drawable.ic_grey_hollow
            )
            setLineBackgrounds(binding, R.color.dark_green, R.color.grey_line)

        }
        else if (it.status.equals("cancel", true) || it.status.equals("canceled", true)) {
            // Both "cancel" and "canceled" hide the whole timeline and the subtitle. The cancel
            // date then goes into tvsubTitle1 through the canceled_on format string.
            with(binding) {
                txtOrderPlaced.visibility = View.GONE
                txtOrderProcessed.visibility = View.GONE
                txtOrderShipped.visibility = View.GONE
                txtOrderDelivered.visibility = View.GONE
                circlePlaced.visibility = View.GONE
                circleProcessed.visibility = View.GONE
                circleShipped.visibility = View.GONE
                circleDelivered.visibility = View.GONE
                line1.visibility = View.GONE
                line2.visibility = View.GONE
                line3.visibility = View.GONE
                tvSubtittle.visibility = View.GONE
            }
            val canceledDate = it.updated_at.let { update-> if(DateUtils.parseDateOrNull(update)!=null)
                DateUtils.convertDateFormat(
                    "yyyy-MM-dd HH:mm:ss",
                    "EEEE, dd MMM",
                    update
                )
            else
                UniLeverApp.getContext().getString(R.string.invalid_date)}
            binding.tvsubTitle1.text =
                getString(R.string.order_status) + ": " + getString(R.string.canceled_on).format(
                    canceledDate
                )
        }
        else if (it.status.equals("out_for_delivery", true))
        {
            // Out for delivery: three steps are done and only the delivered icon stays hollow.
            // Both later lines are green.
            binding.txtOrderPlaced.contentDescription =
                getString(R.string.order_placed_completed)
            binding.txtOrderProcessed.contentDescription =
                getString(R.string.order_Processed_completed)
            binding.txtOrderShipped.contentDescription = getString(R.string.order_shipped_completed)

            val placedLabel: String = getString(R.string.order_placed)
            val processedLabel: String = getString(R.string.order_processed)
            val shippedLabel: String = getString(R.string.order_shipped)
            val deliveredLabel: String = getString(R.string.order_delivered)
            setStepLabels(binding, placedLabel, processedLabel, shippedLabel, deliveredLabel)
            setStepTextColors(
                binding,
                getColor(R.color.black),
                getColor(R.color.black),
                getColor(R.color.black),
                getColor(R.color.radio_grey)
            )
            setStepIcons(
                binding,
                R.drawable.ic_checked_green,
                R.drawable.ic_checked_green,
                R.drawable.ic_grey_hollow
            )
            setLineBackgrounds(binding, R.color.dark_green, R.color.dark_green)
        }
        else if (it.status.equals("delivered_unsuccessful", true)) {
            // The previous delivery date becomes part of the delivered step's label. The estimated
            // date fills the next-attempt message.
            val prevDelDate = it.previous_delivery_date.let { prev-> if(DateUtils.parseDateOrNull(prev)!=null)
            DateUtils.convertDateFormat(
                "yyyy-MM-dd HH:mm:ss",
                "EEEE, dd MMM",
                prev
            )
            else
                UniLeverApp.getContext().getString(R.string.invalid_date)
            }
            val newDelDate = it.estimated_delivery_date.let { delivery->
                if(DateUtils.parseDateOrNull(delivery)!=null)
                    DateUtils.convertDateFormat(
                        "yyyy-MM-dd HH:mm:ss",
                        "EEEE, dd MMM",
                        delivery
                    )
                else
                    getString(R.string.invalid_date)
            }
            // The subtitle gets an orange alert icon at its start and a bold style to mark the
            // failed attempt.
            binding.tvSubtittle.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_alert_orange,
                0,
                0,
                0
            )
            binding.tvSubtittle.text = getString(R.string.unsuccessful_delivery)
            binding.tvSubtittle.setTextAppearance(R.style.UMPDefaultTextView16BlackBold)
            // The next-attempt message is found by id inside the delivery-attempt layout and made
            // visible after its text is set.
            binding.layoutDeliveryAttempt.findViewById<TextView>(ViewIds.next_attempt_message).text = getString(
                            R.string.unsuccessful_delivery_message
                        ).format(newDelDate)
            binding.layoutDeliveryAttempt.findViewById<TextView>(ViewIds.next_attempt_message)
                        .visibility = View.VISIBLE
            binding.txtOrderPlaced.contentDescription =
                getString(R.string.order_placed_completed)
            binding.txtOrderProcessed.contentDescription =
                getString(R.string.order_Processed_completed)
            binding.txtOrderShipped.contentDescription = getString(R.string.order_shipped_completed)

            val placedLabel: String = getString(R.string.order_placed)
            val processedLabel: String = getString(R.string.order_processed)
            val shippedLabel: String = getString(R.string.order_shipped)
            val deliveredLabel: String =
                getString(R.string.unsuccessful_delivery) + " - " + prevDelDate
            setStepLabels(binding, placedLabel, processedLabel, shippedLabel, deliveredLabel)
            setStepTextColors(
                binding,
                getColor(R.color.black),
                getColor(R.color.black),
                getColor(R.color.black),
                getColor(R.color.black)
            )
            setStepIcons(
                binding,
                R.drawable.ic_checked_green,
                R.drawable.ic_checked_green,
                R.drawable.ic_alert_orange
            )
            setLineBackgrounds(binding, R.color.dark_green, R.color.dark_green)
        }
        else if(it.status.equals("return_placed" , true)){
            // Return placed: the timeline shows as fully delivered. The return tag, the
            // cancelled-return text and the return button are shown.
            binding.txtOrderPlaced.contentDescription =
                getString(R.string.order_placed_completed)
            binding.txtOrderProcessed.contentDescription =
                getString(R.string.order_Processed_completed)
            binding.txtOrderShipped.contentDescription = getString(R.string.order_shipped_completed)
            binding.txtOrderDelivered.contentDescription =
                getString(R.string.order_delivered_completed)

            val placedLabel: String = getString(R.string.order_placed)
            val processedLabel: String = getString(R.string.order_processed)
            val shippedLabel: String = getString(R.string.order_shipped)
            val deliveredLabel: String = getString(R.string.order_delivered)
            setStepLabels(binding, placedLabel, processedLabel, shippedLabel, deliveredLabel)
            setStepTextColors(
                binding,
                getColor(R.color.black),
                getColor(R.color.black),
                getColor(R.color.black),
                getColor(R.color.black)
            )
            setStepIcons(
                binding,
                R.drawable.ic_checked_green,
                R.drawable.ic_checked_green,
                R.drawable.ic_checked_green
            )
            setLineBackgrounds(binding, R.color.dark_green, R.color.dark_green)
            val deliveryDate = it.estimated_delivery_date.let { deliver->
                if(DateUtils.parseDateOrNull(deliver)!=null)
                    DateUtils.convertDateFormat(
                        "yyyy-MM-dd HH:mm:ss",
                        "EEEE, dd MMM",
                        deliver
                    )
                else
                    UniLeverApp.getContext().getString(R.string.invalid_date)
            }
            with(binding) {
                tvSubtittle.text =
                    getString(R.string.delivred) + " " + deliveryDate
                layoutHorizontalScroll.visibility = View.VISIBLE
                tvTag.visibility = View.VISIBLE
                tvTag.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_checked_green,
                    0,
                    0,
                    0
                )
                tvReturnCancelled.visibility = View.VISIBLE
                btnReturnOrder.visibility = View.VISIBLE
            }
        }
        else if(it.status.equals("returned",true)){
            // Returned: the last step uses the returned label and icon, and the subtitle pairs
            // that label with the estimated delivery date.
            binding.txtOrderPlaced.contentDescription =
                getString(R.string.order_placed_completed)
            binding.txtOrderProcessed.contentDescription =
                getString(R.string.order_Processed_completed)
            binding.txtOrderShipped.contentDescription = getString(R.string.order_shipped_completed)
            binding.txtOrderDelivered.contentDescription = getString(R.string.returned_three_pl)

            val placedLabel: String = getString(R.string.order_placed)
            val processedLabel: String = getString(R.string.order_processed)
            val shippedLabel: String = getString(R.string.order_shipped)
            val deliveredLabel: String = getString(R.string.returned_three_pl)
            setStepLabels(binding, placedLabel, processedLabel, shippedLabel, deliveredLabel)
            setStepTextColors(
                binding,
                getColor(R.color.black),
                getColor(R.color.black),
                getColor(R.color.black),
                getColor(R.color.black)
            )
            setStepIcons(
                binding,
                R.drawable.ic_checked_green,
                R.drawable.ic_checked_green,
                R.drawable.ic_returned
            )
            setLineBackgrounds(binding, R.color.dark_green, R.color.dark_green)
            val returnedDate = it.estimated_delivery_date.let {
                delivery->
                if(DateUtils.parseDateOrNull(delivery)!=null)
                    DateUtils.convertDateFormat(
                        "yyyy-MM-dd HH:mm:ss",
                        "EEEE, dd MMM",
                        delivery
                    )
                else
                    UniLeverApp.getContext().getString(R.string.invalid_date)

            }

            binding.tvSubtittle.text =
                getString(R.string.returned_three_pl) + " " + returnedDate
        }
        else if(it.status.equals("refused",true)){
            // Refused: laid out like returned, but with the refused label and icon.
            binding.txtOrderPlaced.contentDescription =
                getString(R.string.order_placed_completed)
            binding.txtOrderProcessed.contentDescription =
                getString(R.string.order_Processed_completed)
            binding.txtOrderShipped.contentDescription = getString(R.string.order_shipped_completed)
            binding.txtOrderDelivered.contentDescription = getString(R.string.refused_three_pl)

            val placedLabel: String = getString(R.string.order_placed)
            val processedLabel: String = getString(R.string.order_processed)
            val shippedLabel: String = getString(R.string.order_shipped)
            val deliveredLabel: String = getString(R.string.refused_three_pl)
            setStepLabels(binding, placedLabel, processedLabel, shippedLabel, deliveredLabel)
            setStepTextColors(
                binding,
                getColor(R.color.black),
                getColor(R.color.black),
                getColor(R.color.black),
                getColor(R.color.black)
            )
            setStepIcons(
                binding,
                R.drawable.ic_checked_green,
                R.drawable.ic_checked_green,
                R.drawable.ic_refused
            )
            setLineBackgrounds(binding, R.color.dark_green, R.color.dark_green)
            val returnedDate = it.estimated_delivery_date.let {
                delivery->
                if(DateUtils.parseDateOrNull(delivery)!=null)
                    DateUtils.convertDateFormat(
                        "yyyy-MM-dd HH:mm:ss",
                        "EEEE, dd MMM",
                        delivery
                    )
                else
                    UniLeverApp.getContext().getString(R.string.invalid_date)

            }


            binding.tvSubtittle.text =
                getString(R.string.refused_three_pl) + " " + returnedDate
        }
        else {

            // Reached by any status not matched above. All steps are shown complete with the
            // returned label.
            binding.txtOrderPlaced.contentDescription =
                getString(R.string.order_placed_completed)
            binding.txtOrderProcessed.contentDescription =
                getString(R.string.order_Processed_completed)
            binding.txtOrderShipped.contentDescription = getString(R.string.order_shipped_completed)
            binding.txtOrderDelivered.contentDescription =
                getString(R.string.order_returned_completed)

            val placedLabel: String = getString(R.string.order_placed)
            val processedLabel: String = getString(R.string.order_processed)
            val shippedLabel: String = getString(R.string.order_shipped)
            val deliveredLabel: String = getString(R.string.order_returned)
            setStepLabels(binding, placedLabel, processedLabel, shippedLabel, deliveredLabel)
            setStepTextColors(
                binding,
                getColor(R.color.black),
                getColor(R.color.black),
                getColor(R.color.black),
                getColor(R.color.black)
            )
            setStepIcons(
                binding,
                R.drawable.ic_checked_green,
                R.drawable.ic_checked_green,
                R.drawable.ic_checked_green
            )
            setLineBackgrounds(binding, R.color.dark_green, R.color.dark_green)
        }
    }
    /**
     * Takes resolved colour ints, not resource ids. Callers pass getColor results.
     */
    private fun setStepTextColors(
        binding: OrderedProductDetailsBinding,
        placedColor: Int,
        processedColor: Int,
        shippedColor: Int,
        deliveredColor: Int
    ) {
        binding.txtOrderPlaced.setTextColor(placedColor)
        binding.txtOrderProcessed.setTextColor(processedColor)
        binding.txtOrderShipped.setTextColor(shippedColor)
        binding.txtOrderDelivered.setTextColor(deliveredColor)
    }

    /**
     * The three parameters are drawable resource ids placed at each step's start. The placed step
     * always gets the green check.
     */
    private fun setStepIcons(
        binding: OrderedProductDetailsBinding,
        processedIcon: Int,
        shippedIcon: Int,
        deliveredIcon: Int
    ) {
        binding.circlePlaced.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.ic_checked_green, 0, 0, 0
        )
        binding.circleProcessed.setCompoundDrawablesRelativeWithIntrinsicBounds(
            processedIcon, 0, 0, 0
        )
        binding.circleShipped.setCompoundDrawablesRelativeWithIntrinsicBounds(
            shippedIcon, 0, 0, 0
        )
        binding.circleDelivered.setCompoundDrawablesRelativeWithIntrinsicBounds(
            deliveredIcon, 0, 0, 0
        )
    }

    /**
     * Takes colour resource ids. The first line is always green because the placed step is always
     * complete.
     */
    private fun setLineBackgrounds(
        binding: OrderedProductDetailsBinding,
        line2Background: Int,
        line3Background: Int
    ) {
        binding.line1.setBackgroundResource(R.color.dark_green)
        binding.line2.setBackgroundResource(line2Background)
        binding.line3.setBackgroundResource(line3Background)
    }

    private fun setStepLabels(
        binding: OrderedProductDetailsBinding,
        placedLabel: String,
        processedLabel: String,
        shippedLabel: String,
        deliveredLabel: String
    ) {
        binding.txtOrderPlaced.text = placedLabel
        binding.txtOrderProcessed.text = processedLabel
        binding.txtOrderShipped.text = shippedLabel
        binding.txtOrderDelivered.text = deliveredLabel
    }

    /**
     * Binds a loaded order. It stores the order for later handlers, hides the loader, sets the
     * action buttons, writes the item summary, addresses, ids, dates and total, draws the
     * timeline, and attaches the item adapter.
     */
    open fun bindOrderDetails(it: OrderDetails) {
        this.orderDetails = it
        setLoaderVisible(false)
        for (item in it.items) {
            if (item == null) continue
            viewModel.viewOrderDetails(orderDetails, orderId)
        }

        // The edit control is always hidden on this screen.
        binding.btnEdit.visibility = View.GONE

        binding.tvViewMore.let { tvViewMore ->
            tvViewMore.paintFlags = tvViewMore.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            // Runs after orderDetails is assigned, because updateActionButtons reads that field as
            // well as its parameter.
            updateActionButtons(it)
            // The view-more link appears only when there are more than three items.
            binding.tvViewMore.visibility =
                if (it.items.size > 3) View.VISIBLE else View.GONE
            var itemsText = ""
            var remainingItemsText = ""
            val displayLength = 3
            val itemCount = it.items.size - 1
            if (itemCount >= 0)
                for (i in 0..itemCount) {

                    var itemName = it.items[i]?.title
                    var itemCount = it.items[i]?.qty
                    if (i < displayLength)
                        itemsText = itemsText.plus("${i + 1}. ${itemName} x ${itemCount}\n")
                    else
                        remainingItemsText = remainingItemsText.plus("${i + 1}. ${itemName} x ${itemCount}\n")
                }
            binding.itemsList.text = itemsText
        }


        binding.tvPaymentMethod.text = it.payment_method
        // shipping and billing each need at least one entry, or indexing throws. A null first
        // entry leaves the name blank.
        binding.tvRecipientShipping.text = it.shipping[0]?.firstname
        binding.tvAddress.text = AddressUtils.formatter.formatShippingAddress(it)
        binding.tvRecipientBilling.text = it.billing[0]?.firstname
        binding.tvBillingAddress.text = AddressUtils.formatter.formatBillingAddress(it)
        binding.tvOrderId.text = String.format(getString(R.string.hash), orderId)
        binding.tvOrderSummaryId.text = String.format(getString(R.string.hash), orderId)
        AppUtils.setGone(binding.tvPriceOffer)
        AppUtils.setGone(binding.tvPriceOfferValue)

        // Order number spelled out character by character for screen readers
        val ttsOrderNumber = StringBuilder()
        // Puts a non-breaking space after every character, so "123" is read as 1, 2, 3 rather than
        // as one number.
        for (i in orderId.indices) {
            ttsOrderNumber.append(orderId[i])
            ttsOrderNumber.append("\u00A0")
        }
        binding.tvOrderId.contentDescription =
            (getString(R.string.accessibility_ordernumber, ttsOrderNumber))
        binding.tvOrderSummaryId.contentDescription =
            (getString(R.string.accessibility_ordernumber, ttsOrderNumber))

        // created_at is converted without a parse check to a full weekday, day, month and year.
        val date = DateUtils.convertDateFormat(
            "yyyy-MM-dd HH:mm:ss",
            "EEEE dd MMMM yyyy",
            it.created_at
        )
        binding.tvOrderPlacedDate.text = date
        binding.tvTotal.text = MarketConstants.formatPrice(it.grand_total)

        val date1 = it.estimated_delivery_date
        // The estimated delivery date is checked and converted the same way as the timeline dates,
        // and the invalid-date text is used when it cannot be parsed.
        val erq = if (DateUtils.parseDateOrNull(date1) != null)
            date1.let { delivery->
                DateUtils.convertDateFormat(
                    "yyyy-MM-dd HH:mm:ss",
                    "EEEE, dd MMM",
                    delivery
                )
            }
        else
            UniLeverApp.getContext().getString(R.string.invalid_date)
        binding.tvSubtittle.text =
            String.format(getString(R.string.arriving_on),erq)

        // Runs after the arriving-on subtitle is set, so statuses that write their own subtitle
        // replace it.
        updateStatusTimeline(binding, it)
        // Without product labels the adapter is null, so the list gets no adapter and the
        // view-more toggle affects only its link text.
        adapter =
            productLabels?.let { labels -> OrderItemsAdapter(this, it, labels) }
        binding.recordItemList.apply {
            layoutManager =
                AppUtils.createVerticalLayoutManager(applicationContext)
            adapter = this@OrderDetailsActivity.adapter
        }
    }

    /**
     * Shows a non-cancelable alert with a title, message, icon and an OK button. Success alerts
     * also close themselves after three seconds.
     */
    fun showCustomAlert(message : String , isSuccess: Boolean , icon : Int) {

        val dialogBinding = CardBinding.inflate(layoutInflater)
        val builder = androidx.appcompat.app.AlertDialog.Builder(
            ContextThemeWrapper(
                this,
                R.style.AlertDialogMaterialTheme
            )
        )
        builder.setView(dialogBinding.root)

        dialogBinding.apply {

            dialogCloseIv.visibility = View.GONE
            dialogHeader.text = getString(R.string.alert_title)
            dialogMessage.text = message
            dialogImageHeader.setImageDrawable(
                ContextCompat.getDrawable(
                    UniLeverApp.getContext().applicationContext, icon
                )
            )

            positiveButton2.text = this@OrderDetailsActivity.getString(R.string.ok)
            positiveButton2.visibility = View.VISIBLE
        }

        val dialog = builder.create()
        dialog.setCancelable(false)
        dialog.show()

        // Stays null for non-success alerts, so the OK handler's safe-call cancel does nothing for
        // them.
        var countDownTimer: CountDownTimer? = null
        if (isSuccess) {
            // Success alerts close themselves after a short delay
            val timer = object : CountDownTimer(TimeUnit.SECONDS.toMillis(3), TimeUnit.SECONDS.toMillis(1)) {
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    // The isShowing check skips dismissing a dialog that OK has already closed.
                    if (dialog.isShowing)
                        dialog.dismiss()
                }
            }
            countDownTimer = timer
            timer.start()
        }
        // OK cancels the auto-close timer when one exists and then dismisses the dialog, so the
        // timer never fires on a closed alert.
        dialogBinding.positiveButton2.setOnClickListener {
            if (isSuccess) {
                countDownTimer?.cancel()
            }
            dialog.dismiss()
        }
    }


    companion object {



    }
}
