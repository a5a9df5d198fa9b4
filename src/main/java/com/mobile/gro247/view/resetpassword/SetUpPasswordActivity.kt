/*
 * Hosts the screen where a user sets a new password, shows feedback for each password rule, and
 * submits the password. The view model publishes validation results, errors and two kinds of
 * set-password responses as observed streams, and its destinations stream goes to the injected
 * coordinator. From the validation results the activity restyles the instruction rows and tracks
 * isPasswordValid. A token and an email are read from an optional "URL" extra.
 * requestPasswordReset shows a progress overlay, which each response or error handler hides again;
 * a successful response opens a dialog that can't be cancelled.
 */
package com.mobile.gro247.view.resetpassword

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.UrlQuerySanitizer
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseActivity
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.coordinators.SetUpPasswordCoordinator
import com.mobile.gro247.coordinators.SetUpPasswordValidation
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.showLongToast
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.viewmodel.resetpassword.SetUpPasswordViewModel
import app.binding.ActivitySetUpPasswordBinding
import app.binding.ResetPasswordSuccessDialogBinding
import com.mobile.gro247.view.guestuser.GuestUserActionClickListener
import javax.inject.Inject

class SetUpPasswordActivity : BaseActivity() {

    /**
     * Lazy, so factory is read only on first access, which happens inside onCreate; a lateinit
     * factory read before it is assigned throws.
     */
    val viewModel by lazy {
        ViewModelProvider(this, factory)[SetUpPasswordViewModel::class.java]
    }
    @Inject
    lateinit var factory: ViewModelFactory

    lateinit var binding: ActivitySetUpPasswordBinding
    @Inject
    lateinit var navigator: Navigator
    private lateinit var tokenURL: String
    lateinit var token: String
    lateinit var email: String
    /**
     * Only a VALID validation result sets this to true, and every per-rule restyle clears it
     * again.
     */
    var isPasswordValid: Boolean = false
    /**
     * Keeps "" when the intent has no extras; otherwise it takes the string form of the
     * "comingFrom" extra.
     */
    var comingFrom: String = ""

    @Inject
    lateinit var setUpPasswordCoordinator: SetUpPasswordCoordinator
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = getColor(R.color.white)
        binding = ActivitySetUpPasswordBinding.inflate(layoutInflater)
        // Subscribes the coordinator to the view model's destinations before the layout is
        // attached.
        observeWith(viewModel.destinations, setUpPasswordCoordinator)

        setContentView(binding.root)
        navigator.registerActivityObserver(this)
        val bundle = intent?.extras
        bundle?.let {
            // Kotlin's toString on a null value returns "null", so a bundle without this key makes
            // comingFrom the text "null".
            comingFrom = it.getSerializable("comingFrom").toString()
        }

        // Only the exact value "Retailer" selects the forgot-password title; any other value,
        // including "" and "null", shows the reset-password title.
        if(comingFrom == "Retailer") {
            binding.textView.setText(getString(R.string.forgotPassword))
        } else {
            binding.textView.setText(getString(R.string.resetPassword))
        }
        binding.newEtPassword.addTextChangedListener(PasswordValidationWatcher(this))
        binding.confirmEtPassword.addTextChangedListener(PasswordEndIconWatcher(this))
        binding.buttonSave.setOnClickListener(GuestUserActionClickListener(this, 2))

        // Each rule result restyles one of instruction1 to instruction5. An error shows a red
        // cross and a success shows a check icon, and the text is white either way.
        observe(viewModel.validations) {
            when (it) {
                SetUpPasswordValidation.LENGTH_ERROR -> applyInstructionStyle(
                    binding.instruction1,
                    getColor(R.color.white),
                    ResourcesCompat.getDrawable(resources, R.drawable.ic_redcross_whitebackground, null)
                )
                SetUpPasswordValidation.LENGTH_SUCCESS -> applyInstructionStyle(
                    binding.instruction1,
                    getColor(R.color.white),
                    ResourcesCompat.getDrawable(resources, R.drawable.ic_baseline_check_circle_24, null)
                )
                SetUpPasswordValidation.UPPERCASE_ERROR -> applyInstructionStyle(
                    binding.instruction2,
                    getColor(R.color.white),
                    ResourcesCompat.getDrawable(resources, R.drawable.ic_redcross_whitebackground, null)
                )
                SetUpPasswordValidation.UPPERCASE_SUCCESS -> applyInstructionStyle(
                    binding.instruction2,
                    getColor(R.color.white),
                    ResourcesCompat.getDrawable(resources, R.drawable.ic_baseline_check_circle_24, null)
                )
                SetUpPasswordValidation.LOWERCASE_ERROR -> applyInstructionStyle(
                    binding.instruction3,
                    getColor(R.color.white),
                    ResourcesCompat.getDrawable(resources, R.drawable.ic_redcross_whitebackground, null)
                )
                SetUpPasswordValidation.LOWERCASE_SUCCESS -> applyInstructionStyle(
                    binding.instruction3,
                    getColor(R.color.white),
                    ResourcesCompat.getDrawable(resources, R.drawable.ic_baseline_check_circle_24, null)
                )
                SetUpPasswordValidation.NUMBER_ERROR -> applyInstructionStyle(
                    binding.instruction4,
                    getColor(R.color.white),
                    ResourcesCompat.getDrawable(resources, R.drawable.ic_redcross_whitebackground, null)
                )
                SetUpPasswordValidation.NUMBER_SUCCESS -> applyInstructionStyle(
                    binding.instruction4,
                    getColor(R.color.white),
                    ResourcesCompat.getDrawable(resources, R.drawable.ic_baseline_check_circle_24, null)
                )
                SetUpPasswordValidation.SPLCHARACTER_ERROR -> applyInstructionStyle(
                    binding.instruction5,
                    getColor(R.color.white),
                    ResourcesCompat.getDrawable(resources, R.drawable.ic_redcross_whitebackground, null)
                )
                SetUpPasswordValidation.SPLCHARACTER_SUCCESS -> applyInstructionStyle(
                    binding.instruction5,
                    getColor(R.color.white),
                    ResourcesCompat.getDrawable(resources, R.drawable.ic_baseline_check_circle_24, null)
                )
                // This is the only place where isPasswordValid becomes true.
                SetUpPasswordValidation.VALID -> {
                    isPasswordValid = true
                }
            }
        }

