/*
 * Shows an outlet's stored mobile number for confirmation, with the store's country dial code as a
 * prefix and any leading 0 removed from the number. validatePhoneNumber gates the submit button:
 * the first two digits must match a configured telco prefix, the view model must accept the
 * number, and it must have exactly 9 characters. On submit, loginhere rebuilds the full number,
 * saves the typed form to preferences and starts the OTP activity through the result launcher.
 * Navigation events from the view model are forwarded to the login coordinator.
 */
package com.mobile.gro247.view.fos.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.ViewModelProvider
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.coordinators.MobileNumberOtpLoginCoordinator
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.gone
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.setInputMaxLength
import com.mobile.gro247.utility.unbox.UnBoxPLPUtility
import com.mobile.gro247.utility.visible
import com.mobile.gro247.view.fos.BaseFosActivity
import com.mobile.gro247.viewmodel.fos.onboarding.FOSMobileLoginViewModel
import app.binding.LoginFormBinding
import javax.inject.Inject

class FOSVerifyNumber: BaseFosActivity() {

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Created on first access, which must come after injection has set factory, or the lateinit
     * read throws.
     */
    private val viewModel: FOSMobileLoginViewModel by lazy {
         ViewModelProvider(this, factory)[FOSMobileLoginViewModel::class.java]
    }

    /**
     * Renamed on the JVM because this property's getter would otherwise be
     * getLocationTrackViewModel, clashing with the override of that name below.
     */
    @get:JvmName("screenViewModel")
    val locationTrackViewModel get() = viewModel

    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var mobileNumberLoginCoordinator: MobileNumberOtpLoginCoordinator
    lateinit var binding: LoginFormBinding
    @Inject
    lateinit var preferences: Preferences
    /**
     * Used only as the maximum input length of the number field.
     */
    var validationNumber: Int = UnBoxPLPUtility.validationNumber()

    companion object IntentBuilder {
        /** The coordinators' name of this builder. */
        val intentBuilder get() = this

        fun createIntent(context: Context, extra: Bundle): Intent {
            return Intent(context, FOSVerifyNumber::class.java).putExtras(extra)
        }
    }
    /**
     * Registered while the activity is constructed, since registerForActivityResult must be called
     * before the activity reaches STARTED.
     */
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            VerifyNumberResultCallback(this)
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each destination event from the view model is handed to the coordinator to navigate.
        observe(getLocationTrackViewModel().destinationEvents) { mobileNumberLoginCoordinator.navigate(it) }
        binding = LoginFormBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if ("viup".equals("tr", ignoreCase = true)) {
            binding.errorText.text = resources.getString(R.string.onboarding_step_3_of_3)
        } else {
            binding.errorText.text = resources.getString(R.string.verify_title)
        }
        navigator.registerActivityObserver(this)
        binding.logoImage.setOnClickListener {
            finish()
        }

        binding.submitButton.setOnClickListener {
            navigator.hideKeyboard()
            loginhere()
        }
        binding.titleText.visibility = if ("viup".equals("th", ignoreCase = true)) View.GONE else View.VISIBLE
        val editText: AppCompatEditText = binding.emailInput
        editText.setInputMaxLength(validationNumber)
        // A dial code of "84" is shown as "+84", while "+84" is shown unchanged. storeConfigData
        // must be set, or this throws.
        val countryCode = if (preferences.storeConfigData!!.countryDialCode.startsWith("+", false)) {
            preferences.storeConfigData!!.countryDialCode
        } else {
            "+" + preferences.storeConfigData!!.countryDialCode
        }
        binding.titleText.text = countryCode
        // A null stored number throws here. Example: "0912345678" is shown as "912345678", nine
        // characters.
        val mobileNo = preferences.getFOSRetailerMobile()!!
        binding.emailInput.setText(if (mobileNo.startsWith("0", false)) {
            mobileNo.drop(1)
        } else {
            mobileNo
        })
        // Validation runs once on the prefilled number. The watcher is attached only after
        // setText, so that call does not reach it.
        binding.submitButton.isEnabled = false
        validatePhoneNumber()
        binding.emailInput.addTextChangedListener(VerifyNumberTextWatcher(this))
    }

    fun validatePhoneNumber() {
        // Under two characters the button stays off. This also keeps substring(0, 2) below in
        // range.
        if (binding.emailInput.text.isNullOrEmpty() || binding.emailInput.text.toString().length < 2) {
            binding.submitButton.isEnabled = false
            binding.emailInput.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_loading_blue,
                0
            )
        } else {
            val telcoDigits = ArrayList<String>()
            // Collects the telcoDigit of each telcoMaster entry. If store config is missing or
            // anything throws, the list stays empty and every number fails the prefix check.
            try {
                val telcoMaster = Preferences(this).storeConfigData!!.telcoMaster
                if (telcoMaster != null) {
                    for (item in telcoMaster) {
                        telcoDigits.add(item.telcoDigit)
                    }
                }
            } catch (_: Exception) {
            }
            // Example: with prefix "91" configured, "912345678" passes this check, while
            // "112345678" shows the two-digit hint and disables the button.
            if (!telcoDigits.contains(binding.emailInput.text.toString().substring(0, 2))) {
                binding.hintText.text = getString(R.string.vi_two_digit_validation)
                binding.hintText.visible()
                binding.submitButton.isEnabled = false
                binding.emailInput.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_loading_blue,
                    0
                )
            } else if (!getLocationTrackViewModel().isValidMobileNumber(binding.emailInput.text.toString())) {
                binding.hintText.text = getString(R.string.please_enter_valid_mobile_number)
                binding.hintText.visible()
                binding.submitButton.isEnabled = false
                binding.emailInput.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_loading_blue,
                    0
                )
            }
            else{
                // The tick and the enabled button both need exactly 9 characters. For example,
                // "91234567" can pass the earlier checks but leaves the hint visible and the
                // button off.
                binding.emailInput.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    if (binding.emailInput.text?.length == 9) R.drawable.ic_success_tick else 0,
                    0
                )
                binding.submitButton.isEnabled = binding.emailInput.text!!.length == 9
                if (binding.emailInput.text!!.length == 9){
                    binding.hintText.gone()
                }else{
                    binding.hintText.visible()
                }
            }
        }
    }
    private fun loginhere() {
        val phoneDigit = preferences.storeConfigData!!.countryDialCode
        // The leading 0 removed from the shown number is put back for Vietnamese numbers
        val vnPhoneDigit = if((phoneDigit == "84") or(phoneDigit == "+84")) "0" else ""
        // Example: dial code "84" and field text "912345678" give "0912345678". Any other dial
        // code passes the trimmed text unchanged.
        val mob = vnPhoneDigit + binding.emailInput.text?.trim().toString()
        // Saved as typed for the OTP screen, which says the number it sent the OTP to.
        preferences.saveOutletOnboardMobileNumber(binding.emailInput.text.toString())

        // Adds the built number under "mobile_number" to this screen's incoming extras, or to a
        // new bundle if there are none. It then launches the OTP screen, whose result goes to
        // VerifyNumberResultCallback.
        val i = FOSVerifyOTPActivity.createIntent(this, (intent.extras ?: Bundle()).apply { putString("mobile_number", mob) })
        resultLauncher.launch(i)

    }

    /**
     * Returns the same lazily created view model that observe and validation use.
     */
    override fun getLocationTrackViewModel() = viewModel
}
