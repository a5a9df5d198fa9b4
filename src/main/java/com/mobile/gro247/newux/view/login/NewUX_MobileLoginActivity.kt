/*
 * Takes a mobile number, checks it locally for exact length and a two-digit carrier prefix from
 * the stored store config, then asks the view model whether the number is registered and opens the
 * matching login screen. onCreate reads the launch extras, fills the dial-code field from cached
 * config or requests the config, and subscribes to the view model's flows. Submit starts
 * performMobileAvailability; the mobileAvailabilityFlow observer then navigates directly or
 * through handleMobileAvailableResponse. The submit button stays disabled until store config with
 * carrier prefixes has been stored, because updateSubmitState and isValidTelcoPrefix both read it.
 */
package com.mobile.gro247.newux.view.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Patterns
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.binding.AddressFormBinding2
import app.navigation.MobileNumberLoginCoordinator
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseActivity
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.model.account.IsMobileAvailableResponse
import com.mobile.gro247.coordinators.newux.MobileNumberLoginCoordinatorDestinations
import com.mobile.gro247.newux.viewmodel.login.MobileLoginViewModel
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.unbox.UnBoxPLPUtility
import javax.inject.Inject

class NewUX_MobileLoginActivity : BaseActivity() {
    companion object {
        /**
         * Wraps the given bundle as extras; onCreate reads its "boolean", "URL" and "default"
         * keys.
         */
        fun createIntent(
            context: Context,
            bundle: Bundle,
        ): Intent {
            return Intent(context, NewUX_MobileLoginActivity::class.java).putExtras(bundle)
        }
    }
    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var mobileNumberLogiCoordinator: MobileNumberLoginCoordinator

    @Inject
    lateinit var preferences: Preferences

    /**
     * Resolved lazily through the injected factory, so the factory must already be set at the
     * first access.
     */
    val viewModel by lazy {
        ViewModelProvider(this, factory).get(MobileLoginViewModel::class.java)
    }

    lateinit var binding: AddressFormBinding2

    /**
     * When the caller passes a non-empty "URL", every login route goes through
     * openMobileLoginWithUrl and the number is stored in preferences first.
     */
    var url: String = ""
    var defaultMobileNumber: String = ""
    /**
     * Digit count expected in the field, without the leading zero. For example, with 9 a
     * nine-digit entry becomes ten digits once submit prepends "0".
     */
    val phoneNumberLength = UnBoxPLPUtility.validationNumber()
override fun  onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = AddressFormBinding2.inflate(layoutInflater)
    val view = binding.root
    setContentView(view)

    // The coordinator turns destinations emitted on navigationFlow into screen changes.
    observeWith(viewModel.navigationFlow, mobileNumberLogiCoordinator)
    navigator.registerActivityObserver(this)
    intent?.let {
        it.extras?.let {
            // A true flag shows the entry form and hides the footer; false or absent shows only
            // the footer.
            val boolean = it.getBoolean("boolean", false)
            url = it.getString("URL","")
            defaultMobileNumber = it.getString("default", "")
            if (boolean){
                binding.contentLayout.visibility = View.VISIBLE
                binding.footerLayout.visibility = View.GONE
                viewModel.hideDelayedErrorOrSuccessLayout()
            }else{
                binding.contentLayout.visibility = View.GONE
                binding.footerLayout.visibility = View.VISIBLE
            }
            // The field ends up empty unless a default number was passed, which then replaces the
            // text.
            binding.etPhoneNumber.text?.clear()
            if (defaultMobileNumber.isNotEmpty()) binding.etPhoneNumber.setText(defaultMobileNumber)
        }
    }
    // Without cached config the request is started and the storeConfigFlow observer fills the dial
    // code later. With cached config the dial code gets a "+" when it lacks one, so "84" becomes
    // "+84".
    if (preferences.getStoreConfigData() == null) {
        viewModel.getStoreConfigForRegistration()

    } else {
        var countryCode = ""
        countryCode = preferences.getStoreConfigData()!!.countryDialCode
        if (!countryCode.startsWith("+")) {
            countryCode = "+"+ countryCode
        }
        preferences.saveStoreCode(preferences.getStoreConfigData()!!.code)
        binding.firstNameInput.setText(countryCode)
    }

