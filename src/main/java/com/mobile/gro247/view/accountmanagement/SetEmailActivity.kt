package com.mobile.gro247.view.accountmanagement

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.binding.ActivitySetEmailBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.coordinators.ProfileUpdateType
import com.mobile.gro247.utility.MaskedPasswordTransformation
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.view.basehomescreen.BaseHomeScreen
import com.mobile.gro247.viewmodel.accountmanagement.InputStatus
import com.mobile.gro247.viewmodel.accountmanagement.PasswordCriteria
import com.mobile.gro247.viewmodel.accountmanagement.SetEmailViewModel
import com.mobile.gro247.widget.CustomDialogAlert
import javax.inject.Inject

/**
 * Screen for adding an email and password to the account; field checks arrive from
 * SetEmailViewModel as LiveData-style streams and the activity only reflects them in the views.
 */
class SetEmailActivity : BaseHomeScreen() {

    @Inject
    lateinit var factory: ViewModelFactory
    lateinit var binding: ActivitySetEmailBinding

    /**
     * These flags record which error labels are currently visible; each is set to true wherever
     * its label is shown.
     */
    var emailErrorShown = false
    var passwordEmptyShown = false
    var confirmMismatchShown = false

    val setEmailViewModel by lazy {
        ViewModelProvider(this, factory).get(SetEmailViewModel::class.java)
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated before super.onCreate so it already exists if the base class
        // setup touches it; the root is then attached through addView rather than setContentView.
        binding = ActivitySetEmailBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        super.addView(binding.root)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Header, watchers and observers are wired in onPostCreate, after the base screen has
        // finished its own layout.
        init()

        binding.incHeader.apply {
            subheaderTitle.text = getString(R.string.set_e_mail_id)
            backArrow.isVisible = false
            cancelButton.isVisible = true
            cancelButton.setOnClickListener { finish() }
        }

        binding.setPasswordInput.transformationMethod = MaskedPasswordTransformation()
        binding.confirmPasswordInput.transformationMethod = MaskedPasswordTransformation()

        binding.setPasswordInputLayout.setEndIconOnClickListener { togglePasswordVisibility() }

        binding.emailInput.addTextChangedListener(SetEmailTextWatcher(this))
        binding.setPasswordInput.addTextChangedListener(
            PasswordCriteriaWatcher(this)
        )

        binding.confirmPasswordInput.addTextChangedListener(SetEmailFieldHideWatcher(this))
        binding.confirmPasswordInput.onFocusChangeListener =
            SetEmailPasswordFocusListener(this, binding)

        binding.setEmailIdButton.setOnClickListener { onSetEmailClick() }

        // A VALID email places a green check at the end of the field; INVALID shows the error text
        // instead, and other states leave the views unchanged.
        observe(setEmailViewModel.emailStatus){
            when(it){
                InputStatus.VALID -> {
                    AppCompatResources.getDrawable(this, R.drawable.ic_round_check_20_green)
                        .let { it1 ->
                            binding.emailInput.setCompoundDrawablesWithIntrinsicBounds(
                                null,null,
                                it1,null
                            )
                        }
                }

                InputStatus.INVALID -> {
                    binding.setEmailInputError.text = getString(R.string.invalid_e_mail_id_error)
                    binding.setEmailInputError.isVisible = true
                    emailErrorShown = true
                }
                else -> {}
            }
        }

        observe(setEmailViewModel.passwordStatus){
            when(it){
                InputStatus.EMPTY -> {
                    binding.setPasswordEmptyError.isVisible = true
                    passwordEmptyShown = true
                }
                else -> {}
            }
        }

        // The submit request starts only from this observer: a VALID confirm status shows the
        // progress overlay and sends the current email and password text.
        observe(setEmailViewModel.confirmEmailStatus){
            when(it){
                InputStatus.VALID -> {
                    setProgressVisible(true)
                    setEmailViewModel.addCustomerEmailId(binding.emailInput.text.toString(), binding.setPasswordInput.text.toString())
                }
                InputStatus.INVALID -> {
                    binding.confirmPasswordMismatchError.isVisible = true
                    confirmMismatchShown = true
                }
                else -> {}
            }
        }

        // Each criterion pair (MATCH and MISMATCH) maps to one fixed message row, so a new
        // PasswordCriteria value must be added to this exhaustive when or it stops compiling.
        observe(setEmailViewModel.passwordCriteria){ criteria ->
            val validationMessage: TextView = when(criteria) {
                PasswordCriteria.LENGTH_MATCH, PasswordCriteria.LENGTH_MISMATCH ->
                    binding.passwordValidationMessage1
                PasswordCriteria.UPPERCASE_CHAR_MATCH, PasswordCriteria.UPPERCASE_CHAR_MISMATCH ->
                    binding.passwordValidationMessage2
                PasswordCriteria.LOWERCASE_CHAR_MATCH, PasswordCriteria.LOWERCASE_CHAR_MISMATCH ->
                    binding.passwordValidationMessage3
                PasswordCriteria.NUMERIC_CHAR_MATCH, PasswordCriteria.NUMERIC_CHAR_MISMATCH ->
                    binding.passwordValidationMessage4
                PasswordCriteria.SPECIAL_CHAR_MATCH, PasswordCriteria.SPECIAL_CHAR_MISMATCH ->
                    binding.passwordValidationMessage5
            }
            // MATCH values get the green check and every other value gets the red cross, drawn at
            // the start of the row chosen above.
            when(criteria) {
                PasswordCriteria.LENGTH_MATCH, PasswordCriteria.UPPERCASE_CHAR_MATCH,
                PasswordCriteria.LOWERCASE_CHAR_MATCH, PasswordCriteria.NUMERIC_CHAR_MATCH,
                PasswordCriteria.SPECIAL_CHAR_MATCH -> {
                    AppCompatResources.getDrawable(
                        this, R.drawable.ic_round_check_20_green
                    )
                }
                else -> {
                    AppCompatResources.getDrawable(
                        this, R.drawable.ic_round_cancel_20_red
                    )
                }
            }.apply {
                validationMessage.setCompoundDrawablesWithIntrinsicBounds(
                    this,null,null,null
                )
            }
        }

        // Any add-email error is shown as the existing-email message, whatever the actual cause.
        observe(setEmailViewModel.addEmailError){
            setProgressVisible(false)
            showEmailError(getString(R.string.existing_email_error))
        }

        observe(setEmailViewModel.addEmailResponse){
            setProgressVisible(false)
            // A response can still fail with result false; its server message then goes to the
            // email error label.
            if (it.data.addCustomerEmailPassword.result) {
                CustomDialogAlert.createWithMessage(getString(R.string.email_password_set_success_msg)) { which ->
                    if (which == DialogInterface.BUTTON_NEGATIVE) {
                        setResult(RESULT_OK, Intent())
                        finish()
                    }
                }.show(supportFragmentManager,SetEmailActivity::class.simpleName)
                // The profile-update analytics event is sent once the success dialog is shown, not
                // after it is dismissed.
                setEmailViewModel.firebaseProfileUpdateAnalytics(ProfileUpdateType.PERSONAL_INFO)
            } else {
                showEmailError(it.data.addCustomerEmailPassword.message)
            }
        }
    }

