/*
 * Runs a forgot-password flow in two steps: a mobile number check that asks for an OTP, then an
 * OTP check that gets a token and moves on to password set-up. The click handlers only post status
 * events to FOSForgotPasswordViewModel. The status observer in onCreate starts the API calls, and
 * the response observers update the views and store results in Preferences. An SMS consent
 * broadcast, handled by SmsVerificationReceiver, launches a consent screen whose result fills the
 * PIN field. Emitted destinations go to the coordinator, the receiver is registered only between
 * onStart and onStop, and onDestroy cancels the OTP countdown.
 */
package com.mobile.gro247.view.fos

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Patterns
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.binding.OtpVerificationBinding2
import com.chaos.view.PinView
import com.gro247.mobileapp.vn.R
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.mobile.gro247.ViewIds
import com.mobile.gro247.coordinators.ForgotPasswordCoordinator
import com.mobile.gro247.coordinators.FOSForgotPasswordCoordinatorStatus
import com.mobile.gro247.coordinators.FOSForgotPasswordCoordinatorDestinations
import com.mobile.gro247.coordinators.SetUpPasswordCoordinatorDestinations
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.SmsVerificationReceiver
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.viewmodel.login.FOSForgotPasswordViewModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class FOSForgotPasswordActivity : BaseFosActivity() {

    /**
     * Read inside the lazy locationTrackViewModel block, so it must be injected before that model
     * is first touched.
     */
    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var navigator: Navigator


    /**
     * Assigned in onCreate, which every click handler, observer and setLoadingState relies on.
     */
    lateinit var binding: OtpVerificationBinding2
    override fun getLocationTrackViewModel() = locationTrackViewModel

    // Named apart on the JVM from getLocationTrackViewModel(), which returns this same model.
    internal val viewModel get() = locationTrackViewModel

    /**
     * Without the JvmName, this property's getter and the getLocationTrackViewModel() override
     * would share one JVM signature; the lazy block builds the model once, scoped to this
     * activity.
     */
    @get:JvmName("screenViewModel")
    val locationTrackViewModel: FOSForgotPasswordViewModel by lazy {
        ViewModelProvider(this, factory).get(FOSForgotPasswordViewModel::class.java)
    }

    /**
     * At most one countdown is kept: each successful OTP response cancels the old timer before
     * storing the new one.
     */
    private var otpTimer : CountDownTimer? = null
    /**
     * Set to true only by the validateOtpResponse observer; openSetUpPassword does nothing but
     * toast until then.
     */
    internal var otpValidated = false
    /**
     * Receives every destination emitted on the view model's destinations stream, including
     * FOS_REST_PASSWORD from openSetUpPassword.
     */
    @Inject
    lateinit var fosForgotPasswordCoordinator : ForgotPasswordCoordinator
    /**
     * Written after OTP validation (token and logged-as status) and read back in
     * openSetUpPassword.
     */
    private val preferences = Preferences(this)

    /**
     * Created in onCreate and registered in onStart, which runs after it, so the lateinit is set
     * before registerReceiver uses it.
     */
    private lateinit var smsVerificationReceiver: SmsVerificationReceiver


    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1 is the request code used when starting the SMS consent intent
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // A RESULT_OK result without a data intent is ignored, leaving pinView unchanged.
            data?.let {
                val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                val otp = smsVerificationReceiver.extractOtp(message!!)
                binding.pinView.setText(otp)

            }

        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the window draw the status bar background and paints that bar white.
        window.run {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            this.statusBarColor = this@FOSForgotPasswordActivity.getColor(R.color.white)
        }
        binding = OtpVerificationBinding2.inflate(layoutInflater)
        observe(locationTrackViewModel.destinations) { fosForgotPasswordCoordinator.navigate(it) }
        setContentView(binding.root)
        navigator.registerActivityObserver(this)
        // The primary and resend buttons share one handler, so a resend re-reads and re-checks the
        // number before asking for a new OTP.
        binding.primaryButton.setOnClickListener{
            checkMobileNumber()
        }
        // cancelButton serves as the OTP check button on this screen.
        binding.cancelButton.setOnClickListener{
            checkOtp()
        }
        binding.resendButton.setOnClickListener{
            checkMobileNumber()
        }
        // checkMobileNumber and checkOtp only emit events here; the OTP request and validation
        // calls start from this observer.
        observe(
            locationTrackViewModel.status
        ) { state ->
            when (state) {
                FOSForgotPasswordCoordinatorStatus.SUCCESS -> {
                    setLoadingState(true)
                }
                // Empty and invalid numbers show the same error text on the number field.
                FOSForgotPasswordCoordinatorStatus.EMPTY_MOBILENUMBER -> {
                    binding.codeEditText.error = getString(R.string.mobile_number_invalid_error)
                }
                FOSForgotPasswordCoordinatorStatus.INVALID_MOBILENUMBER -> {
                    binding.codeEditText.error = getString(R.string.mobile_number_invalid_error)
                }
                // A valid number moves on to the OTP request with the loading overlay shown; the overlay is
                // cleared by the response or error observers.
                FOSForgotPasswordCoordinatorStatus.VALID_MOBILENUMBER -> {
                    setLoadingState(true)
                    locationTrackViewModel.initRequestFOSOTPApi()
                }
                // A valid OTP is sent for validation; validateOtpResponse then hides the overlay and saves the
                // token.
                FOSForgotPasswordCoordinatorStatus.VALID_OTP ->{
                    setLoadingState(true)
                    locationTrackViewModel.initValidateOTPApi()
                }
                FOSForgotPasswordCoordinatorStatus.INVALID_OTP -> {
                    Toast.makeText(this, getString(R.string.otp_wrong_error), Toast.LENGTH_SHORT).show()
                }
                FOSForgotPasswordCoordinatorStatus.NO_NETWORK -> {
                    Toast.makeText(this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show()
                }
                // ERROR shows the same no-internet toast as NO_NETWORK.
                FOSForgotPasswordCoordinatorStatus.ERROR -> {
                    Toast.makeText(this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show()
                }
                else -> {
                }
            }
        }

        // Each response and error observer first hides the overlay shown by the status observer.
        locationTrackViewModel.let { viewModel ->
            observe(viewModel.errors) { errorMessage : String ->
                setLoadingState(false)
                showOtpInputError(errorMessage)
            }
            observe(viewModel.generateOtpResponse) { response ->
                setLoadingState(false)
                // Both flags must be true; a response with is_mobile_available true but otp_sent
                // false takes the else branch and shows the invalid-number error.
                if (response.data.data.is_mobile_available && response.data.data.otp_sent) {
                    // otp_expiry is read as seconds: 120 becomes a 120000 ms countdown with a 1000
                    // ms tick.
                    val otpTimeout: Long = response.data.data.otp_expiry
                    // Cancelling first means a resend restarts the countdown rather than running
                    // two timers side by side.
                    otpTimer?.cancel()
                    otpTimer = OtpCountDownTimer(
                        this,
                         TimeUnit.SECONDS.toMillis(otpTimeout),
                         TimeUnit.SECONDS.toMillis(1),
                    ).start()
                    binding.primaryButton.visibility =View.GONE
                    binding.headerLayout.visibility =View.VISIBLE
                    binding.primaryButton.visibility =View.GONE
                    // A null sender lets the consent prompt accept an SMS from any number; the
                    // consent intent then arrives through smsVerificationReceiver.
                    SmsRetriever.getClient(this).startSmsUserConsent(null)
                    AppUtils2.showLongToast(this, getString(R.string.otp_send_success))
                } else {
                    otpTimer?.cancel()
                    // INVISIBLE hides the OTP header but keeps its space in the layout.
                    binding.headerLayout.visibility =View.INVISIBLE

                    showOtpInputError(getString(R.string.invalid_phone_number_error))
                }

            }
            // Update the UI after validating the OTP
            observe(viewModel.validateOtpResponse) { response ->
                setLoadingState(false)
                // Disables the cancel button and relabels it, so the OTP check cannot be triggered after
                // validation succeeds.
                binding.cancelButton.text = getString(R.string.validated_otp)
                binding.cancelButton.isEnabled= false
                preferences.saveUserToken(response.data.data.token)
                // This literal is read back by openSetUpPassword and passed on as comingFrom.
                preferences.saveUserLoggedAsStatus("agent_behalf_of_retailer")
                otpValidated = true
                // The validated OTP goes straight on to the set-up password step.
                openSetUpPassword()
            }
            // Reverses showOtpInputError: the OTP area is hidden and the separate error text is
            // shown.
            observe(viewModel.errorDismiss){
                binding.otpLayout.visibility =View.GONE
                binding.errorText.visibility =View.VISIBLE
            }
            smsVerificationReceiver = SmsVerificationReceiver()
            smsVerificationReceiver.listener =
                object : SmsVerificationReceiver.SmsCallback {

                    override fun onConsentIntent(intent: Intent?) {
                        // Request code 1 must match the check in onActivityResult, or the SMS text
                        // is never read.
                        intent?.let { startActivityForResult(it, 1) }
                    }


                }
            

        }
    }

    override fun onStart() {
        super.onStart()
        // Passing SmsRetriever.SEND_PERMISSION limits deliveries of SMS_RETRIEVED_ACTION to
        // senders that hold that permission.
        registerReceiver(smsVerificationReceiver, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION), SmsRetriever.SEND_PERMISSION, null)
    }

    /** Unregister the SmsVerificationReceiver.  */
    override fun onStop() {
        super.onStop()
        // Pairs with onStart, so the receiver listens only while the activity is started.
        unregisterReceiver(smsVerificationReceiver)
    }

    override fun onDestroy() {
        // Stops the countdown from ticking against a destroyed activity.
        otpTimer?.cancel()
        otpTimer = null
        super.onDestroy()
    }


    /**
     * Sets the loading state.
     *
     * @param loading True if loading.
     */
     private fun setLoadingState(loading: Boolean) {
        // Only resend is disabled during loading; bringToFront keeps the overlay drawn above the
        // other views in its parent.
        if (loading) {
            binding.resendButton.isEnabled = false
            binding.loadingState.container.bringToFront()
            binding.loadingState.container.visibility = View.VISIBLE
        } else {
            binding.resendButton.isEnabled = true
            binding.loadingState.container.visibility = View.GONE
        }
    }

     /**
      * Shows the OTP area, clears the PIN found under headerLayout by ViewIds.pinView, and puts
      * the message in timerText.
      */
     fun showOtpInputError(errorMessage: String) {
         binding.otpLayout.visibility =View.VISIBLE
         binding.headerLayout.findViewById<PinView>(ViewIds.pinView).setText("")
        binding.timerText.text = errorMessage
        binding.errorText.visibility =View.GONE
         // A new OTP is requested only from the primary and resend buttons, not from error paths.
    }

    /**
     * The number typed in codeEditText: empty, valid (at least 10 characters in phone number
     * form, e.g. "0912345678") or invalid; a valid one is kept for the OTP request.
     */
    fun checkMobileNumber() {
        val viewModel = locationTrackViewModel
        val mobileNumber = binding.codeEditText.text.toString()
        // The number is stored before any check, so an empty or invalid entry still replaces the
        // previous value.
        viewModel.mobile = mobileNumber
        // Examples: "" gives EMPTY_MOBILENUMBER; "091234567" has only 9 characters and gives
        // INVALID_MOBILENUMBER even if it matches the phone pattern.
        if (mobileNumber.isEmpty()) {
            viewModel.setEventValue(viewModel.status, FOSForgotPasswordCoordinatorStatus.EMPTY_MOBILENUMBER)
        } else if (viewModel.mobile.length >= 10 && Patterns.PHONE.matcher(viewModel.mobile).matches()) {
            viewModel.setEventValue(viewModel.status, FOSForgotPasswordCoordinatorStatus.VALID_MOBILENUMBER)
        } else {
            viewModel.setEventValue(viewModel.status, FOSForgotPasswordCoordinatorStatus.INVALID_MOBILENUMBER)
        }
    }

    /**
     * Only the length is checked here: any six characters mark the OTP valid, and the code itself
     * is kept in the view model for the validation call.
     */
    fun checkOtp() {
        val viewModel = locationTrackViewModel
        val value = binding.pinView.text.toString()
        viewModel.otp = value
        // "12345" shows the wrong-OTP toast; "123456" emits VALID_OTP, and the status observer
        // then shows the overlay and calls initValidateOTPApi.
        if (value.length == 6) {
            viewModel.setEventValue(viewModel.status, FOSForgotPasswordCoordinatorStatus.VALID_OTP)
        } else {
            viewModel.setEventValue(viewModel.status, FOSForgotPasswordCoordinatorStatus.INVALID_OTP)
        }
    }

    /**
     * Goes on to set the new password, only after the OTP is validated; the caller type and mobile
     * number go in the set-up screen's bundle before the event is emitted.
     */
    fun openSetUpPassword() {
        if (otpValidated) {
            // The bundle is set on SetUpPasswordCoordinatorDestinations before the destination is
            // emitted; its keys, including "mobile number" with its space, must match those the
            // set-up screen reads.
            SetUpPasswordCoordinatorDestinations.bundle = Bundle().apply {
                putSerializable("comingFrom", preferences.userLoggedAsStatus)
                putSerializable("mobile number", locationTrackViewModel.mobile)
            }
            locationTrackViewModel.setEventValue(
                locationTrackViewModel.destinations,
                FOSForgotPasswordCoordinatorDestinations.FOS_REST_PASSWORD
            )
        } else {
            AppUtils2.showLongToast(this, getString(R.string.please_input_and_validate_your_mobile_number))
        }
    }

    companion object
}
