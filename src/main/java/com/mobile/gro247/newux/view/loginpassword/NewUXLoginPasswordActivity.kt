/*
 * Wires the screen's flow in onCreate: the intent extras fill mobileNumber and isNewUser, clicks
 * either send requests through the view model or raise destination events, and each result comes
 * back through an observer. Submitting shows progress and validates the password.
 * handleValidatePassword then either starts reactivation or saves the token and requests the
 * customer's details. handleCustomerDetails stores the profile in preferences and picks the next
 * destination. Every result handler hides the progress first, and a handler that starts another
 * request shows it again.
 */
package com.mobile.gro247.newux.view.loginpassword

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.analytics.normalizeMobileNumber
import com.mobile.gro247.base.BaseActivity
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.coordinators.newux.LoginPasswordCoordinatorDestinations
import com.mobile.gro247.coordinators.newux.LoginType
import com.mobile.gro247.coordinators.newux.MobileNumberLoginCoordinatorDestinations
import com.mobile.gro247.model.login.CustomerDetails
import com.mobile.gro247.model.login.ValidatePasswordResponse
import com.mobile.gro247.newux.viewmodel.loginpassword.LoginPasswordViewModel
import com.mobile.gro247.utility.AppUtils
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.widget.CustomDialogAlert
import app.binding.ActivityLoginPasswordBinding
import app.navigation.LoginPasswordCoordinator
import javax.inject.Inject

/**
 * Login with password: the login screen hands over "search" ("<dial code> <number>") and "new";
 * the password is validated for the number, then the customer's details decide where the user
 * goes (home, registration or its status). The user may switch to the OTP login or reset the
 * password.
 */
class NewUXLoginPasswordActivity : BaseActivity() {
    /**
     * Lazy, so factory must be injected before the first access, which happens in onCreate when
     * the observers are registered.
     */
    val viewModel: LoginPasswordViewModel by lazy {
        ViewModelProvider(this, factory)[LoginPasswordViewModel::class.java]
    }

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var loginPasswordCoordinator: LoginPasswordCoordinator

    @Inject
    lateinit var preferences: Preferences

    lateinit var binding: ActivityLoginPasswordBinding

    /**
     * Expected as "<dial code> <number>". It stays empty when the intent has no extras.
     */
    var mobileNumber = ""
    var isNewUser = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Destination events raised by this screen reach loginPasswordCoordinator through this
        // observation.
        observeWith(viewModel.destinationEvents, loginPasswordCoordinator)
        navigator.registerActivityObserver(this)

        intent.extras?.let {
            mobileNumber = it.getString("search", "")
            isNewUser = it.getBoolean("new", false)
        }
        // For example, "+84 0912345678" splits into two parts, and only the second part is
        // normalized for display. A value with no space is shown unchanged.
        val parts = mobileNumber.split(" ")
        binding.tvOtpMobile.text =
            if (parts.size > 1) parts[0] + " " + normalizeMobileNumber(parts[1]) else mobileNumber

