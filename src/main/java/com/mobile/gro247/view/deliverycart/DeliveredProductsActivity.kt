/*
 * Shows the details of one past order and lets the user cancel, return, reorder or modify it.
 * onPostCreate reads the order id from savedBundle or the Intent extras, asks
 * OrderDetailsViewModel for the order, and wires observers. Those observers fill the header,
 * addresses, total and the DeliveredProductsAdapter list, and hide the loader. The cancel button
 * opens a reason picker fed by the cancellationReasons stream. A successful cancellation shows a
 * dialog with a five-second timer that dismisses it and finishes the screen with result code 1.
 * orderDetails and the adapter exist only after the first order-details emission, so the return,
 * modify and view-more actions rely on that having happened.
 */
package com.mobile.gro247.view.deliverycart

import app.ui.adapter.DeliveredProductsAdapter
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.UniLeverApp
import com.mobile.gro247.coordinators.DeliveryCartPastOrdersCoordinator
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.model.order.Billing
import com.mobile.gro247.model.order.OrderDetails
import com.mobile.gro247.model.order.Shipping
import com.mobile.gro247.newux.view.cart.CartClickListener
import com.mobile.gro247.utility.AddressUtils
import com.mobile.gro247.utility.AppUtils2 as AppUtils
import com.mobile.gro247.utility.DateUtils
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.mlkit.ActivityResultHandler
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.basehomescreen.BaseHomeScreen
import com.mobile.gro247.viewmodel.deliverycart.OrderDetailsViewModel
import app.binding.ActivityDeliveredProductsBinding
import app.binding.CancellationReasonDialogBinding
import javax.inject.Inject

class DeliveredProductsActivity : BaseHomeScreen(), View.OnClickListener {

    lateinit var binding: ActivityDeliveredProductsBinding

    @Inject
    lateinit var pastOrderCoordinators: DeliveryCartPastOrdersCoordinator

    /**
     * Created on first access, so factory must already be injected by then; it is exposed to
     * BaseHomeScreen through the viewModel override below.
     */
    private val _viewModel: OrderDetailsViewModel by lazy {
        ViewModelProvider(this, factory).get(OrderDetailsViewModel::class.java)
    }

    override val viewModel: OrderDetailsViewModel get() = _viewModel


    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var navigator: Navigator

    lateinit var deliveredProductsAdapter: DeliveredProductsAdapter
    /**
     * Assigned only in the order-details observer; reading it earlier, as the return, modify or
     * analytics calls do, throws UninitializedPropertyAccessException.
     */
    lateinit var orderDetails: OrderDetails
    var orderId = ""

    /**
     * Filled only by the cancellationReasons observer; while it is empty, the cancel button shows
     * a please-wait toast instead of the dialog.
     */
    var cancelReasons = ArrayList<String>()
    /**
     * Reset to an empty string each time the cancel dialog opens, and passed to
     * cancelOrderAnalytics when the cancellation succeeds.
     */
    var cancelReason = ""

    /**
     * Holds the auto-close timer from showAlertDialog so that onDestroy can cancel it.
     */
    private var closeTimer: CountDownTimer? = null

    companion object {

        @JvmField
        var savedBundle: Bundle? = null

        /**
         * Milliseconds: the timer runs 5000 ms in total and ticks every 1000 ms, though onTick
         * does nothing.
         */
        const val CLOSE_TIMER = (5000).toLong()
        const val TICK = (1000).toLong()
    }

    // Dismisses the dialog and closes the screen once the timer runs out
    internal class CloseCountdownTimer(
        private val dialog: AlertDialog,
        private val activity: DeliveredProductsActivity
    ) :
        CountDownTimer(CLOSE_TIMER, TICK) {

        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            dialog.dismiss()
            // Result code 1 with an empty Intent reaches the launching screen; setResult has to
            // come before finish() for the result to be delivered.
            activity.setResult(1, Intent())
            activity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // binding is assigned before super.onCreate so it is already initialized if anything in
        // the base class setup reads it.
        binding = ActivityDeliveredProductsBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        val view = binding.root
        addView(view)
    }

