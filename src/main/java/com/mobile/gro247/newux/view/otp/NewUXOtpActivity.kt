/*
 * Runs the one-time-code sign-in screen for a mobile number. It reads the number and flags from
 * the launching intent, asks the view model to check availability or send a code, and shows a
 * countdown before a resend is allowed. Results arrive through LiveData observers set up in
 * onCreate; a valid code stores the token and loads customer details, from which
 * handleCustomerDetails picks the next screen and writes session values. The SMS consent receiver
 * is registered between onStart and onStop, and navigation happens by posting destination events
 * that otpCoordinator handles.
 */
package com.mobile.gro247.newux.view.otp

import android.annotation.SuppressLint
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.UniLeverApp
import com.mobile.gro247.analytics.normalizeMobileNumber
import com.mobile.gro247.base.BaseActivity
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.coordinators.RegistrationCoordinatorDestinations
import com.mobile.gro247.model.login.CustomerDetails
import com.mobile.gro247.model.login.MobileLoginOtpResponse
import com.mobile.gro247.coordinators.newux.MobileNumberLoginCoordinatorDestinations
import com.mobile.gro247.coordinators.newux.OtpCoordinatorDestinations
import com.mobile.gro247.newux.viewmodel.otp.OtpViewModel
import com.mobile.gro247.utility.AppUtils
import com.mobile.gro247.utility.SmsVerificationReceiver
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.gone
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.visible
import com.mobile.gro247.utility.AppUtils2.showToast
import com.mobile.gro247.widget.CustomDialogAlert
import app.binding.ActivityOtpBinding
import app.navigation.OtpDestinationHandler
import java.util.Calendar
import javax.inject.Inject
import java.util.concurrent.TimeUnit

class NewUXOtpActivity : BaseActivity() {
    /**
     * The lazy delegate builds the view model on first access, which is in onCreate, so factory
     * has to be injected before that point.
     */
    val viewModel: OtpViewModel by lazy { ViewModelProvider(this, factory)[OtpViewModel::class.java] }

    @Inject
    lateinit var factory: ViewModelFactory


    lateinit var binding: ActivityOtpBinding
    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var otpCoordinator : OtpDestinationHandler
    @Inject
    lateinit var appPreferences: Preferences
    /**
     * These four fields keep their defaults unless the launching intent has extras. With extras
     * present but no "is_password_available" key, isPasswordAvailable becomes false; with no
     * extras at all, it stays true.
     */
    var isNewUser = false
    var isPasswordAvailable = true
    /**
     * Expected as a prefix, a space, then the number. Every split(" ")[1] below throws
     * IndexOutOfBoundsException when there is no space.
     */
    var searchText = ""
    var retryCount = 0
    /**
     * There is at most one live timer. It is cancelled before a new one starts, when a code is
     * rejected or accepted, and in onDestroy.
     */
    var countDownTimer: CountDownTimer? = null

    @Inject
    lateinit var preferences: Preferences

    var url = ""
     /**
      * Set to "1" or "2" by handleCustomerDetails and passed on to saveUserSession.
      */
     var registrationStatus = "1"

    var resultUri: Uri? = null

