/*
 * Runs an employee sign-up form. Field watchers restyle each input as it is emptied or filled, the
 * terms text gets two clickable spans, and the password field is checked against a set of rules on
 * every keystroke. The OTP flow goes through several parts: sendOtp shows the loader and asks the
 * view model for a code, the otpResponse observer sets isOtpSent, and showOtpMessage clears it on
 * any error. An SMS consent receiver, registered between onStart and onStop, brings the message
 * back through onActivityResult. submit checks the fields in a fixed order and stops at the first
 * failure, and every result observer hides the loader again.
 */
package com.mobile.gro247.view.registration

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.toSpannable
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.material.textfield.TextInputLayout
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseActivity
import com.mobile.gro247.coordinators.EmployeeRegistrationCoordinator
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.coordinators.PasswordConstrains
import com.mobile.gro247.coordinators.PasswordConstrains.*
import com.mobile.gro247.utility.AddressUtils
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.SmsVerificationReceiver
import com.mobile.gro247.utility.createTextWatcher
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.viewmodel.registration.EmployeeRegistrationViewModel
import app.binding.FormScrollBinding4
import javax.inject.Inject

class EmployeeRegistrationActivity: BaseActivity(), TextWatcher {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var employeeRegistrationCoordinator: EmployeeRegistrationCoordinator

    /**
     * Created on first access, so factory must already be injected by then; the first access is
     * the destinations observer in onCreate.
     */
    val viewModel by lazy { ViewModelProvider(this, factory)[EmployeeRegistrationViewModel::class.java] }
    lateinit var binding: FormScrollBinding4
    /**
     * This class only cancels the timer and never assigns it; the safe call makes the cancel do
     * nothing while it is null.
     */
    var otpTimer: CountDownTimer? = null
    private lateinit var smsVerificationReceiver: SmsVerificationReceiver