    override fun onDestroy() {
        // Cancelling keeps onFinish from dismissing the dialog and finishing an activity that is
        // already being destroyed.
        closeTimer?.cancel()
        closeTimer = null
        super.onDestroy()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        init()
        // The order history's coordinator hands the order in the Intent's extras.
        (savedBundle ?: intent.extras)?.let {
            // Throws if the bundle exists but holds no "orderID"; with no bundle,
            // orderId stays empty and that empty id is fetched.
            orderId = it.getString("orderID")!!
        }

        val preferences = Preferences(UniLeverApp.getContext())
        viewModel.navigationDestination.observeWith(pastOrderCoordinators)

        navigator.registerActivityObserver(this)

        binding.btnCancelOrder.setOnClickListener(this)
        binding.btnReorder.setOnClickListener(this)
        binding.btnReturn.setOnClickListener(this)
        binding.btnModifyOrder.setOnClickListener(this)
        binding.tvViewMore.setOnClickListener(this)
        // The header shows the id right away, before the fetch completes.
        binding.deliveryDetailsOrderNumber.text = String.format(getString(R.string.hash), orderId)

        setLoaderVisible(true)
        viewModel.fetchOrderDetails(orderId)
        viewModel.orderDetails.observe { details ->
            setLoaderVisible(false)
            orderDetails = details
            // Cancel is offered only for status "pending", compared ignoring case, so "Pending"
            // also matches; Return needs "complete" or "delivered".
            binding.btnCancelOrder.visibility =
                if (orderDetails.status.equals("pending", ignoreCase = true))
                    View.VISIBLE
                else
                    View.GONE
            binding.btnReturn.visibility =
                if (orderDetails.status.equals("complete", ignoreCase = true) || orderDetails.status.equals("delivered", ignoreCase = true))
                    View.VISIBLE
                else
                    View.GONE

            // More than three items shows the link: 4 items shows it and 3 hide it.
            binding.tvViewMore.visibility =
                if (details.items.size > 3)
                    View.VISIBLE
                else
                    View.GONE
            binding.btnInvoice.visibility = View.GONE
            binding.tvPaymentMethod.text = details.payment_method
            val shippingList: List<Shipping> = details.shipping
            // Only the first shipping and billing entries supply the names; an empty list makes
            // the index throw.
            val shipping: Shipping = shippingList[0]
            binding.tvShippingAddressName.text = shipping.name
            binding.tvShippingAddress.text =
                AddressUtils.formatShippingAddress(details)

            val billingList: List<Billing> = details.billing
            val billing: Billing = billingList[0]
            binding.tvBillingAddressName.text = billing.name
            binding.tvBillingAddress.text =
                AddressUtils.formatBillingAddress(details)

            binding.tvOrderNumber.text =
                String.format(getString(R.string.hash), orderId)
            binding.tvOrderDate.text =
                DateUtils.fullDateFormat
                    .format(DateUtils.parseDateOrNull(details.created_at))
            val grandTotal: Double = details.grand_total
            binding.tvOrderTotal.text =
                String.format(getString(R.string.delivered_product_mrp), String.format("%.2f", grandTotal))

            // A new adapter is built and attached on every emission of orderDetails.
            deliveredProductsAdapter = DeliveredProductsAdapter(
                this,
                details
            )
            binding.deliveredProductsRecyclerview.apply {
                layoutManager = AppUtils.createVerticalLayoutManager(applicationContext)
                adapter = deliveredProductsAdapter
            }
        }

        viewModel.errorMessage.observe { errorMessage ->
            setLoaderVisible(false)
            AppUtils.showShortToast(this, errorMessage)
        }
        viewModel.cancellationReasons.observe { response ->
            cancelReasons.clear()
            // Only the reasons of the first entry are used, and they replace the previous list
            // rather than adding to it.
            cancelReasons.addAll(response.data.orderCancellationReasons[0].reasons)
        }
        viewModel.cancellationResponse.observe { response ->
            setLoaderVisible(false)
            // A non-null response counts as success: analytics is recorded and the dialog gets the
            // auto-close timer. Otherwise the first error message is shown without a timer. With
            // neither, the only effect is that the loader is hidden.
            if (response.data.orderCancellation.response != null) {
                viewModel.cancelOrderAnalytics(orderDetails, cancelReason)
                showAlertDialog(response.data.orderCancellation.response, true, R.drawable.ic_tick)
            }
            else if(!response.errors.isNullOrEmpty()) {
                showAlertDialog(response.errors[0].msg ,false, android.R.drawable.ic_dialog_alert)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_cancel_order -> {
                if (cancelReasons.size <= 0) {
                    AppUtils.showShortToast(this, getString(R.string.please_wait))
                } else {
                    cancelReason = ""
                    val alertLayoutBinding = CancellationReasonDialogBinding.inflate(layoutInflater)
                    // Both buttons get null listeners here and real ones after show(). getButton
                    // returns them only once the dialog is shown, and a listener set directly on a
                    // button stops the dialog from closing itself on tap.
                    val cancelOrderDialog = AlertDialog.Builder(
                        ContextThemeWrapper(this, R.style.AlertDialogMaterialTheme)
                    ).setView((alertLayoutBinding.rootLayout))
                        .setTitle(getString(R.string.confirm_alert_title))
                        .setMessage(
                            String.format(
                                getString(R.string.cancel_order_confirm_message),
                                orderId
                            )
                        )
                        .setPositiveButton(getString(R.string.yes), null)
                        .setNegativeButton(getString(R.string.no), null)
                        .setCancelable(false)
                        .show()

                    val spinner: Spinner = alertLayoutBinding.reasonSpinner

                    // The spinner lists the reasons in the order the cancellationReasons stream
                    // delivered them.
                    val stringArray = cancelReasons.toTypedArray()

                    val adapter = ArrayAdapter(
                        this,
                        android.R.layout.simple_spinner_item,
                        stringArray
                    )

                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

                    spinner.adapter = adapter

                    val positiveButton =
                        cancelOrderDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    val negativeButton =
                        cancelOrderDialog.getButton(AlertDialog.BUTTON_NEGATIVE)

                    positiveButton.setOnClickListener(
                        CancelOrderClickListener(
                            alertLayoutBinding,
                            cancelOrderDialog,
                            this
                        )
                    )

                    negativeButton.setOnClickListener(CartClickListener(cancelOrderDialog, 18))
                }
            }

            R.id.btn_reorder -> {
                viewModel.navigateToReorder(orderId)
            }
            R.id.btn_return -> {
                viewModel.navigateToReturnRequest(orderId, orderDetails)
            }
            R.id.btn_modify_order -> {
                viewModel.navigateToModifyOrder(orderId,orderDetails)
            }
            R.id.tv_view_more -> {
                // The current label decides the direction, compared ignoring case; each tap flips
                // both the label and showAll, then redraws every row with notifyDataSetChanged.
                if (binding.tvViewMore.text.toString().equals(getString(R.string.view_more),true)) {
                    binding.tvViewMore.text = getString(R.string.view_less)
                    deliveredProductsAdapter.showAll = true
                    deliveredProductsAdapter.notifyDataSetChanged()
                } else {
                    binding.tvViewMore.text = getString(R.string.view_more)
                    deliveredProductsAdapter.showAll = false
                    deliveredProductsAdapter.notifyDataSetChanged()
                }
            }
        }
    }
    fun setLoaderVisible(show: Boolean) {
        if (show) {
            // bringToFront draws the overlay above its sibling views so it covers the page while
            // loading.
            binding.progressLayout.container.bringToFront()
            binding.progressLayout.container.visibility = View.VISIBLE
        } else
            binding.progressLayout.container.visibility = View.GONE
    }
    /**
     * Registered in a property initializer, that is during construction, because
     * registerForActivityResult must be called before the activity reaches STARTED.
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this,1))

    /**
     * value selects the success behaviour: true starts a CloseCountdownTimer and hands it to the
     * confirm listener, while false hands over null. icon is a drawable resource id.
     */
    fun showAlertDialog(response: String?, value: Boolean, icon: Int) {
        val alertDialog = AlertDialog.Builder(
            ContextThemeWrapper(this, R.style.AlertDialogMaterialTheme)
        )
        alertDialog.setTitle(R.string.alert_title)
        alertDialog.setMessage(response)
        alertDialog.setIcon(icon)
        alertDialog.setPositiveButton(
            "Ok",
            DeliveredProductsDialogListener.INSTANCE
        )
        val dialog = alertDialog.create()
        // Not cancelable, so back presses and taps outside the dialog do not close it.
        dialog.setCancelable(false)
        dialog.show()
        var countdownTimer: CountDownTimer? = null
        if (value) {
            countdownTimer = CloseCountdownTimer(dialog, this)
            // Stored so that onDestroy can cancel it if the screen goes away before the five
            // seconds pass.
            closeTimer = countdownTimer
            countdownTimer.start()
        }

        val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)

        // This listener replaces the button's default handler, so the
        // DeliveredProductsDialogListener given to setPositiveButton is not called.
        // ExitOnConfirmClickListener handles the tap instead and receives the timer, which is null
        // when value is false.
        positiveButton.setOnClickListener(
            ExitOnConfirmClickListener(value, countdownTimer, dialog, this)
        )
    }

}