    /**
     * Created in onCreate, so the first onStart already finds it non-null and registers it.
     */
    var smsReceiver: SmsVerificationReceiver?=null


    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), object : ActivityResultCallback<ActivityResult> {
            override fun onActivityResult(result: ActivityResult) {
                if (result.resultCode == RESULT_OK) {
                    val data = result.data
                    val selectedImageUri: Uri?
                    if (data != null && data.data != null) {
                        selectedImageUri = data.data
                        try {
                            resultUri = selectedImageUri
                        } catch (e: Exception) {
                        }

                    }
                }
            }
        })

    /**
     * Launched with the consent intent that smsReceiver's listener hands over; the result goes to
     * OtpActivityResultCallback.
     */
    private val smsConsentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), OtpActivityResultCallback(this))

    /**
     * A null message is shown as an empty string, and the dialog's action closes this activity.
     */
    fun showAccountDeactivatedInfoDialog(message: String?){
        CustomDialogAlert.createWithMessage(message.orEmpty()) { finish() }.show(this.supportFragmentManager, "OtpActivity")
    }


    /**
     * Both the first send and the resend results come through here. Only the exact string "true"
     * counts as success. On success otp_expiry is taken as seconds, so 30 gives a 30000 ms
     * countdown.
     */
    private fun handleOtpResponse(response: MobileLoginOtpResponse) {
        val otpValid = response.data.data.response == "true"
        if(otpValid)
        {
            response.data?.data?.otp_expiry
            startResendCountdown(resendMillis = response.data.data.otp_expiry *1000 )
            binding.viewOtpValidationInProgress.visibility = View.VISIBLE
            binding.viewOtpValidationSuccessful.visibility = View.GONE
            showToast(
                this@NewUXOtpActivity,
                this.getString(R.string.otp_send_success)
            )

            // A null sender asks the SMS User Consent API to watch for a code message from any
            // sender.
            SmsRetriever.getClient(this).startSmsUserConsent(null)
        }else {
           showToast(this@NewUXOtpActivity,response.data.data.msg)
            binding.viewOtpValidationInProgress.visibility = View.VISIBLE
            binding.viewOtpValidationSuccessful.visibility = View.GONE
            // Stopping the timer leaves the resend label showing its last tick.
            countDownTimer?.cancel()
        }
    }

    /**
     * Ticks once per second. The label shows minutes and seconds, so 90000 ms left gives 1 and 30.
     */
    private fun startResendCountdown(resendMillis: Long) {
        countDownTimer?.cancel() // Cancel the existing countdown timer if any

        val resendMillis = TimeUnit.MILLISECONDS.toMillis(resendMillis)

        countDownTimer = object : CountDownTimer(resendMillis, TimeUnit.SECONDS.toMillis(1)) {
            @SuppressLint("DefaultLocale")
            override fun onTick(millisUntilFinished: Long) {
                binding.tvResend.visibility = View.VISIBLE
                binding.tvDidntGetCode.visibility = View.VISIBLE
                binding.tvResend.isEnabled = false
                binding.tvResend.isClickable = false
                binding.tvResend.text = String.format(
                    getString(R.string.resend_in_30_seconds),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) / 60, TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                ) // Update the resend message with the countdown value
                binding.tvResend.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            }

            override fun onFinish() {
                // The label is re-enabled only if its current text equals the zero-minute,
                // zero-second format. Clickability, colour and underline are restored in every
                // case.
                if (binding.tvResend.text == String.format(getString(R.string.resend_in_30_seconds), 0, 0)) {
                    binding.tvResend.isEnabled = true
                }
                binding.tvResend.isClickable = true
                binding.tvResend.setTextColor(resources.getColor(R.color.darkest_black)) // Update the text color when the countdown finishes
                binding.tvResend.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            }
        }.start() // Start the countdown timer
    }

    /**
     * Cancelling here stops ticks from touching the binding after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }

    override fun onStart() {
        super.onStart()
        // SEND_PERMISSION limits delivery to broadcasters that hold it; registering in onStart
        // pairs with unregistering in onStop.
        smsReceiver?.let {
            //Register BroadcastReceiver
            //Specify Google Play services broadcast intent
            this.registerReceiver(it, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION), SmsRetriever.SEND_PERMISSION, null)
        }

    }

    override fun onStop() {
        super.onStop()
        smsReceiver?.let {
            // Unregister BroadcastReceiver
            this.unregisterReceiver(it)
        }
    }

    /**
     * Chooses the next screen from the customer record and writes session preferences. Branches in
     * order: no company details goes to the pending-approval or outlet-profile flow; company but
     * no documents, or documents present, go home when the first company's status is "1" and
     * otherwise to the register-status screen. The shared writes after the branches run in every
     * case, including after finish().
     */
    private fun handleCustomerDetails(customerData: CustomerDetails) {
        val bundle = Bundle()
        showProgress(false)
        if (customerData.company_details.isNullOrEmpty() || customerData.company_details.isEmpty()) {
            registrationStatus = "2"
            val bundle2 = Bundle()
            bundle2.putSerializable("DETAILS", customerData)
            // The comparison ignores case, so "Pending" also marks the user as waiting for
            // approval.
            if (!customerData.joinRequestStatus.isNullOrEmpty() && customerData.joinRequestStatus.equals("pending", ignoreCase = true)) {
                preferences.setIsUserPendingApproval(true)
                preferences.setDoRefreshHome(true)
                // finish() does not return early; the rest of this method still runs.
                finish()
            } else {
                bundle2.putString("status", "pendingOutletProfile")
                preferences.saveUserMobile(customerData.mobile_number)
                preferences.saveUserEmail(customerData.email)
                // The store name comes from the last custom attribute; last() throws
                // NoSuchElementException if that list is empty.
                preferences.saveStoreName(customerData.custom_attribute.last().value)
                viewModel.navigateToRegister(bundle2)
            }
            saveUserSession(registrationStatus, customerData)
        }
        else if (customerData.document_details.isNullOrEmpty() || customerData.document_details.isEmpty()) {
            registrationStatus = "2"
            val bundle2 = Bundle()
            bundle2.putSerializable("DETAILS", customerData)
            // Inside this branch company_details is non-empty, so one of the two inner paths
            // always runs.
            if (customerData.company_details.isNotEmpty()) {
                if (customerData.company_details[0].status == "1") {
                    registrationStatus = "1"
                    preferences.saveUserMobile(customerData.mobile_number)
                    preferences.setDoRefreshHome(true)
                    saveUserSession(registrationStatus, customerData)
                    viewModel.navigateToMobileHome()
                } else {
                    registrationStatus = "2"
                    saveUserSession(registrationStatus, customerData)
                    navigateToRegisterStatus(customerData)
                }
            }
        } else if (!customerData.document_details.isNullOrEmpty()) {
            // first() throws NoSuchElementException if company_details is empty while documents
            // exist.
            if (customerData.company_details.first().status == "1") {
                registrationStatus = "1"
                preferences.setDoRefreshHome(true)
                saveUserSession(registrationStatus, customerData)
                viewModel.navigateToMobileHome()
            } else {
                registrationStatus = "2"
                saveUserSession(registrationStatus, customerData)
                navigateToRegisterStatus(customerData)
            }

        } else {
            registrationStatus = "1"
            preferences.saveUserMobile(customerData.mobile_number)
            preferences.setDoRefreshHome(true)
            saveUserSession(registrationStatus, customerData)
            finish()
        }


        // From here on the writes apply to every branch above, whichever screen was chosen.
        preferences.saveUserFirstName(customerData.firstname)

        // A null or empty group id is stored as "".
        preferences.saveProductUserGroupId(if (customerData.productUserGroupId.isNullOrEmpty()) "" else customerData.productUserGroupId)
        AppUtils.saveProductAssortmentGroup(
            customerData.userProductAssortmentGroup,
            preferences
        )
        AppUtils.saveAssortmentGroup(customerData,preferences)
        if(customerData.company_details.isNullOrEmpty()) {
            preferences.saveCustomerGroupId("")
            preferences.saveCustomerGroupUId("")
        } else{
            // Group id and uid come only from the first company entry; null or empty values become
            // "".
            preferences.saveCustomerGroupId(if (customerData.company_details[0].customer_group_id.isNullOrEmpty()) "" else customerData.company_details[0].customer_group_id)

            preferences.saveCustomerGroupUId(if (customerData.company_details[0].customer_group_uid.isNullOrEmpty()) "" else customerData.company_details[0].customer_group_uid)

        }
        // A static field hands an empty bundle to the registration coordinator.
        RegistrationCoordinatorDestinations.bundle = bundle
        preferences.saveFirstTimeLanding("firstTime")
        preferences.saveUserMobile(customerData.mobile_number)
        preferences.saveUserEmail(customerData.email)
        preferences.saveLoginType("number")
        preferences.saveUserFirstName(customerData.firstname)
        preferences.saveUserLoggedAsStatus("Retailer")
        if (!customerData.company_details.isNullOrEmpty()) {
            // The entity id is taken from the first company entry only when the list is non-empty.
            preferences.setEntityId(customerData.company_details[0].entity_id)
        }
    }

    /**
     * Passes the "pendingForApproval" status and the whole customer record to the register-status
     * screen.
     */
    private fun navigateToRegisterStatus(data: CustomerDetails) {
        val bundle = Bundle()
        bundle.putString("status", "pendingForApproval")
        bundle.putSerializable("DETAILS", data)
        viewModel.navigateToRegisterStatus(bundle)
    }


    fun showProgress(isShown: Boolean) {
        if (isShown) {
            with(binding.progressLayout.newProgressbar) {
                // bringToFront keeps the spinner drawn above its sibling views.
                bringToFront()
                visibility = View.VISIBLE
            }
        } else {
            binding.progressLayout.newProgressbar.visibility = View.GONE
        }
    }

    /**
     * The registration status is saved as user type and through saveUserId. The customer's user_id
     * goes through the view model's preferences, and the stored password is reset to "".
     */
    private fun saveUserSession(registrationStatus: String, customerDetails: CustomerDetails) {
        viewModel.preferences.saveUserType(registrationStatus)
        preferences.saveUserId(registrationStatus)
        viewModel.preferences.setUserId(customerDetails.user_id)
        preferences.setUpdateNotification(true)
        preferences.saveUserEmail(customerDetails.email)

        preferences.setUserPassword("")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflate = layoutInflater
        binding = ActivityOtpBinding.inflate(inflate)
        setContentView(binding.root)
        // The binding must exist before any observer or listener below uses it, so inflation comes
        // first.
        val destinationEvents = viewModel.destinationEvents
        val coordinator = otpCoordinator
        this.observeWith(destinationEvents, coordinator)
        navigator.registerActivityObserver(this)

        // Night mode is read from the application context's configuration. Only UI_MODE_NIGHT_YES
        // changes anything, recolouring the pin text.
        var currentNightMode =
            UniLeverApp.applicationContext().resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)
        when (currentNightMode) {
            Configuration.UI_MODE_NIGHT_YES -> {
               binding.pinView.setTextColor(this.getColor(R.color.blueColor))
            }
            Configuration.UI_MODE_NIGHT_NO -> {
            }
            Configuration.UI_MODE_NIGHT_UNDEFINED -> {
            }
        }


        binding.tvSiginOtp.visibility = View.GONE
        binding.tvSetPasswordLink.visibility = View.GONE
        intent?.let {
            val bundle = it.extras
            if (bundle != null)
            {
                searchText = bundle.getString("search","")
                url = bundle.getString("URL","")
                isNewUser =  bundle.getBoolean("new",false)
                isPasswordAvailable = bundle.getBoolean("is_password_available", false)
            }
        }



        // Neither branch shows the set-password link, so it stays hidden whatever the flag is.
        if (isPasswordAvailable){
            binding.tvSiginPassword.visible()
            binding.tvSetPasswordLink.gone()
        }else{
            binding.tvSiginPassword.gone()
            binding.tvSetPasswordLink.gone()

        }

        // The listener passes the consent intent on to smsConsentLauncher; a null intent is
        // ignored.
        smsReceiver = SmsVerificationReceiver()
        smsReceiver!!.listener = object : SmsVerificationReceiver.SmsCallback {
            override fun onConsentIntent(intent: Intent?) {
                // The consent screen returns the message; OtpActivityResultCallback puts its code
                // into the field.
                intent?.let { smsConsentLauncher.launch(it) }
            }
        }

        // The HTML is parsed so markup inside the string resource renders as styled text.
        val originalString = getString(R.string.we_ve_sent_it_to_66_7506037734,"") + ""
        val htmlString: Spanned? = Html.fromHtml(originalString)

        binding.tvOtpSent.text = htmlString
        // Shows the first token unchanged, followed by the second token passed through
        // normalizeMobileNumber.
        binding.tvOtpMobile.text = searchText.split(" ")[0] + " " +normalizeMobileNumber(searchText.split(" ")[1])

        binding.tvResend.isEnabled = true
        binding.tvResend.setTextColor(this.getColor(R.color.darkest_black))

        // New users are checked for availability first, while known users get a code request at
        // once. Each path shows progress, and its own observer hides it again.
        if (isNewUser){
            showProgress(true)
            viewModel.performMobileAvailability(searchText.split(" ")[1])
        }else{
            showProgress(true)
            viewModel.initRequestOTPApi(searchText.split(" ")[1])

        }


        binding.pinView.requestFocus()

        binding.tvSetPasswordLink.setOnClickListener {
            // the displayed number carries a prefix separated by a space
            val mobileNumber = searchText.split(" ")[1]
            val bundle = Bundle()
            bundle.putString("mobile_number", mobileNumber)
            // The number travels through a static bundle on the coordinator destinations, so the
            // bundle must be set before the event is posted.
            OtpCoordinatorDestinations.bundle = bundle
            viewModel.setEventValue(viewModel.destinationEvents, OtpCoordinatorDestinations.SET_PASSWORD)
        }

        val loginTextSpannable = SpannableString(getString(R.string.edit_text))
        loginTextSpannable.setSpan(
            UnderlineSpan(),
            0,
            loginTextSpannable.length,
            0
        )
        binding.tvEdit.text = loginTextSpannable
        // The close icon sends the number to the resend API instead of leaving the screen.
        binding.closeIcon.setOnClickListener { viewModel.initResendOTPApi(searchText.split(" ")[1]) }
        // A resend uses the same availability-or-request path as the first load.
        binding.tvResend.setOnClickListener {
            if ("viup".equals("tr", ignoreCase = true)) {
                val loginCount = preferences.getLoginCount() ?: 0
                if (loginCount >= 4) onBackPressed()
            }
            showProgress(true)
            val token = searchText.split(" ")[1]
            if (isNewUser)
                viewModel.performMobileAvailability(token)
            else
                viewModel.initRequestOTPApi(token)
        }

        binding.pinView.addTextChangedListener(OtpCodeTextWatcher(this))

        binding.tvEdit.setOnClickListener {
            // Takes the text after the first " 0" in searchText; if searchText has no " 0",
            // the second space-separated word is used instead.
            viewModel.initResendOTPApi(searchText.split(" 0").getOrNull(1) ?: searchText.split(" ")[1])
        }
        // Hands the full searchText and new=false to the password login flow through a static
        // bundle before posting the event.
        binding.tvSiginPassword.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("search", searchText)
            bundle.putBoolean("new", false)
            MobileNumberLoginCoordinatorDestinations.bundle = bundle
            viewModel.setEventValue(viewModel.destinationEvents, OtpCoordinatorDestinations.MOBILE_LOGIN_PASSWORD)
        }


        // Each emission is handed to a new helper object built with this activity, and with the
        // view model where it needs one.
        observe(viewModel.errorMessage) { OtpErrorMessageObserver(this).invoke(it) }
        observe(viewModel.invitationResult) { InvitationResultObserver(this).invoke(it) }
        observe(viewModel.reactivateCustomerResult) { ReactivateCustomerObserver(this).invoke(it) }
        observe(viewModel.mobileOtpValidationResult) { MobileOtpValidationObserver(this, viewModel).invoke(it) }
        observe(viewModel.mobileLoginOtpResult) {
            showProgress(false)
            handleOtpResponse(it)
        }
        observe(viewModel.validateOtpResult) { response ->
            showProgress(false)
            val result = response.data.data
            // A deactivated account is reactivated first; a valid code stores the token and
            // loads the customer, whose details decide where the user goes next.
            if (result.is_deactive) {
                showProgress(true)
                viewModel.initPerformReactivateCustomerApi(result.customer_id)
            } else if (result.response == "true") {
                // Stops the countdown so its ticks no longer change the resend label after the
                // code is accepted.
                countDownTimer?.cancel()
                preferences.saveUserToken(result.token)
                showProgress(true)
                viewModel.checkUserDetails()
            } else {
                showToast(this, result.msg)
                // Clearing the pin lets the user type a new code straight away.
                binding.pinView.setText("")
            }
        }
        observe(viewModel.customerDetailsResult) { handleCustomerDetails(it) }
        // The availability result only hides progress here; nothing else in this activity reacts
        // to it.
        observe(viewModel.mobileAvailabilityResult) { showProgress(false) }
        observe(viewModel.resendOtpResult) {
            showProgress(false)
            handleOtpResponse(it)
        }
        observe(viewModel.geoLocationResult) { GeoLocationResultObserver(this, viewModel).invoke(it) }
        observe(viewModel.serviceableAreaResult) { ServiceableAreaObserver(this, viewModel).invoke(it) }

        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required for the statusBarColor set on the next
        // line to take effect.
        this.window.let {

            it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            it.statusBarColor = this.getColor(R.color.ux_status_bar_white)
        }


        // Minutes since the epoch, turned into a decimal string.
        val currentTimeMillis = TimeUnit.MILLISECONDS.toMinutes(Calendar.getInstance().timeInMillis).toString()



    }




    companion object

}