        binding.etPassword.addTextChangedListener(LoginPasswordTextWatcher(this))
        binding.closeIcon.setOnClickListener { finish() }
        binding.btnLogin.setOnClickListener { submit() }
        binding.tvForgotPassword.setOnClickListener {
            viewModel.setEventValue(viewModel.destinationEvents, LoginPasswordCoordinatorDestinations.MOBILE_FORGOT_PASSWORD)
        }
        // Switching to OTP passes the same number and new-user flag, plus is_password_available
        // set to true.
        binding.tvSiginOtp.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("search", mobileNumber)
            bundle.putBoolean("new", isNewUser)
            bundle.putBoolean("is_password_available", true)
            // The bundle is stored on the destinations object before the event is sent, so the OTP
            // screen can read it on arrival.
            MobileNumberLoginCoordinatorDestinations.bundle = bundle
            viewModel.sendEvent(viewModel.destinationEvents, LoginPasswordCoordinatorDestinations.MOBILE_OTPNUMBER)
        }

        // Any error hides the progress and shows the message under the password field instead of
        // in a dialog.
        observe(viewModel.errorMessages) {
            showProgress(false)
            showError(it)
        }
        observe(viewModel.validatePasswordResults) { handleValidatePassword(it) }
        observe(viewModel.reactivateResults) {
            showProgress(false)
            // After the user dismisses the reactivation notice, this screen closes rather than
            // logging in.
            CustomDialogAlert.createWithMessage(getString(R.string.account_reactivation_acknowledgement_msg)) { finish() }
                .show(supportFragmentManager, "LoginPasswordActivity")
        }
        observe(viewModel.customerDetailsResults) { handleCustomerDetails(it) }
    }

    /** Called by [LoginPasswordTextWatcher] on each edit: submit is enabled while a password is typed. */
    fun updateSubmitState(password: String) {
        // Trimming keeps the button disabled for spaces-only input. Each edit also hides any
        // earlier error.
        binding.btnLogin.isEnabled = password.trim().isNotEmpty()
        binding.tvPasswordError.visibility = View.GONE
    }

    private fun submit() {
        val password = binding.etPassword.text.toString().trim()
        // Only a password that is non-blank after trimming is sent. Whitespace-only input shows a
        // toast instead. The number sent is the second space-separated token of "search".
        if (password.isNotEmpty()) {
            showProgress(true)
            viewModel.initValidateMobilePassword(mobileNumber.split(" ")[1], password)
        } else {
            AppUtils2.showToast(this, getString(R.string.please_enter_password))
        }
    }

    private fun handleValidatePassword(response: ValidatePasswordResponse) {
        showProgress(false)
        val result = response.data.data
        // A deactivated account is reactivated first; a valid password stores the token and loads
        // the customer, whose details decide where the user goes next.
        if (result.is_deactive) {
            showProgress(true)
            // The reactivation result arrives through reactivateResults and never calls
            // checkUserDetails.
            viewModel.initPerformReactivateCustomerApi(result.customer_id)
        } else if (result.response == "true") {
            preferences.saveUserToken(result.token)
            showProgress(true)
            viewModel.checkUserDetails()
        } else {
            showError(result.msg)
        }
    }

    private fun handleCustomerDetails(customerData: CustomerDetails) {
        showProgress(false)
        // Approval depends only on the first company entry. A status of "1" gives "1"; any other
        // status, or no company at all, gives "2".
        val approved = !customerData.company_details.isNullOrEmpty() &&
            customerData.company_details.first().status == "1"
        val registrationStatus = if (approved) "1" else "2"
        preferences.saveUserType(registrationStatus)
        // The same status string goes to both saveUserType and saveUserId. The numeric user id is
        // stored separately by setUserId.
        preferences.saveUserId(registrationStatus)
        preferences.setUserId(customerData.user_id)
        preferences.setUpdateNotification(true)
        preferences.saveUserMobile(customerData.mobile_number)
        preferences.saveUserEmail(customerData.email)
        preferences.saveUserFirstName(customerData.firstname)
        preferences.saveLoginType("number")
        preferences.saveUserLoggedAsStatus("Retailer")
        preferences.saveFirstTimeLanding("firstTime")
        AppUtils.saveProductAssortmentGroup(customerData.userProductAssortmentGroup, preferences)
        AppUtils.saveAssortmentGroup(customerData, preferences)
        // Without company details, both group ids are overwritten with empty strings rather than
        // left unchanged, and the entity id is not touched.
        if (customerData.company_details.isNullOrEmpty()) {
            preferences.saveCustomerGroupId("")
            preferences.saveCustomerGroupUId("")
        } else {
            val company = customerData.company_details[0]
            // A null or empty id from the server is stored as an empty string.
            preferences.saveCustomerGroupId(if (company.customer_group_id.isNullOrEmpty()) "" else company.customer_group_id)
            preferences.saveCustomerGroupUId(if (company.customer_group_uid.isNullOrEmpty()) "" else company.customer_group_uid)
            preferences.setEntityId(company.entity_id)
        }
        viewModel.loginAnalytics(customerData, LoginType.MOBILENUMBER)
        // Branch order matters. An approved customer goes home. With no company details, the
        // registration resumes. A company that exists but is not approved leads to the
        // registration status page.
        when {
            approved -> {
                // The home refresh flag is set before navigating, so the home screen is told to
                // reload.
                preferences.setDoRefreshHome(true)
                viewModel.navigateToHome()
            }
            // No company details: the registration is unfinished and resumes.
            customerData.company_details.isNullOrEmpty() ->
                viewModel.setEventValue(viewModel.destinationEvents, LoginPasswordCoordinatorDestinations.REGISTERPAGE)
            else ->
                viewModel.setEventValue(viewModel.destinationEvents, LoginPasswordCoordinatorDestinations.REGISTERSTATUSPAGE)
        }
    }

    private fun showError(message: String?) {
        // A null message still makes the error line visible, with empty text.
        binding.tvPasswordError.text = message.orEmpty()
        binding.tvPasswordError.visibility = View.VISIBLE
    }

    fun showProgress(isShown: Boolean) {
        if (isShown) {
            with(binding.progressLayout.newProgressbar) {
                // Brought to front so the progress draws above the screen's other views while it
                // is visible.
                bringToFront()
                visibility = View.VISIBLE
            }
        } else {
            binding.progressLayout.newProgressbar.visibility = View.GONE
        }
    }
}
