/*
 * Runs the forgot-password screen, where the user enters a mobile number and asks for a password
 * reset. The number is valid only when it is exactly phoneNumberLength digits long and its first
 * two digits match a telcoDigit in the stored store config. Each text change passes through
 * updateInputState, which enables or disables the button and sets the icon and error text. The
 * store config comes from preferences, or from the view model when none is saved. Messages, the
 * reset result and the config all arrive through observers that also hide the loading overlay.
 */
package com.mobile.gro247.newux.view.forgotpassword

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseActivity
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.newux.viewmodel.forgotpassword.NewForgotPasswordViewModel
import com.mobile.gro247.utility.AppUtils2 as AppUtils
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.unbox.UnBoxPLPUtility
import app.navigation.ForgotPasswordDestinationHandler
import app.binding.ActivityNewuxForgotPasswordBinding
import app.binding.ForgotPasswordVerificationDialogBinding
import javax.inject.Inject

class NewUXForgotPasswordActivity : BaseActivity() {

    @Inject
    lateinit var newForgotPasswordCoordinator: ForgotPasswordDestinationHandler

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var factory: ViewModelFactory

    lateinit var binding: ActivityNewuxForgotPasswordBinding

    /**
     * Lazy so that factory, an injected lateinit field, is set before the first access builds the
     * view model.
     */
    val viewModel: NewForgotPasswordViewModel by lazy {
        ViewModelProvider(this, factory).get(NewForgotPasswordViewModel::class.java)
    }

    /**
     * The same value caps the input length and is the exact digit count that validation requires.
     */
    var phoneNumberLength: Int = UnBoxPLPUtility.validationNumber()

    companion object {}


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(com.gro247.mobileapp.vn.R.layout.activity_newux_forgot_password, null, false)
        binding = ActivityNewuxForgotPasswordBinding.bind(view)
        setContentView(view)

        // Navigation events from the view model are routed to the injected coordinator.
        observeWith(viewModel.coordinatorEvents, newForgotPasswordCoordinator)
        navigator.registerActivityObserver(this)

        binding.etPhoneCode.visibility = if ("viup".equals("th", ignoreCase = true)) View.GONE else View.VISIBLE
        AppUtils.setInputMaxLength(binding.etPhoneNumber, phoneNumberLength)

        // With no saved config, the fetch result arrives later in the storeConfigEvents observer,
        // which saves it. Until then, isValidTelcoPrefix finds no prefixes and rejects every
        // number.
        if (preferences.getStoreConfigData() == null) {
            viewModel.getStoreConfigForRegistration()
        } else {
            preferences.saveStoreCode(preferences.getStoreConfigData()!!.code)
            binding.etPhoneCode.text = preferences.getStoreConfigData()!!.countryDialCode.toString()
        }

        binding.etPhoneNumber.requestFocus()
        // Sets the initial disabled button look. An empty string is never valid.
        updateInputState("")

        binding.closeIcon.setOnClickListener {
            binding.invalidMobileNumberError.visibility = View.GONE
        }

        // Sign-in button: request a password reset for a valid mobile number
        binding.btnSignin.setOnClickListener {
            // Non-digits are stripped and the same three checks as updateInputState are repeated,
            // so the click does nothing for an invalid number.
            val phone = binding.etPhoneNumber.text.toString().filter { it.isDigit() }
            if (phone.isNotEmpty() && phone.length == phoneNumberLength && isValidTelcoPrefix(phone)) {
                preferences.storeMobileNumber(phone)
                viewModel.initForgotPasswordMobileApis(phone)
            }
        }

