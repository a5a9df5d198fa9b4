/*
 * Wires a two-mode login form to FOSLoginViewModel. Taps validate input locally and publish status
 * or destination events back into the view model. The observers registered in onCreate route each
 * event stream to a handler, or to FosLoginCoordinator for navigation. loginType, set by the two
 * tabs, picks which check login() runs, and the activity keeps its shared mutable state in public
 * fields.
 */
package com.mobile.gro247.view.fos

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding.ActivityFosLoginBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.coordinators.FOSLoginCoordinatorDestinations
import com.mobile.gro247.coordinators.FOSLoginCoordinatorStatus
import com.mobile.gro247.coordinators.FOSLoginType
import com.mobile.gro247.coordinators.FosLoginCoordinator
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.unbox.UnBoxPLPUtility
import com.mobile.gro247.viewmodel.fos.FOSLoginViewModel
import kotlinx.coroutines.launch
import progress.AppUtils
import javax.inject.Inject

/**
 * The agent's login: employee ID and password, or mobile number and OTP. The observers and
 * handlers are the screen's pieces in this package; a logged-in agent goes on through
 * [FosLoginCoordinator] (the retailer list, or the agent landing page for agents of type "2").
 */
class FOSLoginActivity : BaseFosActivity() {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var fosLoginCoordinator: FosLoginCoordinator

    lateinit var binding: ActivityFosLoginBinding

    /**
     * Created on first use, which comes in onCreate's observers, so factory must already be
     * injected by then.
     */
    val viewModel: FOSLoginViewModel by lazy {
        ViewModelProvider(this, factory).get(FOSLoginViewModel::class.java)
    }

    /**
     * The login model also serves as the location-tracking model that the base activity asks for.
     */
    override fun getLocationTrackViewModel() = viewModel

    val preferences = Preferences(this)
    val helper = AppUtils()
    var loginType = FOSLoginType.EMPLOYEEID
    var countDownTimer: CountDownTimer? = null
    /**
     * Read once, when the activity object is constructed, not at each validation.
     */
    val mobileNumberLength = UnBoxPLPUtility.validationNumber()
    /**
     * Empty until some handler stores a token.
     */
    var fosUserToken = ""
    var employeeIdInput: String? = null
    var mobileInput: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFosLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registered before the observers, so a destination event has this activity to navigate
        // from.
        navigator.registerActivityObserver(this)

        observe(viewModel.destinationEvents) { fosLoginCoordinator.navigate(it) }
        observe(viewModel.statusEvents) { handleLoginStatus(it) }
        observe(viewModel.errorMessage) { handleInternetCheck(it) }
        observe(viewModel.adminLoginTokenEvents) { handleAdminLoginToken(it, viewModel) }
        observe(viewModel.generateAdminOtpEvents) { handleGenerateOtpResponse(it) }
        observe(viewModel.validateAdminOtpEvents) { handleValidateOtpResponse(it) }
        observe(viewModel.resendOtpEvents) { handleResendOtpResponse(it) }
        observe(viewModel.employeeDetailsEvents) { handleEmployeeDetails(it) }
        // Null responses are dropped and never saved.
        observe(viewModel.geoLocationFlow) { response -> response?.let { saveGeoLocation(it) } }
        // A new LoadingHideObserver is built for each emission and called with it.
        observe(viewModel.locationErrorFlow) { LoadingHideObserver(this)(it) }
        // Any delayed error event hides the error line that showNoRecordFound made visible.
        observe(viewModel.delayedErrorEvents) { binding.loginErrorText.visibility = View.GONE }

