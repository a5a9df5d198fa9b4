/*
 * Shows a screen where the user either resets a password (entering the current one) or sets one
 * for a mobile number, chosen by an intent extra. The activity watches the new-password field and
 * pushes per-rule validation events into the view model, then draws a tick or cross beside each
 * rule from the events it observes. Submitting goes through the view model, whose resetStatus
 * events start a progress overlay and the matching API call. The response, error and navigation
 * streams are observed here to hide the overlay, switch to the success layout or toast. init()
 * must run before the coordinator, navigator and view model are used.
 */
package com.mobile.gro247.view.resetpassword

import android.content.Intent
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.coordinators.ProfileUpdateType
import com.mobile.gro247.coordinators.ResetPasswordCoordinator
import com.mobile.gro247.coordinators.ResetPasswordStatus
import com.mobile.gro247.coordinators.ResetPasswordValidation
import com.mobile.gro247.utility.MaskedPasswordTransformation
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.view.basehomescreen.BaseHomeScreen
import com.mobile.gro247.viewmodel.resetpassword.ResetPasswordViewModel
import com.mobile.gro247.widget.CustomDialogStandard

import app.binding.ResetPasswordBinding
import app.logging.ErrorLogger
import com.mobile.gro247.utility.showLongToast

class ResetPasswordActivity : BaseHomeScreen(), TextWatcher {

    /**
     * Created on first access with the factory, so factory must be assigned before anything reads
     * viewModel; in onPostCreate the first read comes after init().
     */
    override val viewModel: ResetPasswordViewModel by lazy {
        ViewModelProvider(this, factory).get(ResetPasswordViewModel::class.java)
    }


    lateinit var navigator: Navigator

    lateinit var factory: ViewModelFactory

    lateinit var resetPasswordCoordinator: ResetPasswordCoordinator
    lateinit var binding: ResetPasswordBinding

    /**
     * Holds the isSetPassword extra; empty means reset mode, and any non-empty value means
     * set-password mode.
     */
    private var isSetPasswordFlag: String = ""
    /**
     * Exposes the same string as isSetPasswordFlag, read-only.
     */
    val resetToken get() = isSetPasswordFlag
    /**
     * Filled from the mobileNumber extra and sent with the new password on SET_PASS_SUCCESS; stays
     * empty if the extra is absent.
     */
    private var mobileNumber: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        // binding is assigned before super.onCreate, so the lateinit is ready before addView
        // places its root into the base screen.
        binding = ResetPasswordBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        addView(binding.root)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Runs first because the coordinator, navigator and view model factory read below must
        // already be set.
        init()

        observeWith(viewModel.coordinatorDestinations, resetPasswordCoordinator)

        navigator.registerActivityObserver(this)

        // A missing extra becomes empty, which selects reset mode in the check below.
        isSetPasswordFlag = intent.getStringExtra("isSetPassword") ?: ""
        mobileNumber = intent.getStringExtra("mobileNumber") ?: ""

        // Set-password mode hides the current-password input and its label, so only the new and
        // confirm fields remain.
        if (isSetPasswordFlag.isEmpty()) {
            binding.incHeader.title.text = getString(R.string.resetPassword)
        } else {
            binding.incHeader.title.text = getString(R.string.setPassword)
            binding.textcurrentinputPassword.visibility = View.GONE
            binding.txtvwcurrent.visibility = View.GONE
        }
        binding.incHeader.run {
            backButton.visibility = View.VISIBLE
            headerActionPrimary.visibility = View.GONE
            backButton.setOnClickListener { onBackPressed() }
        }

        binding.etCurrentPassword.requestFocus()

        // The login button is wired through DispatchingClickListener with this activity and 0, not
        // a local lambda.
        binding.loginBtn.setOnClickListener(DispatchingClickListener(this, 0))
        // Only the new-password field drives the rule checks; the current and confirm fields have
        // no watcher.
        binding.etNewPassword.addTextChangedListener(this)

        binding.saveButton.setOnClickListener {
            // The save button logs the customer out through the view model, passing this activity.
            viewModel.logOutCustomer(this)
        }