        // Hides the progress overlay, then checks connectivity at the moment of the error. With no
        // active connected network, the no_internet message is shown instead of the error text.
        observe(viewModel.errors) {
            setProgressVisible(false)
            val connectivityManager =
                getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetworkInfo
            val isInternetAvailable = activeNetwork != null && activeNetwork.isConnected

            if(!isInternetAvailable){
                val msg = getString(R.string.no_internet)
                showLongToast(msg)
            }else {
                showLongToast(it)
            }
        }

        //FOS reset Password
        observe(viewModel.fosResetPasswordResponse) {
            setProgressVisible(false)
            // The comparison with true makes a null status count as a failure, so the server
            // message is shown in that case.
            if(it.data.data.status == true) {
                val msg = getString(R.string.forgotpassword_success)
                // Passing true marks the dialog as coming from the FOS flow;
                // AlertDialogClickListener receives this flag.
                showSuccessDialog(msg, true)
            } else {
                showLongToast(it.data.data.message)
            }

        }

        observe(viewModel.setPasswordResponse) {
            setProgressVisible(false)
            // If the response is a failure with an empty error list, first() throws. The catch
            // logs that exception instead of letting the screen crash.
            try {
                if (it.data.resetPassword == true) {
                    val msg = getString(R.string.forgotpassword_success)
                    showSuccessDialog(msg, false)
                } else {
                    // Only the first error's msg is shown.
                    showLongToast(it.error.first().msg)
                }
            } catch (e: Exception) {
                app.logging.ErrorLogger.log(" Email Login Resposne " + viewModel, e)
            }
        }

        val intent = intent
        val url = intent?.getStringExtra("URL")
        // Only a URL longer than one character is parsed. Otherwise tokenURL, token and email stay
        // unassigned.
        if (url != null && url.length > 1) {
            tokenURL = url
            val sanitizer = UrlQuerySanitizer()
            // Without this call the sanitizer would keep only registered parameters. None are
            // registered, so token and email would both be lost.
            sanitizer.setAllowUnregisteredParamaters(true)
            sanitizer.parseUrl(tokenURL)
            // A missing parameter becomes "" rather than null.
            token = sanitizer.getValue("token") ?: ""
            email = sanitizer.getValue("email") ?: ""
        }
    }

    /**
     * Reads the phone under the key "mobile number" and falls back to "" if the key is absent. The
     * typed text of newEtPassword is sent as the password. The progress overlay stays up until an
     * error or response handler hides it.
     */
    fun requestPasswordReset(bundle: Bundle) {
        setProgressVisible(true)
        val phone = bundle.getString("mobile number","")
        val password = binding.newEtPassword.text.toString()
        viewModel.initFOSSetPasswordApis(phone, password)
    }

    fun setProgressVisible(isVisible: Boolean) {

        if (isVisible) {
            // bringToFront makes the overlay draw above its sibling views before it is shown.
            binding.progressLayout.container.bringToFront()
            binding.progressLayout.container.visibility = View.VISIBLE
        } else {
            binding.progressLayout.container.visibility = View.GONE
        }

    }

    private fun applyInstructionStyle(textView: TextView, color: Int, drawable: Drawable?) {
        // Every per-rule style update clears isPasswordValid. Only a VALID emission sets it back to
        // true, so the flag holds only when VALID arrives after the last rule result for the
        // current text.
        isPasswordValid = false
        textView.setTextColor(color)
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }

    /**
     * Builds a new dialog from its own binding on every call. isFromFosLogin is passed on
     * unchanged to the login button's listener.
     */
    private fun showSuccessDialog(message: String, isFromFosLogin: Boolean) {

        val alertDialogBuilder =
            ResetPasswordSuccessDialogBinding.inflate(layoutInflater)
        val alertDialog =
            AlertDialog.Builder(this).setView(alertDialogBuilder.root).create()

        alertDialogBuilder.messageText.text = message
        // The close icon does what the login button does.
        alertDialogBuilder.closeIcon.setOnClickListener { alertDialogBuilder.loginButton.callOnClick() }
        alertDialogBuilder.loginButton.setOnClickListener(
            AlertDialogClickListener(
                alertDialog,
                isFromFosLogin,
                this
            )
        )

        // With cancelable off, the back key and taps outside the dialog do not dismiss it. Only
        // the login button or the close icon acts on it.
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    companion object
}
