/*
 * Lets the user edit the company's Zalo, WhatsApp, Facebook and Line ids, showing only the fields
 * the stored store config switches on. After creation it asks the view model for customer details,
 * fills the fields from the first company record, and observes view-model events to toggle a
 * progress overlay and show toasts. Finish validates each visible field: a failing field gets an
 * error and disables Finish, a blanked saved id opens a confirm dialog, and otherwise the four
 * trimmed values go to the view model. A successful update reloads the details so the fields show
 * what was saved.
 */
package com.mobile.gro247.view.accountmanagement.social_media

import android.app.AlertDialog
import android.os.Bundle
import android.util.Patterns
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputLayout
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.coordinators.AccountSocialMediaCoordinator
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.model.login.CompanyDetails
import com.mobile.gro247.model.promotion.StoreConfigItems
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.unbox.UnBoxPLPUtility
import com.mobile.gro247.view.basehomescreen.BaseHomeScreen
import com.mobile.gro247.viewmodel.accountmanagement.socialmedia.AccountSocialMediaViewModel
import app.binding.InputFormBinding2
import javax.inject.Inject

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

    /**
     * Read from preferences in onPostCreate; when null, every `?.x == true` test is false, so all
     * four fields are hidden and skipped by validation.
     */
    var storeConfigData: StoreConfigItems? = null
    /**
     * Set from the first company record on each details load; onFinishClicked uses it to tell
     * whether a blank field clears a saved id, so while it is null a blank field never asks for
     * confirmation.
     */
    var companyDetails: CompanyDetails? = null

    /**
     * Used as the WhatsApp max input length and as the exact length any phone-number value must
     * have in the Zalo, WhatsApp and Line checks.
     */
    var whatsappMaxLength: Int = UnBoxPLPUtility.validationNumber()

    /**
     * Lazy, so the provider is built on first use and needs factory injected by then;
     * ViewModelProvider hands back the same instance for this activity across configuration
     * changes.
     */
    override val viewModel by lazy {
        ViewModelProvider(this, factory).get(AccountSocialMediaViewModel::class.java)
    }

    /**
     * Called only from onFinishClicked once no field is in error; the reply arrives through the
     * socialMediaResult observer, which hides the loader again.
     */
    fun submitSocialMedia() {
        //show til social media loader here
        viewModel.setLoading(true)
        // Hidden fields are read too; their text comes from the last details load, so their saved
        // values are sent back unchanged.
        val zaloInput = binding.etZolo.text.toString().trim()
        val whatsappInput = binding.etWhatsapp.text.toString().trim()
        val fbInput = binding.etFacebook.text.toString().trim()
        val lineInput = binding.etLineNumber.text.toString()
        viewModel.updateSocialMedia(
            zaloInput, whatsappInput, fbInput, lineInput.trim()
        )
    }

    // Shows the field without error and without the check mark
    fun resetFieldState(editText: EditText, layout: TextInputLayout, icon: Int) {
        // Passing 0 as the end drawable removes the check mark that showFieldValid adds, leaving
        // only the start icon.
        editText.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
        if (!editText.hasFocus()) {
            layout.background = resources.getDrawable(R.drawable.grey_round_border_newux)
        } else {
            layout.background = resources.getDrawable(R.drawable.onfocus_round_border_newux)
        }
        layout.error = null
        layout.isErrorEnabled = false
        // Recomputing here lets clearing the last error re-enable Finish.
        updateFinishEnabled()
    }

    // Shows the error on the field and disables the finish button
    fun showFieldError(layout: TextInputLayout, errorMessage: String, editText: EditText, icon: Int) {
        // Any field in error disables Finish until no field shows an error.
        binding.btnFinish.isEnabled = false
        layout.error = errorMessage
        layout.isErrorEnabled = true
        layout.background = resources.getDrawable(R.drawable.error_textinputlayout)
        editText.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
    }

    // Shows the field as valid with a check mark at the end
    fun showFieldValid(editText: EditText, layout: TextInputLayout, icon: Int) {
        editText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            icon, 0,
            R.drawable.ic_registration_check, 0
        )
        if (!editText.hasFocus()) {
            layout.background = resources.getDrawable(R.drawable.grey_round_border_newux)
        } else {
            layout.background = resources.getDrawable(R.drawable.onfocus_round_border_newux)
        }
        layout.error = null
        layout.isErrorEnabled = false
        // As in resetFieldState, this is what re-enables Finish once the last field leaves its
        // error state.
        updateFinishEnabled()
    }

    /**
     * isErrorEnabled is set true only by showFieldError and false by the reset and valid paths, so
     * it is the single record of which fields are in error; hidden layouts count too but are never
     * put in error by onFinishClicked.
     */
    private fun updateFinishEnabled() {
        binding.btnFinish.isEnabled = listOf(
            binding.tlZolo,
            binding.tlFacebook,
            binding.tlWhatsapp,
            binding.tlLineNumber
        ).none { it.isErrorEnabled }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // binding is lateinit and onPostCreate touches it right away, so it must be assigned here;
        // inflating it first means it exists before any code after super.onCreate runs.
        binding = InputFormBinding2.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        super.addView(binding.root)

    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        init()
        observeWith(viewModel.destinationEvents, accountSocialMediaCoordinator)
        navigator.registerActivityObserver(this)
        storeConfigData = preferences.getStoreConfigData()
        // The overlay stays up until the customerDetails or customerDetailsErrorEvents observer
        // turns it off.
        viewModel.setLoading(true)
        viewModel.initUserDetails()
        binding.run {
            // Finish starts enabled because no field is in error yet.
            btnFinish.isEnabled = true
            // Zalo, Facebook and Line are capped at 255 characters; WhatsApp uses
            // whatsappMaxLength instead.
            AppUtils2.setInputMaxLengthCompat(etZolo, 255)
            AppUtils2.setInputMaxLengthCompat(etWhatsapp, whatsappMaxLength)
            AppUtils2.setInputMaxLengthCompat(etFacebook, 255)
            AppUtils2.setInputMaxLengthCompat(etLineNumber, 255)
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
            // These only swap the border and leave error text and isErrorEnabled alone, so focus
            // changes never alter whether Finish is enabled.
            etZolo.setOnFocusChangeListener { _, hasFocus -> updateFocusBackground(tlZolo, hasFocus) }
            etFacebook.setOnFocusChangeListener { _, hasFocus -> updateFocusBackground(tlFacebook, hasFocus) }
            etWhatsapp.setOnFocusChangeListener { _, hasFocus -> updateFocusBackground(tlWhatsapp, hasFocus) }
            etLineNumber.setOnFocusChangeListener { _, hasFocus -> updateFocusBackground(tlLineNumber, hasFocus) }
            closeIcon.setOnClickListener { finish() }
            btnFinish.setOnClickListener { onFinishClicked() }
            binding.etWhatsapp.addTextChangedListener(WhatsappTextWatcher(this@AccountSocialMediaActivity))
            binding.etZolo.addTextChangedListener(ZaloTextWatcher(this@AccountSocialMediaActivity))
            binding.etFacebook.addTextChangedListener(FacebookTextWatcher(this@AccountSocialMediaActivity))
            binding.etLineNumber.addTextChangedListener(LineTextWatcher(this@AccountSocialMediaActivity))
            viewModel.loadingEvents.observe { loading ->
                if (loading) {
                    // bringToFront keeps the overlay drawn above the form fields while loading.
                    progressLayout.rootLayout.bringToFront()
                    progressLayout.rootLayout.visibility = View.VISIBLE
                } else {
                    progressLayout.rootLayout.visibility = View.GONE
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
                // Only the first company record is used; takeIf turns a null or empty id into "",
                // so each field is always given a non-null text, and setText also fires the text
                // watchers added above.
                if (it?.company_details?.isNotEmpty() == true) {
                    companyDetails = it.company_details?.first()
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
                    // With no company record the fields are emptied, and companyDetails keeps
                    // whatever value it had before.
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
                // Only a reply carrying a company triggers a reload; any other reply just leaves
                // the loader hidden.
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
        if (!hasFocus) {
            layout.background = resources.getDrawable(R.drawable.grey_round_border_newux)
        } else {
            layout.background = resources.getDrawable(R.drawable.onfocus_round_border_newux)
        }
    }

    /**
     * Cancelable, so back or a tap outside closes the dialog without calling either listener.
     */
    fun showRemoveSocialMediaDialog() {
        AlertDialog.Builder(ContextThemeWrapper(this, R.style.AlertDialogMaterialTheme))
            .setCancelable(true).setTitle(getString(R.string.social_media_title))
            .setMessage(getString(R.string.social_media_remove_popup))
            .setPositiveButton(
                R.string.yes,
                DismissClickListener(this)
            )
            .setNegativeButton(R.string.no, AccountSocialMediaDismissListener.instance).show()
    }

    /**
     * Finish checks each field the store config shows. A blank field whose id is saved means the
     * user clears it, which asks for confirmation first; a field in error blocks both.
     */
    fun onFinishClicked() {
        // hasError marks any field that failed its format check; each *Invalid flag means a
        // visible field is blank while a saved id exists for it, i.e. the user is clearing it.
        var hasError = false
        var isFacebookInvalid = false
        var isZaloInvalid = false
        var isWhatsappInvalid = false
        var isLineInvalid = false

        // A filled Zalo field passes either as a phone number of exactly whatsappMaxLength
        // characters or as more than 5 letters and digits. For example, "abc123" passes.
        if (storeConfigData?.zalo == true) {
            // Blank with a saved id sets the flag, so the dialog opens later; blank with nothing
            // saved is accepted without error.
            if (binding.etZolo.text.toString().trim().isNullOrEmpty()) {
                isZaloInvalid = companyDetails?.company_social_id_zalo?.isNotEmpty() == true
            } else if (!(Patterns.PHONE.matcher(binding.etZolo.text.toString().trim()).matches() &&
                        binding.etZolo.text.toString().trim().length == whatsappMaxLength) &&
                !(binding.etZolo.text.toString().trim().matches("[A-Za-z0-9]+".toRegex()) &&
                        binding.etZolo.text.toString().trim().length > 5)
            ) {
                showFieldError(binding.tlZolo, getString(R.string.social_media_zolo_error), binding.etZolo, R.drawable.ic_zalo)
                hasError = true
                isZaloInvalid = false
            }
        }
        if (storeConfigData?.facebook == true) {
            if (binding.etFacebook.text.toString().trim().isNullOrEmpty()) {
                isFacebookInvalid = companyDetails?.company_social_id_facebook?.isNotEmpty() == true
            } else if (!Patterns.EMAIL_ADDRESS.matcher(binding.etFacebook.text.toString().trim()).matches()) {
                showFieldError(binding.tlFacebook, getString(R.string.social_media_facebook_error), binding.etFacebook, R.drawable.ic_facebook)
                hasError = true
                isFacebookInvalid = false
            }
        }
        if (storeConfigData?.whatsapp == true) {
            if (binding.etWhatsapp.text.toString().trim().isNullOrEmpty()) {
                isWhatsappInvalid = companyDetails?.company_social_id_whatsapp_number?.isNotEmpty() == true
            } else if (!(Patterns.PHONE.matcher(binding.etWhatsapp.text.toString().trim()).matches() &&
                        binding.etWhatsapp.text.toString().trim().length == whatsappMaxLength)
            ) {
                showFieldError(binding.tlWhatsapp, getString(R.string.social_media_whatsapp_error), binding.etWhatsapp, R.drawable.ic_whatsapp)
                hasError = true
            }
        }
        if (storeConfigData?.line == true) {
            if (binding.etLineNumber.text.toString().trim().isNullOrEmpty()) {
                isLineInvalid = companyDetails?.company_social_id_line?.isNotEmpty() == true
            } else if (!(Patterns.EMAIL_ADDRESS.matcher(binding.etLineNumber.text.toString().trim()).matches() ||
                        (Patterns.PHONE.matcher(binding.etLineNumber.text.toString().trim())
                            .matches() && binding.etLineNumber.text.toString().trim().length == whatsappMaxLength))
            ) {
                showFieldError(binding.tlLineNumber, getString(R.string.social_media_line_error), binding.etLineNumber, R.drawable.ic_social_line)
                hasError = true
            }
        }
        // Any format error blocks both the dialog and the submit. Otherwise the same dialog opens
        // once if any field is being cleared; the branch order only picks which flag triggers it.
        if (isZaloInvalid && !hasError) {
            showRemoveSocialMediaDialog()
        } else if (isWhatsappInvalid && !hasError) {
            showRemoveSocialMediaDialog()
        } else if (isFacebookInvalid && !hasError) {
            showRemoveSocialMediaDialog()
        } else if (isLineInvalid && !hasError) {
            showRemoveSocialMediaDialog()
        } else if (!hasError) {
            // Reached only when every visible field passed and no saved id is being cleared.
            submitSocialMedia()
        }
    }

}