    /**
     * Read by the phone watcher and by submit but never assigned in this class. While it is true,
     * an emptied phone field is not marked as an error, and submit refuses the form while it is
     * false.
     */
    var isTimerRunning = false
    /**
     * Set true by a successful otpResponse or by a six-character code in validateOtp. Reset by
     * sendOtp and by every error message, so submit passes only after a fresh success.
     */
    var isOtpSent = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = getColor(R.color.white)
        }

        // Observing the change of event flow
        binding = FormScrollBinding4.inflate(layoutInflater)
        // Routes the view model's navigation events to the coordinator. This happens before
        // setContentView, which is fine because it touches no views.
        viewModel.destinations.observeWith(employeeRegistrationCoordinator)
        setContentView(binding.root)


        //Registering this activity with the navigator
        navigator.registerActivityObserver(this)
        // The four strings are joined in order. The offsets below are cumulative lengths of these
        // same strings, so the pieces must stay in this order for the spans to land on the right
        // words.
        val sbTermsAndCondition = (
            getString(R.string.signup_content1)
                    + getString(R.string.signup_content2)
                    + getString(R.string.signup_content3)
                    + getString(R.string.signup_content4)
        ).toSpannable()
        val termConditionClickableSpan =
            TermsClickableSpan(this)

        val termAndConditionIndexStart =
            getString(R.string.signup_content1).length
        // The terms span covers exactly content2. For example, if content1 has 10 characters and
        // content2 has 5, the span runs from index 10 to 15.
        val termAndConditionIndexEnd = termAndConditionIndexStart+getString(R.string.signup_content2).length
        sbTermsAndCondition.setSpan(
            termConditionClickableSpan, termAndConditionIndexStart, termAndConditionIndexEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        val privacyPolicyClickableSpan =
            PrivacyClickableSpan(this)

        // This start index is used only to work out the end of content3; the privacy span itself
        // begins after content3.
        val privacyTermStartIndex =
            getString(R.string.signup_content1).length + getString(R.string.signup_content2).length

        val privacyTermEndIndex = privacyTermStartIndex + getString(
            R.string.signup_content3
        ).length

        // endInclusive of an until range is the upper bound minus one, so the span ends at the
        // text's length. With lengths 10, 5, 4 and 8 the total is 27, the range is 19 until 28,
        // and the span covers 19 to 27, which is all of content4.
        val privacyTermRange = privacyTermEndIndex until sbTermsAndCondition.length.inc()
        sbTermsAndCondition.setSpan(
            privacyPolicyClickableSpan,
            privacyTermRange.start,
            privacyTermRange.endInclusive,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )


        // Without a LinkMovementMethod, taps on the text never reach the clickable spans.
        binding.termsCheckBox.movementMethod = LinkMovementMethod()
        binding.termsCheckBox.text = sbTermsAndCondition
        // An empty email field shows employeeIdErrorText; the check also runs when the field is
        // cleared, not only when it is first typed into.
        binding.emailInput.addTextChangedListener(createTextWatcher { _, it ->
            if (!it.isNullOrEmpty()) {
                markValidField(binding.emailInput)
                binding.employeeIdErrorText.visibility = INVISIBLE
            } else {
                markErrorField(binding.emailInput)
                binding.employeeIdErrorText.visibility = VISIBLE
            }
        })

        binding.phoneInput.addTextChangedListener(
            createTextWatcher { _, it ->
                if (!it.isNullOrEmpty()) {
                    markValidField(binding.phoneInput)
                    binding.mobileNumberErrorText.visibility = INVISIBLE
                } else {
                    // While isTimerRunning is true, clearing the phone field leaves the field's
                    // current style and error text as they are.
                    if (!isTimerRunning) {
                        markErrorField(binding.phoneInput)
                        binding.mobileNumberErrorText.visibility = VISIBLE
                    }
                }
            }
        )

        // The validate and resend controls inside the contact section call the same methods that
        // the form's own checks rely on.
        binding.contactInclude.btnValidateOtp.setOnClickListener { validateOtp() }
        binding.contactInclude.tvResendOtp.setOnClickListener { sendOtp() }

        binding.addressInput.onFocusChangeListener =
            EmployeeFocusListener(binding,this)
        binding.addressInput.addTextChangedListener(createTextWatcher { _, it ->
            if (!it.isNullOrEmpty()) {
                markValidField(binding.addressInput)
                binding.nameErrorText.visibility = INVISIBLE
            } else {
                markErrorField(binding.addressInput)
                binding.nameErrorText.visibility = VISIBLE
            }
        })
        // The secondary layout is visible only while this field has focus and is removed from
        // layout when focus leaves.
        binding.lastNameInput.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            binding.secondaryLayout.visibility = if (hasFocus) VISIBLE else GONE
        }
        binding.lastNameInput.addTextChangedListener(createTextWatcher { _, it ->
            if (!it.isNullOrEmpty()) {
                markValidInputField(binding.lastNameInputLayout, binding.lastNameInput)
            } else {
                markErrorInputField(binding.lastNameInputLayout, binding.lastNameInput)
            }
        })
        // Three watchers are attached to this field: validity styling, this activity's
        // onTextChanged rule checks, and PasswordWatcher. All three run on every edit.
        binding.lastNameInput.addTextChangedListener(this)
        // The password is accepted (isTimerRunning, which the submit step checks) by PasswordWatcher.
        binding.lastNameInput.addTextChangedListener(createTextWatcher(PasswordWatcher(this)))
        binding.firstNameInput.addTextChangedListener(createTextWatcher { _, it ->
            if (!it.isNullOrEmpty()) {
                markValidInputField(binding.firstNameInputLayout, binding.firstNameInput)
            } else {
                markErrorInputField(binding.firstNameInputLayout, binding.firstNameInput)
            }
        })
        binding.submitButton.setOnClickListener { submit() }

        //Setting observer on password constraints
        viewModel.passwordConstraints.observe { constraint ->
            binding.passwordRequirementLayout.isVisible = constraint != PasswordConstrains.VALID
        }

        //Setting observer on policy errors
        viewModel.policyErrors.observe {
            // Each of these observers hides the loader, because any of them can be the reply to a
            // request that showed it.
            setProgressVisible(false)
        }

        //Setting observer on error messages
        viewModel.errorMessage.observe { message ->
            setProgressVisible(false)
            // showOtpMessage also resets isOtpSent, so an error after a code was sent makes submit
            // ask for validation again.
            showOtpMessage(message)
        }

        //Setting observer on terms and condition
        viewModel.termsCondition.observe {
            setProgressVisible(false)
        }

        //Setting observer on privacy policy
        viewModel.privacyPolicy.observe {
            setProgressVisible(false)
        }

        viewModel.registrationResponse.observe {
            setProgressVisible(false)
        }

        viewModel.otpResponse.observe {
            setProgressVisible(false)
            // A successful OTP reply is the event that lets submit pass its "OTP was sent" check.
            isOtpSent = true
        }

        viewModel.dismissFlow.observe {
            StatusCollector(this).onStatus(it)
        }

        smsVerificationReceiver = SmsVerificationReceiver()
        // The consent screen is started with request code 1, and onActivityResult only accepts
        // results carrying that same code.
        smsVerificationReceiver.listener = object : SmsVerificationReceiver.SmsCallback {
            override fun onConsentIntent(intent: Intent?) {
                @Suppress("DEPRECATION")
                intent?.let { startActivityForResult(it, 1) }
            }
        }

    }

    override fun onStart() {
        super.onStart()
        // Passing SmsRetriever.SEND_PERMISSION restricts delivery to broadcasters that hold that
        // permission.
        val testIntentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        registerReceiver(
            smsVerificationReceiver,
            testIntentFilter,
            SmsRetriever.SEND_PERMISSION,
            null
        )
    }

    override fun onStop() {
        super.onStop()
        // Unregistering in onStop pairs with the registration in onStart, so the receiver is only
        // active while the screen is visible.
        unregisterReceiver(smsVerificationReceiver)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are used only when the code is 1, the user approved, and data is present;
        // anything else is ignored.
        if (requestCode == 1 &&
            resultCode == RESULT_OK &&
            data != null
        ) {
            val message = data.getStringExtra(
                SmsRetriever.EXTRA_SMS_MESSAGE
            )
            // The non-null assertion means an approved result without the SMS message extra throws
            // here.
            val otp = smsVerificationReceiver.extractOtp(message!!)
            binding.contactInclude.pinView.setText(otp)
        }
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Rules are checked only for non-empty text, so clearing the field posts no events.
     */
    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        /**
         * onTextChanged is the callback method to detect the changes made in a text field and
         * enable TextWatcher to track the constraints that are set for creating passwords
         */
        if (sequence?.isNotEmpty() == true) {
            val password = sequence.toString()
            viewModel.apply {

                /**
                 * Here you are testing the password field to check whether it adheres to the
                 * password constraints
                 * @see [PasswordConstrains]
                 */

                if (passwordPattern.toPattern().matcher(password).matches()) {
                    // VALID is posted only when the whole pattern matches. The per-rule events
                    // that follow are always posted, so VALID is never the last event of a
                    // keystroke.
                    setEventValue(passwordConstraints, VALID)
                }

                // The minimum length is 8: a 7-character password posts LENGTH_ERROR and an
                // 8-character one posts LENGTH_SUCCESS.
                if (password.length < 8) {
                    setEventValue(passwordConstraints, LENGTH_ERROR)
                } else {
                    setEventValue(passwordConstraints, LENGTH_SUCCESS)
                }
                // matches() requires the whole password to fit each pattern, not just part of it,
                // so every pattern must describe the complete string.
                if (!uppercasePattern.toPattern().matcher(password).matches()) {
                    setEventValue(passwordConstraints, UPPERCASE_ERROR)
                } else {
                    setEventValue(passwordConstraints, UPPERCASE_SUCCESS)
                }

                if (!lowercasePattern.toPattern().matcher(password).matches()) {
                    setEventValue(passwordConstraints, LOWERCASE_ERROR)
                } else {
                    setEventValue(passwordConstraints, LOWERCASE_SUCCESS)
                }

                if (!digitPattern.toPattern().matcher(password).matches()) {
                    setEventValue(passwordConstraints, NUMBER_ERROR)
                } else {
                    setEventValue(passwordConstraints, NUMBER_SUCCESS)
                }

                // Each rule posts exactly one error or success event, and special characters are
                // always checked last.
                if (!specialCharPattern.toPattern().matcher(password).matches()) {
                    setEventValue(passwordConstraints, SPLCHARACTER_ERROR)
                } else {
                    setEventValue(passwordConstraints, SPLCHARACTER_SUCCESS)
                }

            }
        }
    }

    override fun afterTextChanged(sequence: Editable?) {
    }

    /** The call back method to show the loader on click of submit button */
    fun setProgressVisible(isVisible: Boolean) {
        if (isVisible) {
            // bringToFront makes the loader draw above its sibling views before it is shown.
            binding.headerInclude.container.bringToFront()
            binding.headerInclude.container.visibility = VISIBLE
        } else {
            // GONE rather than INVISIBLE, so the hidden loader takes no space in the layout.
            binding.headerInclude.container.visibility= GONE
        }
    }

    /** Shows the given message in the error layout and scrolls to it */
    fun showOtpMessage(message: String) {
        // Any message shown here cancels the OTP-sent state.
        isOtpSent = false
        binding.formLayout.isVisible = true
        binding.labelThree.text = message
        // The view model is asked to hide the error layout after a delay, so the message does not
        // stay on screen.
        viewModel.hideDelayedErrorLayout()
        // Posting to the scroll view runs the scroll after the message has been laid out, so the
        // error is brought into view.
        binding.contentScroll.post(ScrollToTopRunnable(this))

    }

    fun applyTextStyle(textView: TextView, color: Int, icon: Drawable?) {
        textView.setTextColor(color)
        // Uses absolute left placement, unlike the mark methods, which use relative start and end.
        textView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
    }

    fun markErrorField(editText: EditText) {
        editText.background = ResourcesCompat.getDrawable(resources, R.drawable.layout_error_code, null)
        // Clears any check icon left over from an earlier valid state.
        editText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        editText.setTextColor(resources.getColor(R.color.error_red))
    }

    fun markValidField(editText: EditText) {
        editText.background = ResourcesCompat.getDrawable(resources, R.drawable.layout_zip_code, null)
        editText.setTextColor(resources.getColor(R.color.black))
        // The check icon is placed at the relative end, so it moves to the left in right-to-left
        // layouts.
        editText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.black_check_circle, 0)
    }

    fun markErrorInputField(inputLayout: TextInputLayout, inputText: EditText) {
        // The background goes on the TextInputLayout here, not on the EditText as in
        // markErrorField.
        inputLayout.background = ResourcesCompat.getDrawable(resources, R.drawable.layout_error_code, null)
        inputText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        inputText.setTextColor(resources.getColor(R.color.error_red))
    }

    fun markValidInputField(inputLayout: TextInputLayout, inputText: EditText) {
        inputLayout.background =
            ResourcesCompat.getDrawable(resources, R.drawable.layout_zip_code, null)
        inputText.setTextColor(resources.getColor(R.color.black))
        inputText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, R.drawable.black_check_circle, 0
        )
    }

    /** The OTP check of the validate button (a case of the shared click listener, taken in). */
    fun validateOtp() {
        binding.run {
            // Only the length is checked here: exactly six characters counts as validated,
            // whatever they are.
            if (contactInclude.otpInput.text.toString().length == 6) {
                isOtpSent = true
                markValidField(etMobileNo)
                // Stops any running countdown once the code is accepted.
                otpTimer?.cancel()
                infoLayout.visibility = VISIBLE
                AppUtils2.showShortToast(this@EmployeeRegistrationActivity, getString(R.string.validated_otp))
            } else {
                // When the code is not six characters, the name field is checked again. It passes
                // only if it is not empty and contains nothing matching the HTML or CSS pattern.
                if (viewModel.isNotEmpty(etName.text.toString()) && !AddressUtils.HTML_OR_CSS_PATTERN.matcher(etName.text.toString()).find()) {
                    labelTwo.visibility = GONE
                    markValidField(etName)
                } else {
                    markErrorField(etName)
                }
                AppUtils2.showShortToast(this@EmployeeRegistrationActivity, getString(R.string.please_enter_otp))
            }
        }
    }

    /** The OTP request of the send button (a case of the shared click dispatcher, taken in). */
    fun sendOtp() {
        isOtpSent = false
        // The send button is disabled and greyed out; nothing in this class turns it back on.
        binding.contactInclude.sendOtpButton.isEnabled = false
        binding.contactInclude.sendOtpButton.setTextColor(resources.getColor(R.color.grey))
        val view = binding.etMobileNo
        // Failures while hiding the keyboard are only printed, so the OTP request still goes
        // ahead.
        try {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        setProgressVisible(true)
        // The untrimmed phone text is sent; the loader stays up until the OTP reply or an error
        // observer hides it.
        viewModel.requestOTP(binding.etMobileNo.text.toString())
    }

    /** The submit step (a case of the shared click dispatcher, taken in). */
    fun submit() {
        val formBinding = binding

        // Validate Employee Id
        if (!viewModel.isNotEmpty(formBinding.etEmployeeId.text.toString())) {
            formBinding.tvEmployeeIdError.visibility = VISIBLE
            markErrorField(formBinding.etEmployeeId)
            return
        } else {
            formBinding.tvEmployeeIdError.visibility = GONE
            markValidField(formBinding.etEmployeeId)
        }

        if (!viewModel.isValidMobileNumber(formBinding.etMobileNo.text.toString())) {
            formBinding.tvMobileNoError.visibility = VISIBLE
            markErrorField(formBinding.etMobileNo)
            return
        } else {
            formBinding.tvMobileNoError.visibility = GONE
            markValidField(formBinding.etMobileNo)
        }

        // Check OTP length
        if (binding.otpLayout.etOtp.text.toString().length != 6) {
            AppUtils2.showShortToast(this, getString(R.string.please_enter_otp))
            return
        }

        // Check OTP was sent
        if (!isOtpSent) {
            AppUtils2.showShortToast(this, getString(R.string.validate_otp))
            return
        }

        // Validate Name
        if (!viewModel.isNotEmpty(binding.etName.text.toString()) ||
            AddressUtils.HTML_OR_CSS_PATTERN.matcher(binding.etName.text.toString()).find()
        ) {
            binding.tvNameError.visibility = VISIBLE
            markErrorField(binding.etName)
            return
        } else {
            binding.tvNameError.visibility = GONE
            markValidField(binding.etName)
        }

        // A failure here marks the create-password field as an error, even though the condition is
        // the isTimerRunning flag.
        if (!isTimerRunning) {
            binding.tvPasswordError.visibility = VISIBLE
            markErrorInputField(
                binding.textinputPassword,
                binding.etCreatePassword
            )
            return
        } else {
            binding.tvPasswordError.visibility = GONE
            markValidInputField(
                binding.textinputPassword,
                binding.etCreatePassword
            )
        }

        // Check passwords match
        val pass: String = binding.etCreatePassword.text.toString()
        val confirmPass: String = binding.etConfirmPassword.text.toString()

        // The comparison is exact and untrimmed, while the values sent are trimmed: "abc " and
        // "abc" fail here even though both would be sent as "abc".
        if (pass != confirmPass) {
            binding.tvConfirmPasswordError.visibility = VISIBLE
            markErrorInputField(
                binding.textinputConfirmPassword,
                binding.etConfirmPassword
            )
            return
        } else {
            binding.tvConfirmPasswordError.visibility = GONE
            markValidInputField(
                binding.textinputConfirmPassword,
                binding.etConfirmPassword
            )
        }

        // Validate Terms And Condition
        if (!binding.cbTermsAndConditions.isChecked) {
            // An unchecked terms box shows only a toast, with no field styling.
            AppUtils2.showShortToast(this, getString(R.string.please_open_terms_and_conditions))
            return
        }

        setProgressVisible(true)
        // Every value is trimmed before it is sent; the loader is hidden by the
        // registrationResponse, errorMessage or policyErrors observers.
        viewModel.registerEmployee(
            binding.etEmployeeId.text.toString().trim(),
            binding.etName.text.toString().trim(),
            binding.otpLayout.etOtp.text.toString().trim(),
            binding.etCreatePassword.text.toString().trim(),
            binding.etMobileNo.text.toString().trim()
        )
    }

    companion object

}
