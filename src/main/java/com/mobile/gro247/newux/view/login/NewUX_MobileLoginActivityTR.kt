/*
 * Collects a mobile number for login, enables sign-in only when the number has the configured
 * length and a known telco prefix, and then routes to the next login step based on the server's
 * availability answer. onCreate reads the intent extras, fills the dial code from cached store
 * config or requests it, and wires the watchers and click handlers. Results come back through the
 * view model flows observed in addObserversOnViewModel. updateValidationState and
 * isValidTelcoPrefix both read the telco list from the stored store config. A persisted login
 * counter decides, in onResume and after each availability answer, whether generateCaptcha runs
 * instead of navigating.
 */
package com.mobile.gro247.newux.view.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseActivity
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.newux.viewmodel.login.MobileLoginViewModel
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.AppUtils2.setInputMaxLength
import com.mobile.gro247.utility.setVisible
import com.mobile.gro247.utility.showShortToast
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.unbox.UnBoxPLPUtility
import app.navigation.MobileNumberLoginCoordinator
import app.binding.ActivityLoginUxNewuxTrBinding
import app.ui.adapter.ClickHandler
import java.util.Random
import javax.inject.Inject

class NewUX_MobileLoginActivityTR : BaseActivity() {
    @Inject
    lateinit var factory: ViewModelFactory

    lateinit var binding: ActivityLoginUxNewuxTrBinding

    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var mobileNumberLogiCoordinator: MobileNumberLoginCoordinator

