package com.mobile.gro247.view.accountmanagement.social_media

import android.app.AlertDialog
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputLayout
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.ClickDispatcher
import com.mobile.gro247.coordinators.AccountSocialMediaCoordinator
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.model.login.CompanyDetails
import com.mobile.gro247.model.promotion.StoreConfigItems
import com.mobile.gro247.newux.view.delivery_payment.fragment.MultiFocusListener
import com.mobile.gro247.newux.view.offers.banners.ViewFocusChangeListener
import com.mobile.gro247.newux.view.registration.MultiFocusChangeListener
import com.mobile.gro247.newux.view.registration.social_media.FocusChangeDispatcher
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.unbox.UnBoxPLPUtility
import com.mobile.gro247.view.basehomescreen.BaseHomeScreen
import com.mobile.gro247.viewmodel.accountmanagement.socialmedia.AccountSocialMediaViewModel
import app.binding.InputFormBinding2
import javax.inject.Inject
import app.cart.ui.ActionClickListener

class AccountSocialMediaActivity : BaseHomeScreen() {
    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var accountSocialMediaCoordinator: AccountSocialMediaCoordinator
    companion object {

    }

    lateinit var binding: InputFormBinding2

    @Inject
    lateinit var preferences: Preferences

    var storeConfigData: StoreConfigItems? = null
    var companyDetails: CompanyDetails? = null

    var whatsappMaxLength: Int = UnBoxPLPUtility.validationNumber()

    override val viewModel by lazy {
        ViewModelProvider(this, factory).get(AccountSocialMediaViewModel::class.java)
    }

    /**
     * Shows the loader before the update; the socialMediaResult or errorMessages observer hides it
     * again.
     */
    fun submitSocialMedia() {
        //show til social media loader here
        viewModel.setLoading(true)
        val zaloInput = binding.etZolo.text.toString().trim()
        val whatsappInput = binding.etWhatsapp.text.toString().trim()
        val fbInput = binding.etFacebook.text.toString().trim()
        // Every value is trimmed before sending, so surrounding spaces are never stored; the line
        // value is trimmed at the call instead of here.
        val lineInput = binding.etLineNumber.text.toString()
        viewModel.updateSocialMedia(
            zaloInput, whatsappInput, fbInput, lineInput.trim()
        )
    }

    // Shows the field without error and without the check mark
    fun setDefaultState(editText: EditText, layout: TextInputLayout, icon: Int) {
        editText.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
        binding.btnFinish.isEnabled = true
        if (!editText.hasFocus()) {
            layout.background = resources.getDrawable(R.drawable.grey_round_border_newux)
        } else {
            layout.background = resources.getDrawable(R.drawable.onfocus_round_border_newux)
        }
        // Clearing the error text and then disabling error display removes both the message and
        // the space reserved for it.
        layout.error = null
        layout.isErrorEnabled = false
    }

    // Shows the error on the field and disables the finish button
    fun setErrorState(layout: TextInputLayout, errorMessage: String, editText: EditText, icon: Int) {
        // Any field in error disables Finish; setDefaultState and setValidState enable it again,
        // so the button follows whichever field changed last.
        binding.btnFinish.isEnabled = false
        layout.error = errorMessage
        layout.isErrorEnabled = true
        layout.background = resources.getDrawable(R.drawable.error_textinputlayout)
        editText.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
    }

