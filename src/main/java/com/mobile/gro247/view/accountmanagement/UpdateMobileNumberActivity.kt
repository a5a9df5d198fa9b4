/*
 * Runs the screen that replaces the user's mobile number. It shows the old number and country code
 * from the intent extras and asks the view model for an OTP for the new number. When the server
 * reports that the OTP was sent, the screen shows six one-digit boxes and a countdown. Verifying
 * the typed code then triggers the update request, which saves the returned token, shows a success
 * dialog and returns RESULT_OK. An SMS User Consent receiver, registered only between onStart and
 * onStop, can fill the six boxes from an incoming message through onActivityResult.
 */
package com.mobile.gro247.view.accountmanagement

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.gro247.mobileapp.vn.R
import app.binding.ActivityUpdateMobileNumberBinding
import com.mobile.gro247.analytics.AnalyticsBundles
import com.mobile.gro247.base.BaseActivity
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.coordinators.ProfileUpdateType
import com.mobile.gro247.utility.gone
import com.mobile.gro247.utility.showLongToast
import com.mobile.gro247.utility.visible
import com.mobile.gro247.utility.MarketConfigUtils
import com.mobile.gro247.utility.SmsVerificationReceiver
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.viewmodel.accountmanagement.UpdateMobileNumberViewModel
import com.mobile.gro247.widget.CustomDialogAlert
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The activity is also the one TextWatcher shared by all six OTP boxes, so afterTextChanged runs
 * for each of them and has to work out which box changed.
 */
class UpdateMobileNumberActivity : BaseActivity(), TextWatcher {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var navigator: Navigator

    /**
     * Built lazily on first access, so it must not be read before factory has been injected.
     */
    val viewModel: UpdateMobileNumberViewModel by lazy {
        ViewModelProvider(this, factory)[UpdateMobileNumberViewModel::class.java]
    }

    lateinit var binding: ActivityUpdateMobileNumberBinding
    private lateinit var countryCode: String
    private lateinit var  mobileNumber : String
    /**
     * Holds "0" followed by the typed new number once an OTP has been requested. It is passed as
     * the first argument to validateOtp and to requestToUpdateMobileNumber.
     */
    var otp = ""

    @JvmName("screenViewModel")
    fun getViewModel() = viewModel
    /**
     * Built with the activity during field initialisation, before onCreate. It is used only later,
     * to save the new token.
     */
    private val preferences = Preferences(this)
    private lateinit var smsVerificationReceiver: SmsVerificationReceiver
    /**
     * Kept in a field so an older countdown can be cancelled before a new one starts, and again in
     * onDestroy.
     */
    private var otpTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityUpdateMobileNumberBinding.inflate(layoutInflater)
        setContentView(binding.root)
        navigator.registerActivityObserver(this)

        binding.incHeader.subheaderTitle.text = getString(R.string.update_mobile_number)
        binding.incHeader.cancelButton.visibility = View.VISIBLE
        binding.incHeader.backArrow.visibility = View.GONE

        // Cancel returns the same RESULT_OK with an empty Intent that the success dialog returns.
        binding.incHeader.cancelButton.setOnClickListener {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }

