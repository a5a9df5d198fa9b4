/*
 * Runs the screen where a user sets a password for a mobile number. The number arrives in the
 * launching intent. The password field's live rule checks and the confirm field's match check
 * restyle the form as the user types. Submit sends the number and password to the view model. The
 * activity observes the view model's constraint, error and result streams and updates rows, shows
 * toasts or closes the screen. The view model's navigation events go to the injected coordinator.
 */
package com.mobile.gro247.newux.view.loginpassword

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseActivity
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.coordinators.PasswordConstrains
import com.mobile.gro247.newux.viewmodel.loginpassword.LoginPasswordViewModel
import com.mobile.gro247.utility.ViewModelFactory
import androidx.core.widget.doAfterTextChanged
import com.mobile.gro247.utility.gone as hide
import com.mobile.gro247.utility.invisible as setInvisible
import com.mobile.gro247.utility.visible as show
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.utility.setVisible
import com.mobile.gro247.utility.showLongToast
import app.binding.SetPasswordBinding
import javax.inject.Inject
import kotlinx.coroutines.delay
import app.navigation.LoginPasswordCoordinator

class SetPasswordActivity : BaseActivity() {
    /**
     * Lazy, so the ViewModelProvider lookup waits until viewModel is first read; factory must be
     * injected by then.
     */
    private val viewModelDelegate = lazy {
        ViewModelProvider(this, this.factory).get(LoginPasswordViewModel::class.java)
    }
    @Inject
    lateinit var factory: ViewModelFactory
    val viewModel
        get() = viewModelDelegate.value

    lateinit var binding: SetPasswordBinding

    @Inject
    lateinit var navigator: Navigator
    @Inject lateinit var loginPasswordCoordinator: LoginPasswordCoordinator

    var mobileNumber = ""

