/*
 * Runs the field-sales OTP step that confirms an outlet owner's mobile number and then submits the
 * outlet's details. The number and the outlet fields arrive as intent extras. The screen first
 * asks the view model whether the number is available. That answer leads to one of three things:
 * an OTP the server already sent, a fresh OTP request, or an error dialog. A six-digit pin is
 * checked by one of two view model calls, chosen by isOtpSent. A successful check sends the outlet
 * update, and its result emits the ACTIVATION_STATUS destination to the coordinator.
 */
package com.mobile.gro247.view.fos.onboarding

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.gro247.mobileapp.vn.R
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.mobile.gro247.coordinators.MobileNumberOtpLoginCoordinator
import com.mobile.gro247.coordinators.MobileNumberOtpLoginCoordinatorDestinations
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.utility.SmsVerificationReceiver
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.createTextWatcher
import com.mobile.gro247.utility.gone
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.visible
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.fos.BaseFosActivity
import com.mobile.gro247.viewmodel.fos.onboarding.FOSMobileLoginViewModel
import com.mobile.gro247.widget.CustomDialogAlert
import app.binding.OtpVerificationBinding
import progress.AppUtils
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class FOSVerifyOTPActivity : BaseFosActivity() {
    /**
     * Handles the result of an activity started through this launcher. On an OK result with data,
     * the OTP taken from the SMS text fills the pin view, so it passes through the pin view's text
     * watcher just like typed input.
     */
    val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK && it.data != null) {
                val message = it.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                val otp = message?.let { m -> smsVerificationReceiver.extractOtp(m) }
                // An empty or missing OTP leaves the pin untouched, but focus still moves to the
                // pin view.
                if (!otp.isNullOrEmpty()) binding.pinView.setText(otp)
                binding.pinView.requestFocus()
            }
        }


    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Built in onCreate and registered in onStart, so onCreate must run first or registerReceiver
     * would read an uninitialised lateinit.
     */
    lateinit var smsVerificationReceiver: SmsVerificationReceiver


    lateinit var binding: OtpVerificationBinding
    /**
     * Created on first access with the injected factory, so factory must be set before onCreate
     * first reads viewModel.
     */
    private val viewModel: FOSMobileLoginViewModel by lazy {
        ViewModelProvider(
            this,
            factory
        ).get(FOSMobileLoginViewModel::class.java)
    }



    /**
     * Only one countdown is kept. startResendTimer cancels the old one before replacing it, and
     * onDestroy cancels it so that no tick touches binding afterwards.
     */
    private var countDownTimer: CountDownTimer? = null

    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var mobileNumberCoordinator: MobileNumberOtpLoginCoordinator

    @Inject
    lateinit var navigator: Navigator

    /**
     * Reloaded from the mobile_number extra on every requestOtpForMobile call, and empty when that
     * extra is absent.
     */
    private var mobileNumber: String = ""

    /**
     * Chooses how a full pin is checked: true after a successful requestOtp (validateOtp), false
     * after the availability check reports an OTP already sent (performMobileOtpValidation).
     */
    var isOtpSent = false
    /**
     * Filled only when submitOutletDetails runs, so it is null before that.
     */
    var extras: Bundle? = null
    /**
     * Read from the mobile_number_changed extra. It decides whether an unavailable number ends in
     * the error dialog or in a fresh OTP request.
     */
    private var isMobileNumberChanged: Boolean = false

    /**
     * Gives the base activity this screen's view model.
     */
    override fun getLocationTrackViewModel(): FOSMobileLoginViewModel {
        return viewModel
    }

    private val progressHelper = AppUtils()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OtpVerificationBinding.inflate(layoutInflater)
        observe(viewModel.destinationEvents) { mobileNumberCoordinator.navigate(it) }
        navigator.registerActivityObserver(this)
        setContentView(binding.root)

        // Needs binding already set, because it shows the progress overlay on
        // binding.progressLayout.
        requestOtpForMobile()
        viewModel.mobileLoginOtpEvents.observe { response ->
            progressHelper.setProgressVisible(false, binding.progressLayout)
            // The reply marks success with the string "true", not a boolean.
            if (response.data.data.response == "true") {
                isOtpSent = true
                binding.tvOtpError.gone()
                binding.tvOtpSent.visible()
                // otp_expiry is in seconds, so for example 120 becomes 120000 ms for the
                // countdown.
                startResendTimer(TimeUnit.SECONDS.toMillis(response.data.data.otp_expiry))
                binding.otpResendView.visible()
                val client = SmsRetriever.getClient(this)
                // A null sender lets the consent prompt accept an SMS from any number.
                client.startSmsUserConsent(/* senderPhoneNumber= */ null)
                preferences.saveUserNumber(mobileNumber)
            } else {
                binding.tvOtpSent.gone()
                binding.tvOtpError.visible()
                // On failure the server's msg replaces the error text.
                binding.tvOtpError.text = response.data?.data?.msg
            }
        }
        viewModel.statusEvents.observe { status ->
            progressHelper.setProgressVisible(false, binding.progressLayout)
            AppUtils2.showLongToast(this, status.toString())
        }

        viewModel.mobileAvailabilityEvents.observe { response ->
            if(response.data.isMobileAvailable.isMobileAvailable.not() && response.data.isMobileAvailable.otpSent) {
                isOtpSent = false
                progressHelper.setProgressVisible(false, binding.progressLayout)
                binding.tvOtpError.gone()
                binding.tvOtpSent.visible()
                startResendTimer(TimeUnit.SECONDS.toMillis(response.data.isMobileAvailable.otp_expiry.toLong()))
                binding.otpResendView.visible()
                val client = SmsRetriever.getClient(this)
                client.startSmsUserConsent(/* senderPhoneNumber= */ null)
                preferences.saveUserNumber(mobileNumber)
            } else {
               // When the number was marked as changed, the dialog's negative button closes the
               // screen and any other button leaves it open.
               if(isMobileNumberChanged) {
                   progressHelper.setProgressVisible(false, binding.progressLayout)
                   CustomDialogAlert.createWithMessage(getString(R.string.outlet_mobile_exists_error),
                       callback = {
                           if(it == DialogInterface.BUTTON_NEGATIVE)
                           finish()
                       }).show(
                       supportFragmentManager,
                       "FOSVerifyOTPActivity"
                   )
               }
                else {
                   // The progress overlay stays up until the reply arrives on mobileLoginOtpEvents
                   // or statusEvents.
                   viewModel.requestOtp(mobileNumber)
               }
            }
        }

        viewModel.mobileAvailabilityErrors.observe { status ->
            progressHelper.setProgressVisible(false, binding.progressLayout)

            AppUtils2.showLongToast(this, status.toString())
        }

        viewModel.validateOtpEvents.observe { response ->
            progressHelper.setProgressVisible(false, binding.progressLayout)

            // Success also needs intent extras, because submitOutletDetails builds the update from
            // them. Without extras the error branch runs.
            if (!response.data.data.is_deactive && response.data.data.response == "true" && intent.extras != null) {
                countDownTimer?.cancel()
                submitOutletDetails()
            } else {
                // The red outline stays until the next text change resets it.
                binding.pinView.setItemBackground(getDrawable(R.drawable.rounded_zipcode_error))
                // A deactivated retailer's right OTP says so.
                if (response.data.data.is_deactive) binding.tvOtpError.text = getString(R.string.account_is_blocked)
                binding.tvOtpError.visible()
            }
        }

        viewModel.outletUpdateEvents.observe { response ->
            progressHelper.setProgressVisible(false, binding.progressLayout)
            val dataBundle = Bundle().apply {
                putString("mobile_number", mobileNumber)
            }
            // The number travels through the shared bundle field, which is set before the
            // destination event is emitted to the coordinator.
            MobileNumberOtpLoginCoordinatorDestinations.bundle = dataBundle
            viewModel.setEventValue(
                viewModel.destinationEvents,
                MobileNumberOtpLoginCoordinatorDestinations.ACTIVATION_STATUS
            )

        }
        viewModel.outletUpdateErrors.observe { status ->
            progressHelper.setProgressVisible(false, binding.progressLayout)
            AppUtils2.showLongToast(this, status.toString())

        }
        // Result of performMobileOtpValidation. When validate is true it submits like the other
        // path but skips the is_deactive and extras checks, and it leaves the progress overlay
        // showing into the update.
        viewModel.registrationOtpEvents.observe { response ->
            if (response.data.data.validate) {
                countDownTimer?.cancel()
                submitOutletDetails()
            } else {
                progressHelper.setProgressVisible(false, binding.progressLayout)
                binding.pinView.setItemBackground(getDrawable(R.drawable.rounded_zipcode_error))
                binding.tvOtpError.visible()
            }
        }

        smsVerificationReceiver = SmsVerificationReceiver()

        val verifyOtpIntentListener = VerifyOtpIntentListener(this)

        smsVerificationReceiver.listener = verifyOtpIntentListener

        // Resend stays disabled until a countdown's onFinish enables it.
        binding.resendText.isEnabled = false

        // A click reruns the availability check rather than calling requestOtp directly.
        binding.resendText.setOnClickListener {
            requestOtpForMobile()
        }

        binding.closeIcon.setOnClickListener {
            finish()
        }

        // Every edit clears the error outline, and only a length of exactly six sends the pin.
        // Deleting the sixth digit and typing it again sends it a second time.
        binding.pinView.addTextChangedListener(createTextWatcher { _, _ ->
            binding.pinView.setItemBackground(getDrawable(R.drawable.round_corner_otp_stroke_bg))
            if (binding.pinView.text.toString().length == 6) {
                binding.tvOtpError.gone()
                progressHelper.setProgressVisible(true, binding.progressLayout)
                if(isOtpSent) {
                    viewModel.validateOtp(
                        binding.pinView.text.toString(),
                        mobileNumber
                    )
                } else {
                    viewModel.performMobileOtpValidation(mobileNumber, binding.pinView.text.toString())
                }
            }
        })

        // Shows the number saved in preferences as outletOnboardMobileNumber, which need not match
        // the mobile_number extra.
        binding.tvOtpSent.text = getString(R.string.we_ve_sent_it_to_66_7506037734, preferences.outletOnboardMobileNumber)
        binding.pinView.requestFocus()
    }

    override fun onStart() {
        super.onStart()
        // Only broadcasts sent with SmsRetriever.SEND_PERMISSION arrive here. The matching
        // unregister is in onStop.
        registerReceiver(
            smsVerificationReceiver,
            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION), SmsRetriever.SEND_PERMISSION, null
        )
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        unregisterReceiver(smsVerificationReceiver)
        // Hides any overlay left by a request whose reply has not come back yet.
        progressHelper.setProgressVisible(false, binding.progressLayout)
    }

    /**
     * Every missing extra becomes an empty string except outlet_city, which falls back to a single
     * space. mobileNumber comes from the field, not from extras.
     */
    private fun submitOutletDetails() {
        extras = intent.extras
        progressHelper.setProgressVisible(true, binding.progressLayout)
        viewModel.updateOutletDetails(
            outletId = extras?.getString("outlet_id") ?: "",
            outletName = extras?.getString("outlet_name") ?: "",
            outletStreetAddress = extras?.getString("outlet_street_address") ?: "",
            outletCity = if ("viup".equals("th", ignoreCase = true)) "," else extras?.getString("outlet_city")
                ?: " ",
            outletDistrict = extras?.getString("outlet_district") ?: "",
            outletType = extras?.getString("outlet_type_key") ?: "",
            outletSubType = extras?.getString("outlet_subtype_key") ?: "",
            notes = extras?.getString("notes") ?: "",
            ownerName = extras?.getString("owner_name") ?: "",
            ownerEmail = extras?.getString("owner_email") ?: "",
            mobileNumber = mobileNumber,
            outletAddressTwo = extras?.getString("outlet_address_2") ?: "",
            outletProvince = extras?.getString("outlet_province") ?: "",
            outletSubDistrict = extras?.getString("outlet_sub_district") ?: "",
            municipality = extras?.getString("municipality") ?: "",
            registrationType = extras?.getString("registration_outlet_type") ?: "",
            postCode = extras?.getString("postcode") ?: "",
            zalo = extras?.getString("company_social_id_zalo") ?: "",
            whatsapp = extras?.getString("company_social_id_whatsapp_number") ?: "",
            line = extras?.getString("company_social_id_line") ?: "",
            facebook = extras?.getString("company_social_id_facebook") ?: "",
        )
    }

    /**
     * Reads both extras again on every call, so a resend uses the same number as the first load.
     * The reply comes on mobileAvailabilityEvents or mobileAvailabilityErrors.
     */
    fun requestOtpForMobile() {
        mobileNumber = intent.extras?.getString("mobile_number") ?: ""
        isMobileNumberChanged = intent.extras?.getBoolean("mobile_number_changed") ?: false
        progressHelper.setProgressVisible(true, binding.progressLayout)
        viewModel.requestIsMobile(mobileNumber)
    }

    /**
     * timeToEnd is in milliseconds, and the countdown ticks once per second.
     */
    fun startResendTimer(timeToEnd: Long) {
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(
            TimeUnit.MILLISECONDS.toMillis(timeToEnd),
            TimeUnit.SECONDS.toMillis(1)
        ) {

            override fun onTick(millisUntilFinished: Long) {
                // With 90000 ms left, the value is 90 seconds, which is passed to the format as 1
                // minute and 30 seconds.
                val resendIn30SecondsString = getString(R.string.resend_in_30_seconds)
                val linkedString = String.format(
                    resendIn30SecondsString,
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) / 60,
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                )

                val ss1 = SpannableString(linkedString)
                // The whole text is one clickable span, so a tap anywhere on it resends. onClick
                // greys and disables resendText, starts the request, and then restores the dark
                // colour.
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        binding.resendText.setTextColor(getColor(R.color.grey))
                        binding.resendText.isEnabled = false
                        requestOtpForMobile()
                        binding.resendText.setTextColor(getColor(R.color.darkest_black))
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = getColor(R.color.darkest_black)
                        ds.isUnderlineText = true
                    }
                }
                ss1.setSpan(clickableSpan, 0, linkedString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.resendText.text = ss1
                binding.resendText.setTextColor(getColor(R.color.darkest_black))
                // Without LinkMovementMethod the span would not respond to taps.
                binding.resendText.movementMethod = LinkMovementMethod.getInstance()
            }

            override fun onFinish() {
                // Enabling the view also turns on its own click listener, which resends.
                binding.resendText.isEnabled = true
            }
        }.start()
    }

    companion object {
        /** The OTP screen for the number and outlet details in [extras] ("mobile_number", "mobile_number_changed", ...). */
        fun createIntent(context: Context, extras: Bundle?): Intent =
            Intent(context, FOSVerifyOTPActivity::class.java).apply { extras?.let { putExtras(it) } }
    }
}