    /**
     * Built on first access, so it must not be read before injection has set factory; onCreate is
     * its first user.
     */
    val viewModel: MobileLoginViewModel by lazy {
        ViewModelProvider(this, factory)
            .get(MobileLoginViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        // A missing counter counts as 0, so the captcha is requested on resume only from the fifth
        // counted attempt onward; the availability observer switches one step earlier, at 4.
        if (preferences.loginCount ?: 0 > 4) {
            generateCaptcha()
        }
    }
    /**
     * Comes from the "URL" extra. When it is non-empty, every navigation branch stores the number
     * and calls openMobileLoginWithUrl instead of the plain login calls.
     */
    private var url = ""
    private var defaultValue = ""
    var shouldRetry = true
    /**
     * Holds the shown captcha with its spaces removed, so it can be compared with what the user
     * types.
     */
    var captchaText = ""
    var isCaptchaRefreshed = false
    var mobileNumberLength = UnBoxPLPUtility.validationNumber()

    companion object IntentFactory {

        fun createIntent(context: Context, bundle: Bundle): Intent {

            val intent = Intent(context, NewUX_MobileLoginActivityTR::class.java).putExtras(bundle)
            return intent
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = ActivityLoginUxNewuxTrBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel.navigationFlow.observeWith(mobileNumberLogiCoordinator)
        navigator.registerActivityObserver(this)

        intent?.extras?.let {
            // The "boolean" extra selects the checkout layout: the password container is shown and
            // the title is hidden, and the reverse happens when the extra is false or missing.
            val fromCheckoutFlow = it.getBoolean("boolean", false)
            url = it.getString("URL", "")
            defaultValue = it.getString("default", "")
            binding.clPassword.isVisible = fromCheckoutFlow
            binding.clTitle.isVisible = !fromCheckoutFlow
            if (fromCheckoutFlow) {
                viewModel.hideDelayedErrorOrSuccessLayout()
            }
            // The field is cleared before the optional prefill, so a non-empty "default" extra
            // becomes its whole content.
            binding.etPhoneNumber.text?.clear()
            if (defaultValue.isNotEmpty()) {
                binding.etPhoneNumber.setText(defaultValue)
            }
        }

        // Without cached config, the dial code stays empty until storeConfigFlow delivers it.
        // Otherwise the cached code is used, with "+" added when missing, for example "12" becomes
        // "+12".
        if (preferences.getStoreConfigData() == null) {
            viewModel.getStoreConfigForRegistration()
        } else {
            val storeConfigData = preferences.getStoreConfigData()
            var countryCode = storeConfigData!!.countryDialCode
            if (!countryCode.startsWith("+")) {
                countryCode = "+$countryCode"
            }
            preferences.saveStoreCode(storeConfigData!!.code)
            binding.etPhoneCode.setText(countryCode)
        }
        // The phone code is hidden only in the "th" build
        binding.etPhoneCode.visibility = if ("viup".equals("th", ignoreCase = true)) View.GONE else View.VISIBLE
        setInputMaxLength(binding.etPhoneNumber, mobileNumberLength)

        val textToDisplay = getString(R.string.what_s_your_mobile_number)
        val wordToColor = "\n"
        // The resource must contain a line break. Only the text before the first break is
        // coloured; without one, indexOf gives -1 as the span end.
        val spannable = SpannableString(textToDisplay)
        val color = ContextCompat.getColor(this, R.color.new_colorPrimary)
        spannable.setSpan(
            ForegroundColorSpan(color),
            0,
            spannable.indexOf(wordToColor),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvTitle.text = spannable
        updateValidationState(defaultValue)
        // Replaces every input filter on the field with a single length cap of mobileNumberLength
        // characters.
        binding.etPhoneNumber.filters = arrayOf(InputFilter.LengthFilter(mobileNumberLength))
        binding.etPhoneNumber.requestFocus()

        // Clearing the number also returns the layout to the title view, which undoes the checkout
        // layout set from the extras.
        binding.closeIcon.setOnClickListener {
            binding.etPhoneNumber.text?.clear()
            binding.clPassword.isVisible = false
            binding.clTitle.isVisible = true
        }

        binding.btnSignin.setOnClickListener(
            ClickHandler(
                binding,
                this,
                2
            )
        )

        binding.etPhoneNumber.addTextChangedListener(
            LoginTrTextWatcher(this)
        )
        binding.etEnterCaptcha.addTextChangedListener(OtpTextWatcher(this,binding))

        binding.btnRefresh.setOnClickListener {
            generateCaptcha()
        }
        addObserversOnViewModel()
        this.window.run {
            this.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            this.statusBarColor = getColor(R.color.ux_status_bar_white)
        }
    }

    /**
     * Hiding uses isGone, so the locked banner takes no space when it is not shown.
     */
    fun setAccountBlockedVisible(visible : Boolean)
    {
        if(visible)
            binding.accountLockedUi.isVisible=true
        else
            binding.accountLockedUi.isGone=true
    }

    fun updateValidationState(s: String) {

            // Sign-in is enabled only at exact length with a listed prefix. For example, with a
            // length of 10 and "91" in the telco list, "9123456789" enables it, and "9123" or
            // "8123456789" does not.
            val isEnabled = !s.isEmpty() && s.length == mobileNumberLength && isValidTelcoPrefix(s)
            binding.btnSignin.isEnabled = isEnabled
            binding.btnSignin.setBackgroundResource(if (isEnabled) R.drawable.rounded_allowaccess else R.drawable.rounded_disabledbutton)
            binding.btnSignin.setTextColor(getColor(if (isEnabled) R.color.new_white else R.color.zipcodeguide))
            binding.btnSignin.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (isEnabled) R.drawable.ic_white_right_arrow else R.drawable.ic_grey_rightarrow, 0)

            // An incomplete number, or any number whose prefix fails, lands here. A non-empty
            // entry shows the loading icon, and the prefix error appears only when the length is
            // already complete.
            if ((s.isNotEmpty() && s.length < mobileNumberLength) || !isValidTelcoPrefix(s)) {
                binding.etPhoneNumber.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    if (s.length > 0) {
                        R.drawable.ic_loading_blue
                    } else {
                        0
                    },
                    0
                )
                if (s.length == mobileNumberLength) {
                    binding.invalidMobileNumberError.visibility = View.VISIBLE
                    binding.invalidMobileNumberError.text = getString(R.string.vi_two_digit_validation)
                } else {
                    binding.invalidMobileNumberError.visibility = View.GONE
                }
            } else {
                // The prefix check needs at least two characters, so an empty field takes the
                // first branch. Here the prefix is valid, and the tick appears only when the
                // length matches exactly.
                binding.etPhoneNumber.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    if (s.length == mobileNumberLength && isValidTelcoPrefix(s)) R.drawable.ic_success_tick else 0,
                    0
                )
                // This branch is reached only with an empty or full-length number whose prefix is
                // valid, so the prefix error is hidden here.
                if (s.isNotEmpty()) {
                    if(!isValidTelcoPrefix(s)){
                        binding.invalidMobileNumberError.visibility = View.VISIBLE
                        binding.invalidMobileNumberError.text = getString(R.string.vi_two_digit_validation)
                    } else {
                        binding.invalidMobileNumberError.visibility = View.GONE
                    }

                } else {
                    binding.invalidMobileNumberError.visibility = View.GONE
                }
            }

    }