    // Shows the field as valid with a check mark at the end
    fun setValidState(editText: EditText, layout: TextInputLayout, icon: Int) {
        binding.btnFinish.isEnabled = true
        // The start icon is kept and the check mark is set as the end drawable, which
        // setDefaultState and setErrorState remove.
        editText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            icon, 0,
            R.drawable.ic_registration_check, 0
        )
        // The border follows focus so that a field still being edited keeps its focused outline.
        if (!editText.hasFocus()) {
            layout.background = resources.getDrawable(R.drawable.grey_round_border_newux)
        } else {
            layout.background = resources.getDrawable(R.drawable.onfocus_round_border_newux)
        }
        layout.error = null
        layout.isErrorEnabled = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = InputFormBinding2.inflate(layoutInflater)
        // The binding is inflated before super.onCreate so that it already exists when the base
        // screen sets up; addView then attaches its root inside the base layout.
        super.onCreate(savedInstanceState)
        super.addView(binding.root)

    }

    /**
     * Setup runs here rather than in onCreate, so the base screen's own creation has finished
     * before the views are wired and observed.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        init()
        observeWith(viewModel.destinationEvents, accountSocialMediaCoordinator)
        navigator.registerActivityObserver(this)
        storeConfigData = preferences.getStoreConfigData()
        // The loader is shown before the details request; the customerDetails or
        // customerDetailsErrorEvents observer turns it off.
        viewModel.setLoading(true)
        viewModel.initUserDetails()
        binding.run {
            btnFinish.isEnabled = true
            // Zalo, Facebook and Line are capped at 255 characters, while WhatsApp uses the limit
            // from validationNumber.
            AppUtils2.setInputMaxLengthCompat(etZolo, 255)
            AppUtils2.setInputMaxLengthCompat(etWhatsapp, whatsappMaxLength)
            AppUtils2.setInputMaxLengthCompat(etFacebook, 255)
            AppUtils2.setInputMaxLengthCompat(etLineNumber, 255)
            // A platform field is shown only when the store config flags it true; a missing config
            // or a null flag hides it.
            if (storeConfigData?.zalo == true) {
                tlZolo.visibility = View.VISIBLE
            } else {
                tlZolo.visibility = View.GONE
            }
            if (storeConfigData?.facebook == true) {
                tlFacebook.visibility = View.VISIBLE
            } else {
                tlFacebook.visibility = View.GONE
            }
            if (storeConfigData?.line == true) {
                tlLineNumber.visibility = View.VISIBLE
            } else {
                tlLineNumber.visibility = View.GONE
            }
            if (storeConfigData?.whatsapp == true) {
                tlWhatsapp.visibility = View.VISIBLE
            } else {
                tlWhatsapp.visibility = View.GONE
            }
            etZolo.onFocusChangeListener = MultiFocusListener(this@AccountSocialMediaActivity, 3)
            etFacebook.onFocusChangeListener = MultiFocusChangeListener(this@AccountSocialMediaActivity, 3)
            etWhatsapp.onFocusChangeListener = ViewFocusChangeListener(
                this@AccountSocialMediaActivity,
                3
            )
            etLineNumber.onFocusChangeListener = FocusChangeDispatcher(this@AccountSocialMediaActivity, 2)
            closeIcon.setOnClickListener(
                ClickDispatcher(
                    this@AccountSocialMediaActivity,
                    20
                )
            )
            btnFinish.setOnClickListener(
                ActionClickListener(
                    this@AccountSocialMediaActivity,
                    binding,
                    1
                )
            )
            binding.etWhatsapp.addTextChangedListener(WhatsappTextWatcher(this@AccountSocialMediaActivity))
            binding.etZolo.addTextChangedListener(ZaloTextWatcher(this@AccountSocialMediaActivity))
            binding.etFacebook.addTextChangedListener(FacebookTextWatcher(this@AccountSocialMediaActivity))
            binding.etLineNumber.addTextChangedListener(LineTextWatcher(this@AccountSocialMediaActivity))
            viewModel.loadingEvents.observe { loading ->
                if (loading) {
                    // Bringing the progress view to the front keeps it drawn above the form fields
                    // while loading.
                    progressLayout.layoutProgressLottie.bringToFront()
                    progressLayout.layoutProgressLottie.visibility = View.VISIBLE
                } else {
                    progressLayout.layoutProgressLottie.visibility = View.GONE
                }
            }
            viewModel.customerDetailsErrorEvents.observe { errorMessage ->
                viewModel.setLoading(false)
                AppUtils2.showShortToast(
                    this@AccountSocialMediaActivity, errorMessage
                )
            }
            viewModel.customerDetails.observe {
                viewModel.setLoading(false)
                // Only the first company entry fills the form; a null or empty list clears all
                // four fields instead of keeping stale text.
                if (it?.company_details?.isNotEmpty() == true) {
                    companyDetails = it.company_details?.first()
                    // Null or empty stored values become an empty string, so setText never
                    // receives null.
                    etZolo.setText(
                        companyDetails?.company_social_id_zalo.takeIf { zalo ->
                            !zalo.isNullOrEmpty()
                        } ?: "")
                    etWhatsapp.setText(
                        companyDetails?.company_social_id_whatsapp_number.takeIf { whatsapp ->
                            !whatsapp.isNullOrEmpty()
                        } ?: "")
                    etFacebook.setText(
                        companyDetails?.company_social_id_facebook.takeIf { facebook ->
                            !facebook.isNullOrEmpty()
                        } ?: "")
                    etLineNumber.setText(
                        companyDetails?.company_social_id_line.takeIf { line ->
                            !line.isNullOrEmpty()
                        } ?: "")
                } else {
                    etZolo.text?.clear()
                    etWhatsapp.text?.clear()
                    etFacebook.text?.clear()
                    etLineNumber.text?.clear()
                }

            }
            viewModel.errorMessages.observe { errorMessage ->
                viewModel.setLoading(false)
                AppUtils2.showShortToast(
                    this@AccountSocialMediaActivity,
                    errorMessage
                )
            }
            viewModel.socialMediaResult.observe {
                viewModel.setLoading(false)
                // A reload is triggered only when the response carries a company; otherwise the
                // loader stays hidden and the form keeps what the user typed.
                it?.data?.updateCompanySocial?.company?.let {
                    // reload the saved details after a successful update
                    viewModel.setLoading(true)
                    viewModel.initUserDetails()
                }

            }
        }
    }

    // Switches the field border between focused and unfocused
    fun updateFocusBackground(layout: TextInputLayout, hasFocus: Boolean) {
        // Keeps the same two borders used by setDefaultState and setValidState, so focus changes
        // and validation agree on the look.
        if (!hasFocus) {
            layout.background = resources.getDrawable(R.drawable.grey_round_border_newux)
        } else {
            layout.background = resources.getDrawable(R.drawable.onfocus_round_border_newux)
        }
    }

    /**
     * The dialog can be dismissed by tapping outside; only the positive button hands off to
     * RemoveSocialMediaConfirmListener.
     */
    fun showRemoveSocialMediaDialog() {
        AlertDialog.Builder(ContextThemeWrapper(this, R.style.AlertDialogMaterialTheme))
            .setCancelable(true).setTitle(getString(R.string.social_media_title))
            .setMessage(getString(R.string.social_media_remove_popup))
            .setPositiveButton(
                R.string.yes,
                RemoveSocialMediaConfirmListener(this)
            )
            .setNegativeButton(R.string.no, RemoveSocialMediaCancelListener.INSTANCE).show()
    }

}