    override val viewModel: SetEmailViewModel
        get() = setEmailViewModel

    private fun setProgressVisible(isVisible: Boolean) {
        if (isVisible) {
            // bringToFront keeps the overlay above the form so it covers the inputs while a
            // request is running.
            binding.progressLayout.container.bringToFront()
            binding.progressLayout.container.isVisible = true
        } else {
            binding.progressLayout.container.isVisible = false
        }
    }

    /**
     * Shared by both failure paths so that server and existing-email errors use the same label and
     * flag.
     */
    private fun showEmailError(message: String) {
        binding.setEmailInputError.text = message
        binding.setEmailInputError.isVisible = true
        emailErrorShown = true
    }

    /** The eye icon shows a masked password as plain text and masks it again. */
    private fun togglePasswordVisibility() {
        val editText = binding.setPasswordInputLayout.editText!!
        when (editText.transformationMethod) {
            is PasswordTransformationMethod -> editText.transformationMethod = null
            else -> editText.transformationMethod = MaskedPasswordTransformation()
        }
        editText.setSelection(editText.length())
    }

    /**
     * The password checks run once a valid email is entered; a matching confirmation starts the
     * request (through the confirm status observer).
     */
    private fun onSetEmailClick() {
        with(setEmailViewModel) {
            val password = binding.setPasswordInput.text.toString()
            val confirm = binding.confirmPasswordInput.text.toString()
            if (!emailSubmitted) {
                setEventValue(emailStatus, InputStatus.INVALID)
            } else {
                if (password.isEmpty()) setEventValue(passwordStatus, InputStatus.EMPTY)
                if (passwordSubmitted) {
                    if (password != confirm) {
                        setEventValue(confirmEmailStatus, InputStatus.INVALID)
                    } else {
                        setEventValue(confirmEmailStatus, InputStatus.VALID)
                    }
                }
            }
        }
    }

    companion object {
        /** Opens this screen for a result (the profile reloads on RESULT_OK). */
        fun start(context: Activity, requestCode: Int, extras: Bundle? = null) {
            val intent = Intent(context, SetEmailActivity::class.java)
            if (extras != null) intent.putExtras(extras)
            context.startActivityForResult(intent, requestCode)
        }
    }
}