    if ("viup".equals("th", true)){
        binding.firstNameInput.visibility = android.view.View.GONE
    }else{
        binding.firstNameInput.visibility = android.view.View.VISIBLE
    }

    // Assigning filters below replaces the field's whole filter array, so the length cap also
    // comes from this LengthFilter.
    AppUtils2.setInputMaxLength(binding.etPhoneNumber, phoneNumberLength)
    var message = getString(R.string.what_s_your_mobile_number)
    val span = SpannableString(message)
    val color = ContextCompat.getColor(this, R.color.new_colorPrimary)
    val startIndex = 0
    // Only the text before the first line break is coloured, so the string resource is expected to
    // contain "\n".
    val endIndex = span.indexOf("\n")
    span.setSpan(ForegroundColorSpan(color), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    binding.messageText.setText(span)
    // Sets the button and field icons for any prefilled number. Without stored config every prefix
    // check fails, so the button starts disabled.
    updateSubmitState(defaultMobileNumber)
    binding.etPhoneNumber.filters = arrayOf(InputFilter.LengthFilter(phoneNumberLength))
    binding.etPhoneNumber.requestFocus()

    binding.logoImage.setOnClickListener {
        // On a first visit the session flags are saved and the cold home screen is opened.
        // Otherwise the screen closes and returns to the previous one.
        if (preferences.firstTimeNavigation.isNullOrEmpty()) {
            preferences.saveServiableCheck("service")
            preferences.saveFirstTimeNavigation("firstName")
            preferences.saveLoginType("0")
            viewModel.setEventValue(
                viewModel.navigationFlow,
                MobileNumberLoginCoordinatorDestinations.COLD_HOME
            )
        } else {
            preferences.saveServiableCheck("service")
            finish()
        }
    }

    binding.submitButton.setOnClickListener {
        val phone = binding.etPhoneNumber.text.toString().trim()
        // The number is rejected unless it is non-empty, matches Patterns.PHONE and has exactly
        // phoneNumberLength characters. The carrier prefix is not checked again here; the disabled
        // button already guards that.
        if (phone.isEmpty() || !Patterns.PHONE.matcher(
                binding.etPhoneNumber.text.toString().trim()
            ).matches() || binding.etPhoneNumber.text.toString().trim().length != phoneNumberLength
        ) {
            AppUtils2.showShortToast(this, getString(R.string.phonenumber_invalid))
        } else {
            setProgressVisible(true)
            // A leading zero is added before the check, so "912345678" is sent as "0912345678".
            val phoneNo = "0" + binding.etPhoneNumber.text.toString().trim()
            viewModel.performMobileAvailability(phoneNo)
        }
    }

    binding.etPhoneNumber.addTextChangedListener(LoginTextWatcher(this,))

    observe(viewModel.messageFlow) {
        setProgressVisible(false)
        AppUtils2.showShortToast(this, it)
    }

    observe(viewModel.statusMessageFlow) {
        binding.contentLayout.visibility = View.GONE
        binding.footerLayout.visibility = View.VISIBLE
    }

    // Every availability result clears the six cart-update flags, including error results.
    observe(viewModel.mobileAvailabilityFlow) {
        setProgressVisible(false)
        preferences.saveToUpdateCartInfo(false)
        preferences.saveToUpdateHomeCartInfo(false)
        preferences.saveToUpdateProductCartInfo(false)
        preferences.saveToUpdateNoResultCartInfo(false)
        preferences.saveToUpdateAlternateCartInfo(false)
        preferences.saveToUpdateOffersCartInfo(false)
        // Rebuilt from the field's current text, not from the value sent with the request.
        val enteredNumber = "0" + binding.etPhoneNumber.text.toString().trim()
        // Branches are tried in order: server errors, then available and unlocked, then available
        // and locked, then every other case. The "!!" on is_account_locked requires that field
        // whenever the number is reported available.
        if (it.error?.isNotEmpty() == true) {
            it.error?.forEach { error ->
                AppUtils2.showToastMessage(this, error?.msg)
            }
        } else if (it.data?.isMobileAvailable?.isMobileAvailable == true &&
            !it.data?.isMobileAvailable?.is_account_locked!!
        ) {
            // A consent value of -1 shows the searchBar include and disables submit without
            // navigating anywhere.
            if (it.data?.isMobileAvailable?.is_consent_accepted == -1) {
                binding.searchBar.root.visibility = View.VISIBLE
                binding.submitButton.isEnabled = false
                binding.submitButton.setBackgroundResource(R.drawable.rounded_disabledbutton)
                binding.submitButton.setTextColor(getColor(R.color.zipcodeguide))
                binding.submitButton.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ic_grey_rightarrow, 0
                )
            } else {
                handleMobileAvailableResponse(it, enteredNumber)
            }
        } else if(it.data?.isMobileAvailable?.isMobileAvailable == true &&
            it.data?.isMobileAvailable?.is_account_locked!!
        ){
            AppUtils2.showToastMessage(this, it.data?.isMobileAvailable?.msg)

        } else {
            // Reached when the number is not reported available or the availability data is
            // missing. The login target gets dial code, a space and the number, e.g. "+84
            // 0912345678", and is_password_available must be non-null.
            if (url.isNotEmpty()){
                preferences.storeMobileNumber(enteredNumber)
                viewModel.openMobileLoginWithUrl("${binding.firstNameInput.text.toString().trim()} $enteredNumber", url,true,it.data?.isMobileAvailable?.is_password_available!!)
            }else{
                preferences.storeMobileNumber(enteredNumber)
                viewModel.openMobileLogin("${binding.firstNameInput.text.toString().trim()} $enteredNumber",true,it.data?.isMobileAvailable?.is_password_available!!)
            }
        }
    }
    // Hides the progress overlay, saves the emitted config and shows its dial code with a leading
    // "+", or an empty field when it has none.
    observe(viewModel.storeConfigFlow) {
        setProgressVisible(false)
        preferences.saveStoreConfigData(it)
        var countryCode = ""
        // This reads the config from preferences after the emitted config has been saved, so
        // the dial code comes from the fetched value.
        countryCode = if (preferences.getStoreConfigData()?.countryDialCode.isNullOrEmpty()) {
            ""
        } else {
            if (preferences.getStoreConfigData()!!.countryDialCode.startsWith("+")) {
                preferences.getStoreConfigData()!!.countryDialCode
            } else {
                "+" + preferences.getStoreConfigData()!!.countryDialCode
            }
        }
        binding.firstNameInput.setText(countryCode)
        // The store code comes straight from the emitted config, not from the copy read back from
        // preferences.
        preferences.saveStoreCode(it.code)
        // A number typed before the config came is checked again against its telco prefixes.
        updateSubmitState(binding.etPhoneNumber.text.toString())
    }

