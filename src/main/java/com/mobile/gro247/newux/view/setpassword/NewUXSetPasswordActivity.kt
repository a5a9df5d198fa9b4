/*
 * Lets a user set a new password from a link URL passed as an intent extra, whose token and email
 * query parameters are read once in onCreate and sent with the typed password to the view model.
 * The view model reports back through four flows: constraintsFlow sets per-rule tick or cross
 * icons, responseFlow and errorFlow hide the progress overlay and show a success dialog or a
 * toast, and navigationFlow goes to the injected destination handler. updateSubmitButton decides
 * whether the submit button is enabled and styled as active. The lazy viewModel reads the injected
 * factory on first access, so injection must be complete before onCreate.
 */
package com.mobile.gro247.newux.view.setpassword

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.UrlQuerySanitizer
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseActivity
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.coordinators.newux.PasswordConstrainst
import com.mobile.gro247.newux.viewmodel.setpassword.NewSetPasswordViewModelNewUx
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.utility.setVisible
import com.mobile.gro247.utility.showLongToast
import com.mobile.gro247.utility.showShortToast

import app.binding.ResetPasswordSuccessDialogBinding
import app.binding.SetPasswordBinding

import javax.inject.Inject

import app.logging.ErrorLogger

import app.navigation.SetPasswordDestinationHandler

class NewUXSetPasswordActivity : BaseActivity() {
    /**
     * Assigned first thing in onCreate; any view access before that throws because the property is
     * lateinit.
     */
    lateinit var binding: SetPasswordBinding

    @Inject
    lateinit var navigator: Navigator
    /**
     * These stay empty when the intent carries no URL extra, and the empty token and email are
     * then what a submit sends.
     */
    var url: String = ""
    var token: String = ""
    var email: String = ""

    @Inject
    lateinit var factory: ViewModelFactory
    /**
     * Built on first access, which is the observeWith call in onCreate; ViewModelProvider keeps
     * one instance per activity across configuration changes.
     */
    val viewModel by lazy {
        ViewModelProvider(
            this,
            factory
        ).get(NewSetPasswordViewModelNewUx::class.java)
    }

    @Inject
    lateinit var newSetPasswordCoordinator: SetPasswordDestinationHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        observeWith(viewModel.navigationFlow, newSetPasswordCoordinator)
        navigator.registerActivityObserver(this)

        // Parsing runs only for a present, non-empty URL extra, so a missing extra leaves all
        // three fields at their defaults.
        intent?.extras?.let {
            if (!it.getString(URL).isNullOrEmpty()) {
                url = it.getString(URL)!!
                val sanitizer = UrlQuerySanitizer()
                // Without this, parameters that have no sanitizer registered are dropped, and
                // getValue would find neither token nor email.
                sanitizer.setAllowUnregisteredParamaters(true)
                sanitizer.parseUrl(url)
                // getValue returns null for a parameter missing from the URL; that value is kept as
                // an empty string.
                token = sanitizer.getValue(TOKEN_KEY) ?: ""
                email = sanitizer.getValue(EMAIL_KEY) ?: ""
            }
        }