        // Handles the reply to an OTP request. If otpSent is true, the screen switches to code
        // entry. Otherwise, isMobileAvailable being true means the number is taken, so the error
        // shows and the OTP boxes are hidden. If both flags are false, only the spinner is hidden.
        viewModel.isMobileAvailableFlow.observe {
            binding.progressLayout.progressView.gone()

            if (it.data.isMobileAvailable.otpSent) {
                binding.updateMobileNumberAlreadyExistsErrorLabel.visibility = View.GONE
                binding.errorIcon.visibility = View.GONE
                // The new-number field stays locked while the countdown runs, and onFinish unlocks
                // it.
                binding.updateMobileNumberNewNumberInput.isEnabled = false
                binding.updateMobileNumberNewNumberInput.isFocusable = false
                binding.updateMobileNumberUpdateButton.visibility = View.VISIBLE

                binding.updateMobileNumberOtpLabel.visibility = View.VISIBLE
                binding.updateMobileNumberOtpInput1.visibility = View.VISIBLE
                binding.updateMobileNumberOtpInput2.visibility = View.VISIBLE
                binding.updateMobileNumberOtpInput3.visibility = View.VISIBLE
                binding.updateMobileNumberOtpInput4.visibility = View.VISIBLE
                binding.updateMobileNumberOtpInput5.visibility = View.VISIBLE
                binding.updateMobileNumberOtpInput6.visibility = View.VISIBLE
                binding.updateMobileNumberOtpInput1.requestFocus()

                // Starts an SMS User Consent request to receive OTP.
                SmsRetriever.getClient(this).startSmsUserConsent(null)

                binding.updateMobileNumberCountdown.visibility = View.VISIBLE
                // Cancelling first means that after a resend only one timer writes to the
                // countdown label.
                otpTimer?.cancel()
                // The expiry is given in seconds, and the timer ticks once a second. For example,
                // otp_expiry 120 gives a 120000 ms timer.
                otpTimer = object : CountDownTimer(it.data.isMobileAvailable.otp_expiry.toLong()
                    .let { it1 -> TimeUnit.SECONDS.toMillis(it1) },
                    TimeUnit.SECONDS.toMillis(1)) {
                    override fun onTick(millisUntilFinished: Long) {
                        // With 95000 ms left, this gives 95 s: 95 / 60 = 1 and 95 % 60 = 35, shown
                        // as "01 min: 35 sec".
                        val time = String.format(
                            Locale.getDefault(), "%02d min: %02d sec",
                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) / 60,
                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                        )
                        binding.updateMobileNumberCountdown.text = time
                    }

                    // On expiry the resend link appears and the number can be edited again, so a
                    // new OTP can be requested.
                    override fun onFinish() {
                        binding.updateMobileNumberResendOtpLabel.visibility = View.VISIBLE
                        binding.updateMobileNumberCountdown.visibility = View.GONE
                        binding.updateMobileNumberNewNumberInput.isEnabled = true
                        binding.updateMobileNumberNewNumberInput.isFocusable = true
                    }
                }.start()
            } else {
                if (it.data.isMobileAvailable.isMobileAvailable) {
                    binding.updateMobileNumberAlreadyExistsErrorLabel.visibility = View.VISIBLE
                    binding.errorIcon.visibility = View.VISIBLE
                    binding.updateMobileNumberOtpLabel.visibility = View.GONE
                    binding.updateMobileNumberOtpInput1.visibility = View.GONE
                    binding.updateMobileNumberOtpInput2.visibility = View.GONE
                    binding.updateMobileNumberOtpInput3.visibility = View.GONE
                    binding.updateMobileNumberOtpInput4.visibility = View.GONE
                    binding.updateMobileNumberOtpInput5.visibility = View.GONE
                    binding.updateMobileNumberOtpInput6.visibility = View.GONE
                }
            }
        }

        // If the code is valid, the update request follows and the spinner stays visible until
        // updateMobileNumberFlow or updateErrorFlow answers. If it is invalid, all six boxes are
        // cleared and the first one gets focus again.
        viewModel.verifyOtpFlow.observe {
            if (it.data.verifyOtp.validate) {
                viewModel.requestToUpdateMobileNumber(otp)
            } else {
                binding.progressLayout.progressView.gone()
                binding.updateMobileInvalidOtpErrorLabel.visibility = View.VISIBLE
                binding.updateMobileNumberOtpInput1.setText("")
                binding.updateMobileNumberOtpInput2.setText("")
                binding.updateMobileNumberOtpInput3.setText("")
                binding.updateMobileNumberOtpInput4.setText("")
                binding.updateMobileNumberOtpInput5.setText("")
                binding.updateMobileNumberOtpInput6.setText("")
                binding.updateMobileNumberOtpInput1.requestFocus()
            }
        }

        viewModel.updateMobileNumberFlow.observe {
            // Success is recognised only by a non-empty created_at on the returned customer. Any
            // other reply, including null parts, just hides the spinner.
            if (it?.data?.updateCustomer?.customer?.created_at?.isNotEmpty() == true) {
                viewModel.firebaseAnalyticsManager.logEvent(
                    "profile_update",
                    AnalyticsBundles.buildProfileUpdateBundle(
                        ProfileUpdateType.MOBILE
                    )
                )
                // The update reply carries a new token, which replaces the stored one.
                preferences.saveUserToken(it.data.updateCustomer.newToken)

                val args = getString(R.string.mobile_number_update_success)
                // Only the negative button is handled. It sets RESULT_OK and finishes; other
                // buttons do nothing.
                val dialog = CustomDialogAlert.createWithMessage(args) { p ->
                    when (p) {
                        DialogInterface.BUTTON_NEGATIVE -> {
                            setResult(Activity.RESULT_OK, Intent())
                            finish()
                        }
                    }
                }

                dialog.show(supportFragmentManager, "UpdateMobileNumberActivity")
            } else {
                binding.progressLayout.progressView.gone()
            }
        }

        // Errors from any request end the spinner and show the message as a long toast.
        viewModel.updateErrorFlow.observe {
            binding.progressLayout.progressView.gone()
            showLongToast(it)
        }

        // Joins the six boxes in order into one string and sends it with otp for checking. The
        // guard checks only that the new-number field is not empty.
        binding.updateMobileNumberUpdateButton.setOnClickListener {
            if (!binding.updateMobileNumberNewNumberInput.text.isNullOrEmpty()) {
                binding.progressLayout.progressView.visible()
                var enteredOtp = binding.updateMobileNumberOtpInput1.text.toString()
                enteredOtp += binding.updateMobileNumberOtpInput2.text.toString()
                enteredOtp += binding.updateMobileNumberOtpInput3.text.toString()
                enteredOtp += binding.updateMobileNumberOtpInput4.text.toString()
                enteredOtp += binding.updateMobileNumberOtpInput5.text.toString()
                enteredOtp += binding.updateMobileNumberOtpInput6.text.toString()

                viewModel.validateOtp(otp, enteredOtp)
            }
        }

        binding.updateMobileNumberResendOtpLabel.setOnClickListener {
            if (!binding.updateMobileNumberNewNumberInput.text.isNullOrEmpty()) {
                binding.progressLayout.progressView.visible()
                // Does the same as requestOtp: it prefixes "0" to the typed number and requests a
                // new code.
                otp = binding.updateMobileNumberNewNumberInput.text.toString()
                otp = "0$otp"
                viewModel.requestForOtp(otp)
            }
        }

        // A missing extra becomes an empty string, so the labels show nothing instead of failing.
        countryCode = intent.getStringExtra("countryCode") ?: ""
        mobileNumber = intent.getStringExtra("mobileNumber") ?: ""
        binding.updateMobileNumberOldNumberCountryCode.text = countryCode
        binding.updateMobileNumberNewNumberCountryCode.text = countryCode
        binding.updateMobileNumberOldNumberInput.setText(mobileNumber)
        binding.updateMobileNumberNewNumberInput.requestFocus()

        // The maximum length of the new number comes from the "viup" market config. For example,
        // mobileNumberDigits 9 makes the field refuse a tenth character.
        val digits = MarketConfigUtils.findConfig(this, "viup")?.config?.accounts?.mobileNumberDigits
        binding.updateMobileNumberNewNumberInput.filters = arrayOf(InputFilter.LengthFilter(digits!!))

        // The new-number field has its own watcher, separate from the one the OTP boxes share.
        binding.updateMobileNumberNewNumberInput.addTextChangedListener(UpdateMobileNumberTextWatcher(this))

        binding.updateMobileNumberOtpInput1.addTextChangedListener(this)
        binding.updateMobileNumberOtpInput2.addTextChangedListener(this)
        binding.updateMobileNumberOtpInput3.addTextChangedListener(this)
        binding.updateMobileNumberOtpInput4.addTextChangedListener(this)
        binding.updateMobileNumberOtpInput5.addTextChangedListener(this)
        binding.updateMobileNumberOtpInput6.addTextChangedListener(this)

        // The receiver passes on the consent intent, which is launched with request code 1.
        // onActivityResult checks for that same code.
        smsVerificationReceiver = SmsVerificationReceiver()
        smsVerificationReceiver.listener = object : SmsVerificationReceiver.SmsCallback{
            override fun onConsentIntent(intent: Intent?) {
                startActivityForResult(intent, 1)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered with SmsRetriever.SEND_PERMISSION, so only senders holding that permission
        // can deliver the broadcast. onStop unregisters it, which keeps registration matched to
        // the visible period.
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        registerReceiver(smsVerificationReceiver,
            intentFilter,
            SmsRetriever.SEND_PERMISSION,
            null)
    }

    override fun onStop() {
        super.onStop()
        unregisterReceiver(smsVerificationReceiver)
    }

    override fun onDestroy() {
        // Stops the countdown so no tick or finish callback touches binding after the activity is
        // gone.
        otpTimer?.cancel()
        otpTimer = null
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 with RESULT_OK is handled. For example, if extractOtp returns
        // "123456", the boxes get '1' to '6' in order. Each setText runs afterTextChanged, which
        // enables the update button once all six boxes are filled.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
            val otp = smsVerificationReceiver.extractOtp(message!!)
            val chars = otp.toCharArray()

            if (chars.isNotEmpty()) {
                binding.updateMobileNumberOtpInput1.setText(chars[0].toString())
                binding.updateMobileNumberOtpInput2.setText(chars[1].toString())
                binding.updateMobileNumberOtpInput3.setText(chars[2].toString())
                binding.updateMobileNumberOtpInput4.setText(chars[3].toString())
                binding.updateMobileNumberOtpInput5.setText(chars[4].toString())
                binding.updateMobileNumberOtpInput6.setText(chars[5].toString())
            }
        }
    }

    // Requests an OTP for the entered new number, sent with a leading 0.
    fun requestOtp() {
        // If the new-number field is empty, nothing is sent and the spinner stays hidden.
        if (!binding.updateMobileNumberNewNumberInput.text.isNullOrEmpty()) {
            binding.progressLayout.progressView.visible()
            otp = binding.updateMobileNumberNewNumberInput.text.toString()
            otp = "0$otp"
            viewModel.requestForOtp(otp)
        }
    }

    /**
     * Runs after an edit in any OTP box. It enables the update button only when all six boxes hold
     * text, dimming it to 0.3 alpha otherwise, and then moves focus to the next box.
     */
    override fun afterTextChanged(text: Editable?) {
        if (binding.updateMobileNumberOtpInput1.text.toString().isNotEmpty() && binding.updateMobileNumberOtpInput2.text.toString().isNotEmpty() &&
            binding.updateMobileNumberOtpInput3.text.toString().isNotEmpty() && binding.updateMobileNumberOtpInput4.text.toString().isNotEmpty() &&
            binding.updateMobileNumberOtpInput5.text.toString().isNotEmpty() && binding.updateMobileNumberOtpInput6.text.toString().isNotEmpty()
        ) {
            binding.updateMobileNumberUpdateButton.alpha = 1.0F
            binding.updateMobileNumberUpdateButton.isEnabled = true
            binding.updateMobileNumberUpdateButton.isClickable = true
        } else {
            binding.updateMobileNumberUpdateButton.alpha = 0.3F
            binding.updateMobileNumberUpdateButton.isEnabled = false
            binding.updateMobileNumberUpdateButton.isClickable = false
        }

        // Finds which box changed by comparing hash codes of the Editable with each box's text.
        // Boxes one to five pass focus to the next box; the sixth has no successor, so focus stays
        // there.
        if (text.hashCode() == binding.updateMobileNumberOtpInput1.text.hashCode()) {
            binding.updateMobileNumberOtpInput2.requestFocus()
        } else if (text.hashCode() == binding.updateMobileNumberOtpInput2.text.hashCode()) {
            binding.updateMobileNumberOtpInput3.requestFocus()
        } else if (text.hashCode() == binding.updateMobileNumberOtpInput3.text.hashCode()) {
            binding.updateMobileNumberOtpInput4.requestFocus()
        } else if (text.hashCode() == binding.updateMobileNumberOtpInput4.text.hashCode()) {
            binding.updateMobileNumberOtpInput5.requestFocus()
        } else if (text.hashCode() == binding.updateMobileNumberOtpInput5.text.hashCode()) {
            binding.updateMobileNumberOtpInput6.requestFocus()
        }
    }

    /**
     * Only afterTextChanged is used, so the other two TextWatcher callbacks do nothing.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    companion object {
        /** Opens this screen for a result (the profile reloads on RESULT_OK). */
        fun start(context: Activity, requestCode: Int, extras: Bundle? = null) {
            val intent = Intent(context, UpdateMobileNumberActivity::class.java)
            // Extras are copied onto the intent only when given. This is how the caller supplies
            // countryCode and mobileNumber.
            if (extras != null) intent.putExtras(extras)
            context.startActivityForResult(intent, requestCode)
        }
    }
}