    window.run {
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        statusBarColor = getColor(R.color.ux_status_bar_white)
    }
}

    /**
     * Enabled only when the text is non-empty, exactly phoneNumberLength long and starts with a
     * known carrier prefix. The same test sets the background, text colour and arrow, and each use
     * reads the stored config again.
     */
    fun updateSubmitState(text: String) {
        binding.submitButton.isEnabled = text.isNotEmpty() && text.length == phoneNumberLength && isValidTelcoPrefix(text)
        binding.submitButton.setBackgroundResource(
            if (text.isNotEmpty() && text.length == phoneNumberLength && isValidTelcoPrefix(text)) {
                R.drawable.rounded_allowaccess
            } else {
                R.drawable.rounded_disabledbutton
            }
        )
        binding.submitButton.setTextColor(
            getColor(
                if (text.isNotEmpty() && text.length == phoneNumberLength && isValidTelcoPrefix(text)) {
                    R.color.new_white
                } else {
                    R.color.zipcodeguide
                }
            )
        )
        binding.submitButton.setCompoundDrawablesWithIntrinsicBounds(
            0, 0,
            if (text.isNotEmpty() && text.length == phoneNumberLength && isValidTelcoPrefix(text)) {
                R.drawable.ic_white_right_arrow
            } else {
                R.drawable.ic_grey_rightarrow
            },
            0
        )
        // Parsed as (non-empty and too short) or bad prefix. With length 9, "09" shows the loading
        // icon and no message; a nine-digit number with an unknown prefix shows the loading icon
        // and the prefix message; empty text clears the icon and hides the message.
        if (text.isNotEmpty() && text.length < phoneNumberLength || !isValidTelcoPrefix(text)) {
            binding.etPhoneNumber.setCompoundDrawablesWithIntrinsicBounds(
                0, 0,
                if (text.isNotEmpty()) R.drawable.ic_loading_blue else 0,
                0
            )
            if (text.length == phoneNumberLength) {
                binding.titleText.visibility = View.VISIBLE
                binding.titleText.text = getString(R.string.vi_two_digit_validation)
            } else {
                binding.titleText.visibility = View.GONE
            }
        } else {
            // Here the prefix is valid and the text is not too short, so the tick appears once the
            // length is exact.
            binding.etPhoneNumber.setCompoundDrawablesWithIntrinsicBounds(
                0, 0,
                if (text.length == phoneNumberLength && isValidTelcoPrefix(text)) {
                    R.drawable.ic_success_tick
                } else {
                    0
                },
                0
            )
            // Show/hide invalid prefix message
            if (text.isNotEmpty()) {
                if (!isValidTelcoPrefix(text)) {
                    binding.titleText.visibility = View.VISIBLE
                    binding.titleText.text = getString(R.string.vi_two_digit_validation)
                } else {
                    binding.titleText.visibility = View.GONE
                }
            } else {
                binding.titleText.visibility = View.GONE
            }
        }
    }
    /**
     * Hides the searchBar include, then routes by password and attempt limits. With a password and
     * a limit of 0 the password screen opens. With a limit of 3, a login_count of 2 still gets the
     * password route, while a count of 3 goes to openMobileLogin with false. Without a password
     * the number is stored and openMobileLogin or the URL route follows.
     */
    fun handleMobileAvailableResponse(it: IsMobileAvailableResponse, enteredNumber: String) {
        binding.searchBar.root.visibility = View.GONE
        val isPasswordAvailable = it.data?.isMobileAvailable?.is_password_available ?: false

        if (isPasswordAvailable) {
            if (it.data?.isMobileAvailable?.login_attempt_config == 0) {
                viewModel.openMobileLoginPassword("${binding.firstNameInput.text.toString().trim()} $enteredNumber")
            } else if (it.data?.isMobileAvailable?.login_count!! < it.data?.isMobileAvailable?.login_attempt_config!!) {
                if (url.isNotEmpty()) {
                    preferences.storeMobileNumber(enteredNumber)
                    viewModel.openMobileLoginWithUrl("${binding.firstNameInput.text.toString().trim()} $enteredNumber", url, false, true)
                } else {
                    viewModel.openMobileLoginPassword("${binding.firstNameInput.text.toString().trim()} $enteredNumber")
                }
            } else {
                viewModel.openMobileLogin("${binding.firstNameInput.text.toString().trim()} $enteredNumber", false, it.data?.isMobileAvailable?.is_password_available!!)
            }
        } else {
            if (url.isNotEmpty()) {
                preferences.storeMobileNumber(enteredNumber)
                viewModel.openMobileLoginWithUrl("${binding.firstNameInput.text.toString().trim()} $enteredNumber", url, false, false)
            } else {
                preferences.storeMobileNumber(enteredNumber)
                viewModel.openMobileLogin("${binding.firstNameInput.text.toString().trim()} $enteredNumber", false, it.data?.isMobileAvailable?.is_password_available!!)
            }
        }
    }

    /**
     * Takes the first two characters and looks for them among the telcoDigit values of the stored
     * config. "91..." passes only if some carrier has telcoDigit "91"; with no config the list is
     * empty and every number fails.
     */
    fun isValidTelcoPrefix(number: String): Boolean {
        if (number.length < 2) return false
        val telcoList = mutableListOf<String>()
        try {
            // Reads through a new Preferences instance built from this context rather than the
            // injected field.
            val preferences = Preferences(this)
            val storeConfig = preferences.getStoreConfigData()
            storeConfig?.telcoMaster?.forEach { telco ->
                telcoList.add(telco.telcoDigit)
            }
        } catch (e: Exception) {
            // no store config: no prefix is accepted
        }
        val prefix = number.substring(0, 2)
        return telcoList.contains(prefix)
    }

    fun setProgressVisible(visible: Boolean) = if(visible){
        // Brought to the front so the overlay draws above the form while a request is running.
        binding.toolbarInclude.container.bringToFront()
        binding.toolbarInclude.container.visibility = View.VISIBLE
    }else{
        binding.toolbarInclude.container.visibility = View.GONE
    }
}