        binding.etPhoneNumber.addTextChangedListener(object : android.text.TextWatcher {
            override fun afterTextChanged(s: android.text.Editable?) {
                val phone = s.toString().filter { it.isDigit() }
                updateInputState(phone)
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Observe view model results
        observe(viewModel.messages) { message ->
            setLoadingVisible(false)
            AppUtils.showShortToast(this,message)

        }

        observe(viewModel.verifyEmailEvents) {
            setLoadingVisible(false)
            // The dialog opens only when the reset request reports success. A false result shows
            // nothing here.
            if (it.data.requestPasswordResetMobile){
                val forgotBinding = ForgotPasswordVerificationDialogBinding.inflate(layoutInflater)
                val dialogBuilder = androidx.appcompat.app.AlertDialog.Builder(this).setView(forgotBinding.root)
                val dialog = dialogBuilder.create()
                with(forgotBinding){
                    closeImage.setOnClickListener {
                        dialog.dismiss()
                        finish()
                    }
                }
                // Not cancelable, so the close image is the only exit. It also finishes this
                // activity.
                dialog.setCancelable(false);
                dialog.show();
            }
        }

        observe(viewModel.storeConfigEvents) {
            setLoadingVisible(false)
            binding.etPhoneCode.text = it.countryDialCode.toString()
            preferences.saveStoreCode(it.code)
            // Saving the config lets later prefix checks and later launches of this screen use it
            // without fetching again.
            preferences.saveStoreConfigData(it)
        }

        // Status bar colour
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // The status bar background is drawn by the app, which lets the colour below take effect.
        window.statusBarColor = getColor(com.gro247.mobileapp.vn.R.color.ux_status_bar_white)
    }

    /**
     * phoneNumber must already hold only digits. Both callers filter it before passing it in.
     */
    fun updateInputState(phoneNumber: String) {

        // Valid when the number is complete and starts with a known telco prefix
        val isValid = phoneNumber.isNotEmpty()
                        && phoneNumber.length == phoneNumberLength
                        && isValidTelcoPrefix(phoneNumber)

        binding.btnSignin.isEnabled = isValid

        if (isValid) {
            binding.btnSignin.setBackgroundResource(R.drawable.rounded_allowaccess)
        } else {
            binding.btnSignin.setBackgroundResource(R.drawable.rounded_disabledbutton)
        }

        // Text and arrow colour
        //Button Text Color
        binding.btnSignin.setTextColor(getColor(if(isValid) R.color.new_white else R.color.zipcodeguide))

        if(isValid) binding.btnSignin.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_white_right_arrow,0) else
            binding.btnSignin.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_grey_rightarrow,0)

        // Right icon and error text for incomplete or invalid input
        if ((phoneNumber.isNotEmpty() && phoneNumber.length < phoneNumberLength) || !isValidTelcoPrefix(phoneNumber)) {
            binding.etPhoneNumber.setCompoundDrawablesWithIntrinsicBounds(0, 0, if(phoneNumber.isNotEmpty()) R.drawable.ic_loading_blue else 0, 0)
            if (phoneNumber.isNotEmpty()){
                binding.invalidMobileNumberError.visibility = View.VISIBLE
                // Detailed errors
                if (!isValidTelcoPrefix(phoneNumber)) {
                    binding.invalidMobileNumberError.text = getString(R.string.vi_two_digit_validation)
                }
                else{
                    binding.invalidMobileNumberError.text = getString(R.string.please_enter_valid_mobile_number)
                }
            }else{
                binding.invalidMobileNumberError.visibility = View.GONE
            }

        } else {
            // Success tick only when the number has the full length
            binding.etPhoneNumber.setCompoundDrawablesWithIntrinsicBounds(0, 0, if(phoneNumber.length == phoneNumberLength) R.drawable.ic_success_tick else 0, 0)

            binding.invalidMobileNumberError.visibility = View.GONE
        }
    }

    /**
     * Compares the first two digits with the telcoDigit values in the stored config. Fewer than
     * two digits always returns false.
     */
    private fun isValidTelcoPrefix(phoneNumber: String): Boolean {
        if(phoneNumber.length >=2) {
            val validPrefixes = try {
                // A missing config or any exception while reading it gives an empty list, so every
                // number is rejected.
                Preferences(this).getStoreConfigData()!!.telcoMaster?.map { it.telcoDigit } ?: emptyList()
            } catch (e: Exception) {
                // Fallback to emptyList if data is missing
                emptyList()
            }
            val prefix = phoneNumber.substring(0, 2)
            return validPrefixes.contains(prefix)
        }else return false
    }

    fun setLoadingVisible(visible: Boolean) {
        if (visible) {
            // Raised to the front so the overlay draws above the form.
            binding.progressLayout.container.bringToFront()
            binding.progressLayout.container.visibility = View.VISIBLE
        } else {
            binding.progressLayout.container.visibility = View.GONE
        }
    }
}