        binding.employeeIdTab.setOnClickListener { showLoginType(FOSLoginType.EMPLOYEEID) }
        binding.mobileNumberTab.setOnClickListener { showLoginType(FOSLoginType.MOBILENUMBER) }
        binding.mobileNumberInput.addTextChangedListener(CodeInputWatcher(this))
        binding.sendOtpButton.setOnClickListener { requestOtp() }
        // Send and resend share requestOtp, so both disable resend and run the same validation.
        binding.resendButton.setOnClickListener { requestOtp() }
        binding.loginButton.setOnClickListener { login() }
        binding.rememberMeInfoIcon.setOnClickListener { toggleInfoRememberMe(this) }
        // Forgot-password and activation go through destinationEvents, so the coordinator observer
        // above does the navigating.
        binding.forgotPassword.setOnClickListener {
            viewModel.setEventValue(viewModel.destinationEvents, FOSLoginCoordinatorDestinations.FOSFORGOTPAGE)
        }
        binding.activateAccount.setOnClickListener {
            viewModel.setEventValue(viewModel.destinationEvents, FOSLoginCoordinatorDestinations.REGISTERPAGE)
        }
    }

    private fun showLoginType(type: FOSLoginType) {
        loginType = type
        binding.employeeLoginLayout.visibility = if (type == FOSLoginType.EMPLOYEEID) View.VISIBLE else View.GONE
        binding.mobileLoginLayout.visibility = if (type == FOSLoginType.MOBILENUMBER) View.VISIBLE else View.GONE
    }

    /** Resend is greyed and disabled before validation starts; the number is sent with a leading "0". */
    private fun requestOtp() {
        binding.resendButton.setTextColor(getColor(R.color.grey))
        binding.resendButton.isEnabled = false
        // For example, input "912345678" is validated as "0912345678" against the configured
        // length. Nothing in this method re-enables resend.
        viewModel.validateMobileNumber("0" + binding.mobileNumberInput.text, mobileNumberLength)
    }

    /**
     * Employee ID: both fields must be filled (the empty ID is reported first); mobile number: the
     * OTP must have six characters.
     */
    private fun login() {
        when (loginType) {
            FOSLoginType.EMPLOYEEID -> {
                var isValid = false
                val employeeIdString = binding.employeeIdInput.text.toString()
                val passwordString = binding.passwordInput.text.toString()
                // The credentials reach the view model before validation, so empty values are
                // stored as well.
                viewModel.setEmailPassword(employeeIdString, passwordString)
                if (employeeIdString.isEmpty()) {
                    viewModel.setEventValue(viewModel.statusEvents, FOSLoginCoordinatorStatus.EMPTY_EMPLOYEE)
                } else if (passwordString.isEmpty()) {
                    viewModel.setEventValue(viewModel.statusEvents, FOSLoginCoordinatorStatus.EMPTY_PASSWORD)
                } else {
                    isValid = true
                }
                if (isValid) {
                    // SUCCESS is emitted only when both fields hold text; exactly one status event
                    // is published per tap.
                    viewModel.setEventValue(viewModel.statusEvents, FOSLoginCoordinatorStatus.SUCCESS)
                }
            }
            FOSLoginType.MOBILENUMBER -> {
                val otpString = binding.otpInput.text.toString()
                viewModel.setOTPPassword(otpString)
                // Only the length is checked, so any six characters count as a valid OTP.
                if (otpString.length == 6) {
                    viewModel.setEventValue(viewModel.statusEvents, FOSLoginCoordinatorStatus.VALID_OTP)
                } else {
                    viewModel.setEventValue(viewModel.statusEvents, FOSLoginCoordinatorStatus.INVALID_OTP)
                }
            }
        }
    }

    /**
     * Returns true when the first two characters equal some telcoDigit in the store config. For
     * example, "0912345678" is checked as "09". Input shorter than two characters is false before
     * preferences are read.
     */
    fun isValidTelcoPrefix(number: String): Boolean {
        if (number.length < 2) return false
        val telcoList = mutableListOf<String>()
        try {
            // Any exception while reading leaves the list empty, so the result is false.
            preferences.getStoreConfigData()?.telcoMaster?.forEach { telco -> telcoList.add(telco.telcoDigit) }
        } catch (e: Exception) {
            // no store config: no prefix is accepted
        }
        return telcoList.contains(number.substring(0, 2))
    }

    /** The message shows on the error line until the view model's delayed dismiss. */
    fun showNoRecordFound(message: String) {
        binding.loginErrorText.text = message
        binding.loginErrorText.visibility = View.VISIBLE
        // The view model's delayed hide later emits delayedErrorEvents, which the observer in
        // onCreate turns into hiding this line.
        viewModel.hideDelayedErrorLayout()
    }

    fun showInvalidMobileError(context: Context) {
        binding.validationMessage.visibility = View.VISIBLE
        // The string is looked up through the given context, not through this activity.
        binding.validationMessage.text = context.getString(R.string.mobile_number_invalid_error)
    }

    companion object {
        /** Shows the remember-me info, which hides itself after three seconds. */
        fun toggleInfoRememberMe(activity: FOSLoginActivity) {
            activity.binding.rememberMeInfo.visibility = View.VISIBLE
            // Runs in lifecycleScope, so the hide is cancelled if the activity is destroyed first.
            // The hider gets the coroutine's scope.
            activity.lifecycleScope.launch { RememberMeInfoHider(activity)(this) }
        }
    }
}