    /**
     * On every start, accessibility services announce the screen's title text.
     */
    override fun onStart() {
        super.onStart()
        binding.rootLayout.announceForAccessibility(getString(R.string.set_password_text))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Builds the view binding; binding stays uninitialised until this line and must not be
        // read before it.
        binding = SetPasswordBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        viewModel.destinationEvents.observeWith(loginPasswordCoordinator)
        navigator.registerActivityObserver(this)
        // The launching intent must carry extras, because the !! throws on null; if the key is
        // absent, the number is an empty string.
        mobileNumber = intent.extras!!.getString("mobile_number", "")

        // Runs the password rule checks once on an empty string, before the user types anything.
        viewModel.validatePasswordConstraints("")
        binding.tvStep3.setInvisible()
        binding.nextButton.text = this.getString(R.string.submit)
        binding.infoButton.setOnClickListener {
            // Toggles the requirements panel: a visible panel becomes gone, and anything else
            // becomes visible.
            if (binding.viewPasswordRequirements.visibility == VISIBLE) setGone(binding.viewPasswordRequirements)
            else setVisible(binding.viewPasswordRequirements)
        }
        binding.closeIcon.setOnClickListener { finish() }
        // The password field's changes go to a separate watcher; the confirm field below handles
        // its own changes inline.
        binding.etPassword.addTextChangedListener(SetPasswordTextWatcher(this))
        // On each confirm-field edit, first recompute whether Submit is enabled, then restyle the
        // confirm field by match result.
        binding.etConfirmPassword.doAfterTextChanged {
            updateSubmitState(this@SetPasswordActivity)
            val editText = binding.etConfirmPassword
            val editLayout = binding.setLayoutConfirmPassword
            if (viewModel.passwordsMatch(
                    binding.etPassword.text.toString(),
                    binding.etConfirmPassword.text.toString()
                )
            ) {
                // Matching passwords get the normal border, black text, a check icon at the end
                // position, and a hidden error.
                editLayout.background =
                    resources.getDrawable(R.drawable.onfocus_round_border_newux)
                editText.setTextColor(resources.getColor(R.color.black))
                editText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0,
                    R.drawable.ic_registration_check, 0
                )
                binding.confirmPasswordError.hide()
            } else {
                // On a mismatch the icons are cleared, so no stale check stays visible next to an
                // error.
                editLayout.background =
                    resources.getDrawable(R.drawable.texterror_round_border_newux)
                editText.setTextColor(resources.getColor(R.color.zipcodeerror))
                editText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0,
                    0, 0
                )
                binding.confirmPasswordError.show()
            }
        }
        // The requirement checklist shows only while the password field has focus.
        binding.etPassword.setOnFocusChangeListener { _, hasFocus ->
            binding.clPasswordRequirements.visibility = if (hasFocus) VISIBLE else GONE
        }
        // Checked only on gaining focus. Example: password "Abc1!" with an empty confirm field
        // shows both errors. An empty password hides both, whatever the confirm field holds.
        binding.etConfirmPassword.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                val password = binding.etPassword.text
                val confirmPassword = binding.etConfirmPassword.text
                if (password.isNotEmpty() && password.toString() != confirmPassword.toString()) {
                    binding.confirmPasswordError.show()
                    binding.passwordError.show()
                } else {
                    binding.confirmPasswordError.hide()
                    binding.passwordError.hide()
                }
            }
        }
        binding.nextButton.setOnClickListener {
            // Only the first field is sent; the confirm value is never sent, and matching is
            // enforced only by Submit's enabled state.
            viewModel.addCustomerPasswordWithMobile(mobileNumber, binding.etPassword.text.toString())
        }
        // Each constraint value restyles one requirement row: length is tvPR1, uppercase tvPR2,
        // lowercase tvPR3, number tvPR4, special character tvPR5. Errors use a cross icon and
        // successes a green check, with the same text colour in both cases. VALID only hides the
        // password error, and any other value does nothing.
        observe(viewModel.passwordConstraints) {
            when(it){
                PasswordConstrains.VALID ->{
                    binding.passwordError.hide()
                }
                PasswordConstrains.LENGTH_ERROR ->{
                    binding.tvPR1.setInstructionStyle(resources.getColor(R.color.instruction_hint), ResourcesCompat.getDrawable(resources,
                        R.drawable.ic_alert_cross, null))
                }
                PasswordConstrains.LENGTH_SUCCESS ->{
                    binding.tvPR1.setInstructionStyle(resources.getColor(R.color.instruction_hint), ResourcesCompat.getDrawable(resources,
                        R.drawable.ic_registration_check_green, null))
                }
                PasswordConstrains.UPPERCASE_ERROR ->{
                    binding.tvPR2.setInstructionStyle(resources.getColor(R.color.instruction_hint), ResourcesCompat.getDrawable(resources,
                        R.drawable.ic_alert_cross, null))
                }
                PasswordConstrains.UPPERCASE_SUCCESS ->{
                    binding.tvPR2.setInstructionStyle(resources.getColor(R.color.instruction_hint), ResourcesCompat.getDrawable(resources,
                        R.drawable.ic_registration_check_green, null))
                }

                PasswordConstrains.LOWERCASE_ERROR ->{
                    binding.tvPR3.setInstructionStyle(resources.getColor(R.color.instruction_hint), ResourcesCompat.getDrawable(resources,
                        R.drawable.ic_alert_cross, null))
                }
                PasswordConstrains.LOWERCASE_SUCCESS ->{
                    binding.tvPR3.setInstructionStyle(resources.getColor(R.color.instruction_hint), ResourcesCompat.getDrawable(resources,
                        R.drawable.ic_registration_check_green, null))
                }

                PasswordConstrains.NUMBER_ERROR ->{
                    binding.tvPR4.setInstructionStyle(resources.getColor(R.color.instruction_hint), ResourcesCompat.getDrawable(resources,
                        R.drawable.ic_alert_cross, null))
                }
                PasswordConstrains.NUMBER_SUCCESS ->{
                    binding.tvPR4.setInstructionStyle(resources.getColor(R.color.instruction_hint), ResourcesCompat.getDrawable(resources,
                        R.drawable.ic_registration_check_green, null))
                }

                PasswordConstrains.SPLCHARACTER_ERROR ->{
                    binding.tvPR5.setInstructionStyle(resources.getColor(R.color.instruction_hint), ResourcesCompat.getDrawable(resources,
                        R.drawable.ic_alert_cross, null))
                }
                PasswordConstrains.SPLCHARACTER_SUCCESS ->{
                    binding.tvPR5.setInstructionStyle(resources.getColor(R.color.instruction_hint), ResourcesCompat.getDrawable(resources,
                        R.drawable.ic_registration_check_green, null))
                }
                else -> {}
            }
        }
        observe(viewModel.errorMessages) { error ->
            showLongToast(error)
        }
        // Any result other than exactly true, including a null anywhere in the chain, shows the
        // server's message, or an empty toast if there is none.
        observe(viewModel.addPasswordResults) { response ->
            if (response?.data?.addCustomerMobilePassword?.result != true) {
                showLongToast(response?.data?.addCustomerMobilePassword?.message.orEmpty())
            } else {
                showLongToast(getString(R.string.password_set_successfully))
                // Waits 1.5 seconds so the success toast is seen before the screen closes; the
                // caller then receives result code 1003.
                delay(1500L)
                setResult(1003)
                finish()
            }
        }
    }

    /**
     * Puts the icon at the left position and clears the other three drawables, so each call
     * replaces the row's previous icon.
     */
    private fun TextView.setInstructionStyle(color: Int, icon: Drawable?) {
        setTextColor(color)
        setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
    }

    companion object {
        /**
         * Takes the activity explicitly and runs against it, so binding and viewModel below are
         * that instance's members. Submit is enabled only when both fields are non-empty and the
         * view model says they match. For example, "abc" and "abc" enable it, but an empty confirm
         * field disables it.
         */
        fun updateSubmitState(activity: SetPasswordActivity) = activity.run {
            binding.nextButton.isEnabled = binding.etPassword.text?.length!! >0 &&
                    binding.etConfirmPassword.text?.length!! > 0 && viewModel.passwordsMatch(
                binding.etPassword.text.toString(),
                binding.etConfirmPassword.text.toString()
            )
            // The arrow icon follows the enabled state just set: white when enabled, grey when
            // disabled.
            binding.nextButton.setCompoundDrawablesWithIntrinsicBounds(
                0, 0,
                if (binding.nextButton.isEnabled) R.drawable.ic_white_right_arrow else R.drawable.ic_grey_rightarrow,
                0
            )
        }
    }
}