        // Both arguments are empty, so the first check fails and the button starts disabled with
        // the grey background, text and arrow.
        updateSubmitButton("", "")
        with(binding) {
            closeIcon.setOnClickListener { finish() }
            nextButton.setOnClickListener {
                // Connectivity is checked at the moment of the press, not when the screen opens.
                if (isOnline(this@NewUXSetPasswordActivity)) {
                    // The overlay stays up until errorFlow or responseFlow emits, because each of
                    // their handlers is what hides it.
                    showProgress(true)
                    // Submit is enabled only when both fields match, so the password field alone
                    // is sent as the new password.
                    viewModel.initSetPasswordApis(
                        email,
                        token,
                        binding.passwordEdit.text.toString()
                    )
                } else {
                    // Offline press: the request is never sent, and the button is recomputed from
                    // the current input, trimmed as the text watchers do, so it stays usable for a
                    // retry once back online.
                    Toast.makeText(
                        this@NewUXSetPasswordActivity,
                        resources.getString(R.string.no_internet),
                        Toast.LENGTH_SHORT
                    ).show()
                    updateSubmitButton(passwordEdit.text.toString().trim(), confirmPasswordEdit.text.toString().trim())
                }
            }
            passwordEdit.addTextChangedListener(PasswordRequirementWatcher(this@NewUXSetPasswordActivity))
            confirmPasswordEdit.addTextChangedListener(PasswordMatchWatcher(this@NewUXSetPasswordActivity))
            // The requirement list is visible only while the password field has focus.
            passwordEdit.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    setGone(binding.viewPasswordRequirements)
                } else { setVisible(binding.viewPasswordRequirements) }
            }
        }
        observe(viewModel.errorFlow) {
            // When the device is offline by the time the error arrives, the generic no-internet
            // text replaces the message from the view model.
            showProgress(false)
            if (!isOnline(this)) {
                showShortToast(getString(R.string.no_internet))
            } else {
                showShortToast(it)
            }
        }
        observe(viewModel.responseFlow) {
            // A resetPassword value of true opens the success dialog, while false or null shows
            // the first error's msg; any exception raised while reading the response, such as
            // first() on an empty error list, is logged and never shown.
            showProgress(false)
            try {
                if (it?.data?.resetPassword == true) {
                    showSuccessDialog(getString(R.string.forgotpassword_success))
                } else {
                    showLongToast(it.error.first().msg)
                }
            } catch (e: Exception) {
                ErrorLogger.logException(e)
            }

        }

        // Each rule has an error and a success value that target the same row: length on
        // requirement1, uppercase on requirement2, lowercase on requirement3, number on
        // requirement4 and special character on requirement5. The colour is the same in both cases
        // and only the icon changes. Any other value leaves every row as it was.
        observe(viewModel.constraintsFlow) {
            when (it) {
                PasswordConstrainst.LENGTH_ERROR -> {
                    setRuleIndicator(
                        binding.requirement1,
                        this.resources.getColor(R.color.instruction_hint),
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_alert_cross,
                            null
                        )
                    )
                }
                PasswordConstrainst.LENGTH_SUCCESS -> {
                    setRuleIndicator(
                        binding.requirement1,
                        this.resources.getColor(R.color.instruction_hint),
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_registration_check_green,
                            null
                        )
                    )
                }
                PasswordConstrainst.UPPERCASE_ERROR -> {
                    setRuleIndicator(
                        binding.requirement2,
                        this.resources.getColor(R.color.instruction_hint),
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_alert_cross,
                            null
                        )
                    )
                }
                PasswordConstrainst.UPPERCASE_SUCCESS -> {
                    setRuleIndicator(
                        binding.requirement2,
                        this.resources.getColor(R.color.instruction_hint),
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_registration_check_green,
                            null
                        )
                    )
                }
                PasswordConstrainst.LOWERCASE_ERROR -> {
                    setRuleIndicator(
                        binding.requirement3,
                        this.resources.getColor(R.color.instruction_hint),
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_alert_cross,
                            null
                        )
                    )
                }
                PasswordConstrainst.LOWERCASE_SUCCESS -> {
                    setRuleIndicator(
                        binding.requirement3,
                        this.resources.getColor(R.color.instruction_hint),
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_registration_check_green,
                            null
                        )
                    )
                }
                PasswordConstrainst.NUMBER_ERROR -> {
                    setRuleIndicator(
                        binding.requirement4,
                        this.resources.getColor(R.color.instruction_hint),
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_alert_cross,
                            null
                        )
                    )
                }
                PasswordConstrainst.NUMBER_SUCCESS -> {
                    setRuleIndicator(
                        binding.requirement4,
                        this.resources.getColor(R.color.instruction_hint),
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_registration_check_green,
                            null
                        )
                    )
                }
                PasswordConstrainst.SPLCHARACTER_ERROR -> {
                    setRuleIndicator(
                        binding.requirement5,
                        this.resources.getColor(R.color.instruction_hint),
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_alert_cross,
                            null
                        )
                    )
                }
                PasswordConstrainst.SPLCHARACTER_SUCCESS -> {
                    setRuleIndicator(
                        binding.requirement5,
                        this.resources.getColor(R.color.instruction_hint),
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_registration_check_green,
                            null
                        )
                    )
                }
                else -> {}
            }
        }

    }

    override fun onStart() {
        super.onStart()
        // The screen title is spoken to accessibility services each time the activity starts,
        // including when it returns from the background.
        binding.rootLayout.announceForAccessibility(getString(R.string.set_password_text))

    }

    /**
     * The button is enabled only when both strings are non-empty, each contains a match of
     * viewModel.passwordPattern anywhere within it, and the two are equal. If the pattern accepts
     * "Abc123!x", typing that in both fields enables the button, but "Abc123!x" against "Abc123!y"
     * keeps it disabled. The !! operators are reached only after the empty check has passed. The
     * same condition is written out four times, so a change to one copy must be made in all of
     * them.
     */
    fun updateSubmitButton(password: String?, confirmpassword: String?) {
        binding.nextButton.isEnabled =
            !(password.isNullOrEmpty()
                    || confirmpassword.isNullOrEmpty()) && viewModel.passwordPattern.toRegex().containsMatchIn(
                password!!
            ) && viewModel.passwordPattern.toRegex().containsMatchIn(confirmpassword!!) && password == confirmpassword
        // Active and inactive backgrounds follow the enabled state computed above.
        binding.nextButton.setBackgroundResource(
            if (!(password.isNullOrEmpty()
                        || confirmpassword.isNullOrEmpty()) && viewModel.passwordPattern.toRegex().containsMatchIn(
                    password
                ) && viewModel.passwordPattern.toRegex().containsMatchIn(confirmpassword) && password == confirmpassword
            )
                R.drawable.dark_blue_round_button_small
            else
                R.drawable.rounded_disabledbutton_registration
        )
        binding.nextButton.setTextColor(
            if (!(password.isNullOrEmpty()
                        || confirmpassword.isNullOrEmpty()) && viewModel.passwordPattern.toRegex().containsMatchIn(
                    password
                ) && viewModel.passwordPattern.toRegex().containsMatchIn(confirmpassword) && password == confirmpassword
            )
                this.getColor(R.color.new_white)
            else
                this.getColor(R.color.zipcodeguide)
        )
        // Only the end drawable is set: a white arrow when enabled and a grey one otherwise.
        binding.nextButton.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            if (!(password.isNullOrEmpty()
                        || confirmpassword.isNullOrEmpty()) && viewModel.passwordPattern.toRegex().containsMatchIn(
                    password
                ) && viewModel.passwordPattern.toRegex().containsMatchIn(confirmpassword) && password == confirmpassword
            )
                R.drawable.ic_white_right_arrow
            else
                R.drawable.ic_grey_rightarrow,
            0
        )
    }

    /**
     * Replaces the row's start drawable and clears the other three sides; a null drawable leaves
     * the row with no icon.
     */
    private fun setRuleIndicator(
        textView: TextView,
        color: Int,
        drawable: Drawable?
    ) {
        textView.setTextColor(color)
        textView.setCompoundDrawablesWithIntrinsicBounds(
            drawable,
            null,
            null,
            null
        )
    }

    /**
     * The dialog is not cancelable, so back presses and outside taps don't dismiss it. The close
     * icon forwards to the login button, so both paths dismiss the dialog and finish this
     * activity, and neither starts another screen here.
     */
    private fun showSuccessDialog(message: String) {
        val dialogBinding = ResetPasswordSuccessDialogBinding.inflate(layoutInflater)
        val builder = AlertDialog.Builder(this).setView(dialogBinding.root)
        val dialog = builder.create()
        dialogBinding.messageText.text = message
        dialogBinding.closeIcon.setOnClickListener {
            dialogBinding.loginButton.performClick()
        }
        dialogBinding.loginButton.setOnClickListener {
            dialog.dismiss()
            finish()
        }
        dialog.setCancelable(false)
        dialog.show()
    }

    companion object {
        /**
         * URL names the intent extra, and TOKEN_KEY and EMAIL_KEY name the query parameters read
         * from that URL.
         */
        const val URL = "URL"
        const val TOKEN_KEY = "token"
        const val EMAIL_KEY = "email"
    }

    /**
     * The viewModel property already produces a JVM getter called getViewModel, so this function
     * needs a different JVM name to avoid a signature clash.
     */
    @JvmName("screenViewModel")
    fun getViewModel() = viewModel

    fun showProgress(isShow: Boolean) {
        if (isShow) {
            // bringToFront draws the overlay above its siblings; hiding uses GONE so it takes no
            // layout space.
            binding.progress.progressView.bringToFront()
            binding.progress.progressView.visibility = View.VISIBLE
        } else {
            binding.progress.progressView.visibility = View.GONE
        }
    }

    // True when the device has a connected active network
    private inline fun isOnline(context: Context?): Boolean {
        // A null context counts as offline.
        if (context == null) {
            return false
        }
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when there is no default network, and the device is then
        // reported offline.
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

}