    /**
     * Also disables sign-in and restyles the button, so a new captcha has to be answered before
     * the user can continue.
     */
    fun generateCaptcha() {
        // The captcha is used only in the "tr" build
        if ("viup" == "tr") {
            binding.btnSignin.isEnabled = false
            binding.btnSignin.setBackgroundResource(R.drawable.rounded_disabledbutton)
            binding.btnSignin.setTextColor(getColor(R.color.zipcodeguide))
            binding.btnSignin.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_grey_rightarrow,
                0
            )
            binding.captchaConstraintView.setVisible()
            val characters = "0123456789QWERTYUIOPLKJHGFDSAZXCVBNM"
            val random = Random()
            val captchaSecondLine = StringBuilder(6)
            // Builds six random characters from the digit and capital-letter pool, each followed
            // by a space, so the displayed text looks like "A 3 K 9 Q 1 ".
            for (i in 0 until 6) {
                val randomIndex = random.nextInt(characters.length)
                val randomChar = characters[randomIndex]
                captchaSecondLine.append(randomChar)
                captchaSecondLine.append(" ")
            }
            binding.tvCaptcha.text = captchaSecondLine.toString()
            binding.etEnterCaptcha.setText("")
            // Derived from the displayed text, which turns "A 3 K 9 Q 1 " into "A3K9Q1".
            captchaText = binding.tvCaptcha.text.filterNot { it.isWhitespace() }.toString()
        }
    }

    private fun addObserversOnViewModel() {

        // Each message hides the progress overlay before it is shown as a toast.
        viewModel.messageFlow.observe { value ->
            setProgressVisible(false)
            showShortToast(value)
        }
        // A status message always resets the screen to the title layout, whatever its content.
        viewModel.statusMessageFlow.observe { value ->
            binding.clPassword.isGone = true
            binding.clTitle.isVisible = true
        }

        viewModel.mobileAvailabilityFlow.observe { data ->
            setProgressVisible(false)
            // All four cart-update flags are cleared on every availability answer, including error
            // answers.
            preferences.saveToUpdateCartInfo(false)
            preferences.saveToUpdateHomeCartInfo(false)
            preferences.saveToUpdateProductCartInfo(false)
            preferences.saveToUpdateNoResultCartInfo(false)
            // A "0" is put in front of the typed number. For example, with the code "+12" and the
            // input "912345678", phoneNumber is "0912345678" and completeMobileNumber is "+12
            // 0912345678".
            val phoneNumber = "0" + binding.etPhoneNumber.text.toString().trim()
            val completeMobileNumber =
                binding.etPhoneCode.text.toString().trim() + " " + phoneNumber
            // When there are errors, each non-null message is toasted and nothing else happens: no
            // counter change and no navigation.
            if (!data.error.isNullOrEmpty()) {
                for (message in data.error) {
                    message?.let { showShortToast(it.msg) }
                }
            } else {
                // At a count of 4 or more, while shouldRetry holds, the captcha replaces
                // navigation and the counter is not increased. For example, a count of 3 becomes 4
                // and the user navigates, and the next answer leads to the captcha.
                if (preferences.loginCount ?: 0 >= 4 && shouldRetry) {
                    generateCaptcha()
                } else {
                    preferences.loginCount = (preferences.loginCount ?: 0) + 1
                    val isMobileAvailable = data.data.isMobileAvailable

                        // A registered, unlocked number with a password goes to the password
                        // screen when login_attempt_config is 0 or there is no url. Otherwise the
                        // url route is taken with the flags false and true.
                        if (isMobileAvailable.isMobileAvailable) {
                            if(!isMobileAvailable.is_account_locked)
                            {
                                setAccountBlockedVisible(false)
                            if (isMobileAvailable.is_password_available) {
                                if (isMobileAvailable.login_attempt_config == 0) {
                                    viewModel.openMobileLoginPassword(completeMobileNumber)
                                } else {
                                    if (url.isNotEmpty()) {
                                        preferences.storeMobileNumber(phoneNumber)
                                        viewModel.openMobileLoginWithUrl(
                                            completeMobileNumber,
                                            url,
                                            false,
                                            true
                                        )
                                    } else {
                                        viewModel.openMobileLoginPassword(completeMobileNumber)
                                    }
                                }
                            } else {
                                if (url.isNotEmpty()) {
                                    preferences.storeMobileNumber(phoneNumber)
                                    viewModel.openMobileLoginWithUrl(
                                        completeMobileNumber,
                                        url,
                                        false,
                                        false
                                    )
                                } else {
                                    preferences.storeMobileNumber(phoneNumber)
                                    viewModel.openMobileLogin(completeMobileNumber, false, isMobileAvailable.is_password_available)
                                }
                            }
                            }
                            else
                            {
                                setAccountBlockedVisible(true)
                            }
                        } else {
                            if (url.isNotEmpty()) {
                                preferences.storeMobileNumber(phoneNumber)
                                viewModel.openMobileLoginWithUrl(
                                    completeMobileNumber,
                                    url,
                                    true,
                                    true
                                )
                            } else {
                                preferences.storeMobileNumber(phoneNumber)
                                viewModel.openMobileLogin(completeMobileNumber, true,true)
                            }
                        }

                }
            }
        }

        // Shows the dial code with a "+" prefix, then caches the config so later launches and
        // isValidTelcoPrefix can read it.
        viewModel.storeConfigFlow.observe { data ->
            setProgressVisible(false)
            // The dial code is read from the received config, which is then saved below.
            val storeConfigData = data
            var countryCode = storeConfigData.countryDialCode
            if (!countryCode.startsWith("+")) {
                countryCode = "+$countryCode"
            }
            binding.etPhoneCode.setText(countryCode)
            preferences.saveStoreCode(data.code)
            preferences.saveStoreConfigData(data)
        }
    }

    fun setProgressVisible(set: Boolean) {
        if (set) {
            // bringToFront keeps the overlay above sibling views while it is shown.
            binding.progressLayout.container.bringToFront()
            binding.progressLayout.container.visibility = View.VISIBLE
        } else {
            binding.progressLayout.container.visibility = View.GONE

        }
    }

    /**
     * Collects every telcoDigit from the stored config and checks whether the first two characters
     * of the number are among them. Fewer than two characters, no cached config, or an exception
     * while reading it all give false.
     */
    fun isValidTelcoPrefix(mobileNumber: String): Boolean {
        if (mobileNumber.length < 2) return false

        val validTelcoCodes = mutableListOf<String>()
        try {
            // Reads through a new Preferences instance made from this activity, not through the
            // injected field.
            val storeConfigData = Preferences(this).getStoreConfigData()

            storeConfigData?.telcoMaster?.forEach {
                validTelcoCodes.add(it.telcoDigit)
            }
        } catch (_: Exception) {
        }
        val prefix = mobileNumber.substring(0, 2)
        return validTelcoCodes.contains(prefix)
    }
}
