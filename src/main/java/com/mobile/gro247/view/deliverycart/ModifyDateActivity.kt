/*
 * Lets a user choose a new delivery date for an existing order and submit it through
 * ModifyProductViewModel, inside the BaseHomeScreen frame. The order id comes from the companion's
 * static bundle, which newIntent fills and onPostCreate reads. From then on, view model events
 * drive the screen: dates fill the list, and the action button either requests an OTP or sends the
 * update directly. An update result shows a dialog that finishes the activity with result code 1.
 * selectedDate, otpDialogView and the loader overlay are state shared by these callbacks.
 */
package com.mobile.gro247.view.deliverycart

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ButtonListBinding2
import app.ui.adapter.DeliveryDateAdapter
import com.chaos.view.PinView
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds
import com.mobile.gro247.coordinators.ModifyProductCoordinator
import com.mobile.gro247.coordinators.ModifyProductCoordinatorDestinations
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.model.cart.AvailableDeliveryDate
import com.mobile.gro247.utility.GlobalConstants
import com.mobile.gro247.utility.ItemDividerDecoration
import com.mobile.gro247.utility.createTextWatcher
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.AppUtils2.showMessage
import com.mobile.gro247.view.basehomescreen.BaseHomeScreen
import com.mobile.gro247.viewmodel.deliverycart.ModifyProductViewModel
import com.mobile.gro247.widget.CustomDialogAlert
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ModifyDateActivity : BaseHomeScreen() {
    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var modifyOrderCoordinators: ModifyProductCoordinator

    /**
     * Built lazily from the injected factory, so factory must be set before the first access,
     * which is in onPostCreate.
     */
    override val viewModel: ModifyProductViewModel by lazy {
        ViewModelProvider(
            this,
            factory
        )[ModifyProductViewModel::class.java]
    }

    /**
     * Read in the click handlers for the login status and the retailer mobile; as a lateinit, any
     * read before it is assigned throws.
     */
    lateinit var preferences: Preferences

    /**
     * Non-null exactly while an OTP dialog is open, which makes it the guard against opening a
     * second one.
     */
    private var otpDialogView: View? = null
    private lateinit var binding: ButtonListBinding2
    lateinit var modifyDateAdapter: DeliveryDateAdapter

    /**
     * Stays empty until onPostCreate reads the pending arguments, and is sent with every date
     * update.
     */
    var orderId = ""
    /**
     * Used only to clear the stored modify-order state once an update result arrives.
     */
    private val preferenceHelper: Preferences = Preferences(this@ModifyDateActivity)

    /**
     * Stays null until a date is tapped; both submit paths send nothing while it is null.
     */
    var selectedDate: AvailableDeliveryDate? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflated before super.onCreate, so binding is already set for later lifecycle steps such
        // as setLoaderVisible.
        binding = ButtonListBinding2.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        addView(binding.root)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        init()
        // pendingArguments is static; when it is null, orderId stays empty.
        pendingArguments?.let { args: Bundle? ->
            orderId = args!!.getString(GlobalConstants.ORDER_ID)!!
        }
        navigator.registerActivityObserver(this)
        viewModel.coordinatorDestinations.observeWith(modifyOrderCoordinators)
        // The loader stays up until dates arrive or an error hides it.
        setLoaderVisible(true)
        val modifyDateCountDownTimer = ModifyDateCountDownTimer(this)
        // A result hides the loader and shows an alert headed with the result text; only the
        // positive button sets result 1 and closes the screen.
        viewModel.updateDeliveryDateEvents.observe {
            setLoaderVisible(false)
            CustomDialogAlert {
                if (it == DialogInterface.BUTTON_POSITIVE) {
                    setLoaderVisible(true)
                    setResult(1, Intent())
                    this@ModifyDateActivity.finish()
                }
            }.apply {
                arguments = bundleOf(
                    "header" to it.result.toString(),
                    "msg" to this@ModifyDateActivity.getString(R.string.automatically_redirected_count_down_msg),
                    "imgHeaderVisible" to true,
                    "btnVisible" to true,
                    "isShowTimer" to true
                )
            }.show(
                this@ModifyDateActivity.supportFragmentManager,
                "ModifyDateActivity"
            )
            // This runs as soon as the dialog is shown, without waiting for a button.
            preferenceHelper.modifyOrderClear()
        }

        // Each OTP event opens a new full-screen dialog unless one is already open; the dismiss
        // listener clears otpDialogView so the next event inflates a fresh view.
        viewModel.otpEvents.observe {fosOtpInitiationResponse ->
            if (otpDialogView != null) return@observe
            setAlertDialog(LayoutInflater.from(this).inflate(R.layout.activity_fos_otp_verification, null))
            val alertDialog = AlertDialog.Builder(this, R.style.FullScreenDialogTheme)
                .setView(otpDialogView).show()

            // Counts down otpExpiry seconds in one-second ticks; with 90 s left, a tick formats 90
            // / 60 = 1 minute and 90 % 60 = 30 seconds.
            val countDownTimer = object : CountDownTimer(
                TimeUnit.SECONDS.toMillis(fosOtpInitiationResponse.otpExpiry),
                TimeUnit.SECONDS.toMillis(1)
            ){
                @SuppressLint("StringFormatMatches")
                override fun onTick(millisUntilFinished: Long) {
                    val time = String.format(
                        Locale.getDefault(),
                        getString(R.string.resend_in_30_seconds),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) / 60,
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                    )
                    otpDialogView?.findViewById<TextView>(ViewIds.tvResend)?.text=time
                }
                override fun onFinish() {
                    // Resend becomes tappable again only when the countdown runs out.
                    otpDialogView?.findViewById<TextView>(ViewIds.tvResend)?.isEnabled = true
                }
            }
            countDownTimer.start()

            // Cancelling the timer here stops ticks from writing into a dialog view that is gone.
            alertDialog.setOnDismissListener {
                setAlertDialog(null)
                countDownTimer.cancel()
            }

            // Each change restores the pin background, then reads the whole entered text.
            otpDialogView?.findViewById<PinView>(ViewIds.pinView)
                ?.addTextChangedListener(
                    createTextWatcher { _, _ ->
                        otpDialogView?.findViewById<PinView>(ViewIds.pinView)?.setItemBackground(
                            getDrawable(
                                R.drawable.round_corner_otp_stroke_bg
                            )
                        )
                        val otp = otpDialogView?.findViewById<PinView>(ViewIds.pinView)?.text.toString()
                        // Verification fires as soon as six characters are entered. If no date has
                        // been chosen, nothing is verified and the loader stays hidden, but the
                        // dialog is still dismissed.
                        if(otp.length == 6){
                            selectedDate?.let { date ->
                                setLoaderVisible(true)
                                (viewModel).updateOrderDate(orderId, date, otp)
                            }
                            alertDialog.dismiss()
                        }
                    }
                )

            otpDialogView?.findViewById<ImageView>(ViewIds.close_icon)?.setOnClickListener {
                alertDialog.dismiss()
            }

            // Asks for a new OTP for the stored retailer mobile, restarts the countdown from the
            // full expiry and disables resend until onFinish.
            otpDialogView?.findViewById<TextView>(ViewIds.tvResend)?.setOnClickListener {
                viewModel.otpGet(preferences.FOSRetailerMobile!!)
                countDownTimer.start()
                otpDialogView?.findViewById<TextView>(ViewIds.tvResend)?.isEnabled = false
            }
        }

        // The layout manager is set once, while the adapter is replaced on every dates event.
        binding.itemList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        viewModel.availableDeliveryDatesEvents.observe {
            // Each event builds a new adapter whose listener records the tapped date as
            // selectedDate.
            modifyDateAdapter = DeliveryDateAdapter(
                it,
                this,
                object : DeliveryDateAdapter.DeliveryDateListener {
                    override fun onDateSelected(availableDeliveryDates: AvailableDeliveryDate) {
                        selectedDate = availableDeliveryDates
                    }
                }
            )
            binding.itemList.adapter = modifyDateAdapter
            binding.itemList.addItemDecoration(ItemDividerDecoration(this))
            setLoaderVisible(false)
        }

        binding.actionButton.setOnClickListener {
            // Either of these two status values routes submission through the OTP dialog; any
            // other status updates at once with an empty OTP string.
            if ((preferences.getUserLoggedAsStatus() == "fos_behalf_of_retailer")
                || (preferences.getUserLoggedAsStatus() == "agent_behalf_of_retailer")) {
                viewModel.otpGet(preferences.getFOSRetailerMobile()!!)
            } else {
                // Without a selected date nothing is sent and the loader stays hidden.
                selectedDate?.let {
                    setLoaderVisible(true)
                    viewModel.updateOrderDate(orderId, it, "")
                }
            }
        }
    }

    /** The base screen collects the view model's errors, once only; this screen shows them so. */
    override fun onErrorEvent(text: String) {
        // Hides the loader, shows the text, then sends the coordinator to MY_ORDERS.
        setLoaderVisible(false)
        showMessage(this@ModifyDateActivity, text)
        viewModel.setEventValue(
            viewModel.coordinatorDestinations,
            ModifyProductCoordinatorDestinations.MY_ORDERS
        )
    }

    /**
     * The loader is the header container; bringToFront keeps it drawn above the list.
     */
    fun setLoaderVisible(visible: Boolean) {
        if (visible) {
            binding.includedHeader.container.bringToFront()
            binding.includedHeader.container.visibility = View.VISIBLE
        } else {
            binding.includedHeader.container.visibility = View.GONE
        }
    }

    /**
     * The only writer of otpDialogView, so every open and close of the OTP dialog goes through
     * here.
     */
    fun setAlertDialog(dialogView: View?) {
        this.otpDialogView = dialogView
    }


    companion object {
        /**
         * Static, so it outlives the activity instance; newIntent sets it and onPostCreate reads
         * it without clearing it.
         */
        var pendingArguments: Bundle? = null

        /** The intent that opens the screen; its arguments (the order number) go in the static bundle. */
        fun newIntent(context: Context, bundle: Bundle): Intent {
            pendingArguments = bundle
            // The intent carries no extras; the bundle reaches the screen only through
            // pendingArguments.
            return Intent(context, ModifyDateActivity::class.java)
        }
    }


}
