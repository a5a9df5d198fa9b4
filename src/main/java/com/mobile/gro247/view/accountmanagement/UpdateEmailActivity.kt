/*
 * Lets the user replace their account email. The current address arrives as an intent extra, the
 * new one is typed in, and the view model validates and submits it. The binding is inflated in
 * onCreate, while all wiring happens in onPostCreate, which observes validation, loading, error
 * and response streams. Validation states drive the error text, the input styling and whether the
 * button is enabled. A successful update shows a dialog, logs analytics and, two seconds later,
 * clears the local session and routes home logged out; a rejected update becomes the EXISTS state.
 */
package com.mobile.gro247.view.accountmanagement

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.freshchat.consumer.sdk.Freshchat
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.coordinators.HomeScreenCoordinator
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.coordinators.ProfileUpdateType
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.showLongToast
import com.mobile.gro247.view.basehomescreen.BaseHomeScreen
import com.mobile.gro247.viewmodel.accountmanagement.EmailValidation
import com.mobile.gro247.viewmodel.accountmanagement.UpdateEmailViewModel
import com.mobile.gro247.widget.CustomDialogAlert
import app.binding.ActivityUpdateEmailBinding
import javax.inject.Inject

class UpdateEmailActivity : BaseHomeScreen() {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var homeScreenCoordinator: HomeScreenCoordinator
    /**
     * Created lazily on first use, which is in onPostCreate, so factory must already be injected
     * by then; reading it earlier would throw UninitializedPropertyAccessException.
     */
    override val viewModel: UpdateEmailViewModel by lazy {
        ViewModelProvider(this, factory)[UpdateEmailViewModel::class.java]
    }
    private val preferences = Preferences(this)
    lateinit var emailId: String

    private lateinit var binding: ActivityUpdateEmailBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        val views = ActivityUpdateEmailBinding.inflate(layoutInflater)
        binding = views
        super.onCreate(savedInstanceState)
        val rootView = binding.root
        addView(rootView)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        init()
        navigator.registerActivityObserver(this)
        observeWith(viewModel.navigationEvents, homeScreenCoordinator)
        binding.incHeader.subheaderTitle.text = getString(R.string.update_email_id)
        binding.incHeader.backArrow.visibility = View.GONE
        binding.incHeader.cancelButton.visibility = View.VISIBLE

        binding.incHeader.cancelButton.setOnClickListener {
            onBackPressed()
        }

        // The !! throws NullPointerException if the screen is opened without the EMAIL_ID extra,
        // so callers of start must supply it.
        emailId = intent.getStringExtra(EMAIL_ID)!!
        binding.currentEmailInput.setText(emailId)

        binding.newEmailInput.addTextChangedListener(UpdateEmailTextWatcher(this))
        // Sends the raw field text; the button can only be pressed when the last validation state
        // enabled it.
        binding.updateEmailBtn.setOnClickListener { viewModel.updateEmailId(binding.newEmailInput.text.toString()) }

        // EMPTY and VALID hide the message and differ only in enabling submit. INVALID shows its
        // message but keeps the normal input style. Only EXISTS also switches the input to the red
        // error style.
        observe(viewModel.emailValidation) {
            when (it) {
                EmailValidation.EMPTY -> {
                    setEmailErrorText("")
                    setEmailInputError(false)
                    setSubmitEnabled(false)
                }
                EmailValidation.VALID -> {
                    // Email valid, no error
                    setEmailErrorText("")
                    setEmailInputError(false)
                    setSubmitEnabled(true)
                }
                EmailValidation.INVALID -> {
                    setEmailErrorText(getString(R.string.invalid_e_mail_id_error))
                    setEmailInputError(false)
                    setSubmitEnabled(false)
                }
                EmailValidation.EXISTS -> {
                    setEmailErrorText(getString(R.string.existing_email_error))
                    setEmailInputError(true)
                    setSubmitEnabled(false)
                }
                else -> {}
            }
        }

        observe(viewModel.loadingStatus) {
            when (it) {
                true -> {
                    // Raising the overlay above its siblings keeps it from being hidden behind the
                    // form while it is visible.
                    binding.progressLayout.container.bringToFront()
                    binding.progressLayout.container.visibility = View.VISIBLE
                }
                false -> binding.progressLayout.container.visibility = View.GONE
            }
        }

        observe(viewModel.updateEmailError) {
            showLongToast(it)
        }

        observe(viewModel.updateEmailResponse) {
            if (it.data.updateCustomersEmail.result) {
                val successMsg = resources.getString(R.string.emailid_update_msg)
                CustomDialogAlert.createWithMessage(successMsg, ::onSuccessDialogCloseBtnClicked)
                    .show(supportFragmentManager, TAG)

                viewModel.firebaseProfileUpdateAnalytics(ProfileUpdateType.PERSONAL_INFO)

                // Nothing cancels this runnable, so the session is cleared and home is opened
                // after 2000 ms even if the dialog was closed and the activity finished first.
                Handler().postDelayed(
                    {
                        Freshchat.resetUser(this)
                        preferences.logoutClear()
                        preferences.setUpdateNotification(true)
                        preferences.saveUserId("0")
                        viewModel.logoutAnalytics()
                        viewModel.openHomePostLogout()
                    },
                    2000
                )
            } else {
                viewModel.setEventValue(
                    viewModel.emailValidation,
                    EmailValidation.EXISTS
                ) // the update was rejected, so the email is marked as already existing
            }
        }
    }

    /**
     * to display exists error message
     * */
    private fun setEmailInputError(isError: Boolean) {
        // False restores the normal text style and gray background; true applies the error style
        // and red background.
        binding.newEmailInput.setTextAppearance(if (!isError) R.style.UMPMyProfileText_InputText else R.style.UMPMyProfile_InputTextError)
        binding.newEmailInput.setBackgroundResource(if (!isError) R.drawable.gray_round_rectangle else R.drawable.red_round_rectangle)
    }

    /**
     * to display info, message, error
     * */
    private fun setEmailErrorText(text: String) {
        binding.updateEmailError.text = text
        // An empty string both clears the message and removes its space from the layout via GONE.
        binding.updateEmailError.visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun setSubmitEnabled(value: Boolean) {
        // A disabled button is also dimmed to half opacity so the state is visible.
        binding.updateEmailBtn.alpha = if (value) 1f else 0.5f
        binding.updateEmailBtn.isEnabled = value
    }

    // -2 is the dialog's close button
    private fun onSuccessDialogCloseBtnClicked(buttonId: Int) {
        if (buttonId == -2) {
            // Any other button id leaves this screen open and returns no result.
            setResult(RESULT_OK, Intent())
            finish()
        }
    }

    companion object {
        /** Opens this screen for a result (the profile reloads on RESULT_OK). */
        fun start(context: Activity, requestCode: Int, extras: Bundle? = null) {
            val intent = Intent(context, UpdateEmailActivity::class.java)
            // With the default null extras nothing is added, so the EMAIL_ID lookup in
            // onPostCreate would fail.
            if (extras != null) intent.putExtras(extras)
            context.startActivityForResult(intent, requestCode)
        }

        /**
         * Intent extra key under which the caller passes the current email address.
         */
        const val EMAIL_ID = "UpdateEmailActivity.email_id"
        private const val TAG = "UpdateEmailActivity"
    }
}