        // Each rule owns one instruction row: length 1, uppercase 2, lowercase 3, digit 4, special
        // character 5. An error puts a red cross at the row's start and a success puts a green
        // tick. VALID and any other value fall to else and change no icon.
        observe(viewModel.validationStatus) {
            when (it) {
                ResetPasswordValidation.LENGTH_ERROR -> setValidationIcon(
                    binding.instruction1,
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_redcross_whitebackground,
                        null
                    )
                )
                ResetPasswordValidation.LENGTH_SUCCESS -> setValidationIcon(
                    binding.instruction1,
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_green_tick,
                        null
                    )
                )
                ResetPasswordValidation.UPPERCASE_ERROR -> setValidationIcon(
                    binding.instruction2,
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_redcross_whitebackground,
                        null
                    )
                )
                ResetPasswordValidation.UPPERCASE_SUCCESS -> setValidationIcon(
                    binding.instruction2,
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_green_tick,
                        null
                    )
                )
                ResetPasswordValidation.LOWERCASE_ERROR -> setValidationIcon(
                    binding.instruction3,
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_redcross_whitebackground,
                        null
                    )
                )
                ResetPasswordValidation.LOWERCASE_SUCCESS -> setValidationIcon(
                    binding.instruction3,
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_green_tick,
                        null
                    )
                )
                ResetPasswordValidation.NUMBER_ERROR -> setValidationIcon(
                    binding.instruction4,
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_redcross_whitebackground,
                        null
                    )
                )
                ResetPasswordValidation.NUMBER_SUCCESS -> setValidationIcon(
                    binding.instruction4,
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_green_tick,
                        null
                    )
                )

                ResetPasswordValidation.SPLCHARACTER_ERROR -> setValidationIcon(
                    binding.instruction5,
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_redcross_whitebackground,
                        null
                    )
                )
                ResetPasswordValidation.SPLCHARACTER_SUCCESS -> setValidationIcon(
                    binding.instruction5,
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_green_tick,
                        null
                    )
                )
                else -> {}
            }
        }

        // EMPTY_FIELD and WRONG_PASSWORD only toast. The two success cases show the overlay before
        // calling the API, and the errorMessage or response observer hides it again.
        observe(viewModel.resetStatus) {
            when (it) {
                ResetPasswordStatus.EMPTY_FIELD -> Toast.makeText(this, "Empty Field", Toast.LENGTH_SHORT).show()
                ResetPasswordStatus.WRONG_PASSWORD -> Toast.makeText(
                    this,
                    "Password Mismatch",
                    Toast.LENGTH_SHORT
                ).show()
                ResetPasswordStatus.SUCCESS -> {
                    showProgress(true)
                    viewModel.initRestPasswordApis()
                }
                ResetPasswordStatus.SET_PASS_SUCCESS -> {
                    showProgress(true)
                    // Sends the number taken from the intent together with the current text of the
                    // new-password field.
                    viewModel.addCustomerPasswordWithMobile(
                        mobileNumber,
                        binding.etNewPassword.text.toString()
                    )
                }
                else -> {}
            }
        }

        // All three fields start masked, which the end-icon toggles below depend on to tell masked
        // from plain.
        binding.etNewPassword.apply { transformationMethod = MaskedPasswordTransformation() }
        binding.etConfirmPassword.apply { transformationMethod = MaskedPasswordTransformation() }
        binding.etCurrentPassword.apply { transformationMethod = MaskedPasswordTransformation() }

        // End icons switch their field between masked and plain text
        binding.apply {
            textcurrentinputPassword.setEndIconOnClickListener {
                // A null transformation method shows plain text, so each click swaps between null
                // and a fresh mask.
                etCurrentPassword.transformationMethod =
                    if (etCurrentPassword.transformationMethod == null) MaskedPasswordTransformation() else null
            }
            textnewinputPassword.setEndIconOnClickListener {
                etNewPassword.transformationMethod =
                    if (etNewPassword.transformationMethod == null) MaskedPasswordTransformation() else null
            }
            textconfirminputPassword.setEndIconOnClickListener {
                etConfirmPassword.transformationMethod =
                    if (etConfirmPassword.transformationMethod == null) MaskedPasswordTransformation() else null
            }
        }

        observe(viewModel.errorMessage) {
            // Any error message hides the overlay started for a submit and shows the text as a
            // long toast.
            showProgress(false)
            showLongToast(it)
        }

        // The overlay is hidden first, even when the payload is empty. Only a non-null nested data
        // revokes the customer token, swaps the form for the success layout, logs the analytics
        // event and opens a non-cancellable relogin dialog. Exceptions while reading the payload
        // are logged and not rethrown, so the form stays visible.
        observe(viewModel.resetPasswordResponse) {
            showProgress(false)
            try {
                val data = it.data.data
                if (data != null) {
                    viewModel.callRevokeCustomerToken()
                    binding.resetLayout.visibility = View.GONE
                    binding.constraintSuccess.visibility = View.VISIBLE
                    viewModel.firebaseProfileUpdateAnalytics(ProfileUpdateType.PERSONAL_INFO)
                    CustomDialogStandard.createNonCancellable(
                        getString(R.string.relogin_alert_message),
                        getString(R.string.continue_login),
                        getString(R.string.no)
                    ) { dialog ->
                        when (dialog) {
                            // Only the positive button navigates to login; the other button has no
                            // action here.
                            DialogInterface.BUTTON_POSITIVE -> {
                                viewModel.navigateToLogin()
                            }
                        }
                    }.show(supportFragmentManager, "")
                }
            } catch (e: Exception) {
                ErrorLogger.logError(e.toString())
            }
        }

        // Set-password success toasts the server message if present and shows the success layout,
        // but revokes no token and opens no dialog, unlike the reset path.
        observe(viewModel.addPasswordResponse) {
            showProgress(false)
            try {
                val data = it.data
                if (data != null) {
                    val password = data.addCustomerMobilePassword
                    if (password != null) {
                        showLongToast(password.message)
                    }
                    binding.resetLayout.visibility = View.GONE
                    binding.constraintSuccess.visibility = View.VISIBLE
                    viewModel.firebaseProfileUpdateAnalytics(ProfileUpdateType.PERSONAL_INFO)
                }
            } catch (e: Exception) {
                ErrorLogger.logError(e.toString())
            }
        }
    }

    /**
     * Called for each edit of the new-password field. It makes the end icons of all three inputs
     * visible, emits VALID when the whole entry matches passwordPattern, then always emits exactly
     * one result for each of the five rules, in order. Matching uses matches(), so every pattern
     * must describe the entire entry, not a part of it.
     */
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        binding.textcurrentinputPassword.isEndIconVisible = true
        binding.textnewinputPassword.isEndIconVisible = true
        binding.textconfirminputPassword.isEndIconVisible = true
        val entry = text.toString()

        // Nothing is emitted when the full pattern fails; the per-rule events below still report
        // which rules fail.
        if (viewModel.passwordPattern.matcher(entry).matches())
            viewModel.setEventValue(
                viewModel.validationStatus,
                ResetPasswordValidation.VALID
            )
        //length check
        if (entry.length < 8) {
            viewModel.setEventValue(
                viewModel.validationStatus,
                ResetPasswordValidation.LENGTH_ERROR
            )
        } else {
            viewModel.setEventValue(
                viewModel.validationStatus,
                ResetPasswordValidation.LENGTH_SUCCESS
            )
        }
        //upper case check
        if (!viewModel.uppercasePattern.matcher(entry).matches()) {
            viewModel.setEventValue(
                viewModel.validationStatus,
                ResetPasswordValidation.UPPERCASE_ERROR
            )
        } else {
            viewModel.setEventValue(
                viewModel.validationStatus,
                ResetPasswordValidation.UPPERCASE_SUCCESS
            )
        }
        //lower case check
        if (!viewModel.lowercasePattern.matcher(entry).matches()) {
            viewModel.setEventValue(
                viewModel.validationStatus,
                ResetPasswordValidation.LOWERCASE_ERROR
            )
        } else {
            viewModel.setEventValue(
                viewModel.validationStatus,
                ResetPasswordValidation.LOWERCASE_SUCCESS
            )
        }
        //number check
        if (!viewModel.digitPattern.matcher(entry).matches()) {
            viewModel.setEventValue(
                viewModel.validationStatus,
                ResetPasswordValidation.NUMBER_ERROR
            )
        } else {
            viewModel.setEventValue(
                viewModel.validationStatus,
                ResetPasswordValidation.NUMBER_SUCCESS
            )
        }
        //special character check
        if (!viewModel.specialCharPattern.matcher(entry).matches()) {
            viewModel.setEventValue(
                viewModel.validationStatus,
                ResetPasswordValidation.SPLCHARACTER_ERROR
            )
        } else {
            viewModel.setEventValue(
                viewModel.validationStatus,
                ResetPasswordValidation.SPLCHARACTER_SUCCESS
            )
        }
    }

    /**
     * bringToFront moves the overlay above its sibling views before it is shown, so it draws over
     * the form; hiding only sets GONE.
     */
    private fun showProgress(show: Boolean) {
        if (show) {
            binding.progressLayout.progressOverlay.bringToFront()
            binding.progressLayout.progressOverlay.visibility = View.VISIBLE
        } else
            binding.progressLayout.progressOverlay.visibility = View.GONE
    }

    /**
     * Required by TextWatcher; validation runs only in onTextChanged.
     */
    override fun afterTextChanged(text: Editable?) {}
    override fun beforeTextChanged(
        text: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) {
    }

    /**
     * The drawable goes in the start (left) slot and the other three slots are cleared; a null
     * image removes the icon.
     */
    fun setValidationIcon(textView: TextView, image: Drawable?) {
        textView.setCompoundDrawablesWithIntrinsicBounds(image, null, null, null)
    }

    companion object {
        /**
         * Any extras are copied onto the intent, which is where the isSetPassword and mobileNumber
         * keys read in onPostCreate come from.
         */
        fun start(context: Context, extras: Bundle? = null) {
            val intent = Intent(context, ResetPasswordActivity::class.java)
            if (extras != null) intent.putExtras(extras)
            context.startActivity(intent)
        }
    }
}
