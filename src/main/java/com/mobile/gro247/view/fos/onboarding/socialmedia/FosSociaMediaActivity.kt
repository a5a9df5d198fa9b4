/*
 * Hosts the form for up to four social-network handles. Each field is prefilled from intent extras
 * and shown only when its store-config flag is true. Every field gets a focus listener and a text
 * watcher; the watchers call resetFieldState, showFieldValid or showFieldError. Those three
 * helpers share one rule: submit is enabled only while no layout has its error enabled. Navigation
 * events from the view model's coordinator flow go to the coordinator, and a RESULT_OK from a
 * launched screen is passed back to the caller.
 */
package com.mobile.gro247.view.fos.onboarding.socialmedia

import android.app.Activity
import android.os.Bundle
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.binding.CredentialsFormBinding
import com.gro247.mobileapp.vn.R
import com.google.android.material.textfield.TextInputLayout
import com.mobile.gro247.base.BaseActivity
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.model.promotion.StoreConfigItems
import com.mobile.gro247.newux.view.ClickDispatcher3
import com.mobile.gro247.newux.view.login.ClickDispatcher
import com.mobile.gro247.newux.view.registration.MultiCaseFocusListener
import com.mobile.gro247.newux.view.registration.NameFacebookFocusListener
import com.mobile.gro247.newux.view.registration.ShopWhatsappFocusListener
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.setInputMaxLengthCompat
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.unbox.UnBoxPLPUtility
import com.mobile.gro247.view.fos.fragment.OutletFocusBackgroundListener
import com.mobile.gro247.viewmodel.fos.onboarding.FosOnboardingViewModel
import navigation.fos.FosSocialMediaCoordinator
import javax.inject.Inject

class FosSociaMediaActivity : BaseActivity() {

    /**
     * Created on first use, so factory must be injected before then; the first access is the
     * observe call in onCreate.
     */
    internal val viewModel: FosOnboardingViewModel by lazy {
        ViewModelProvider(this, factory).get(FosOnboardingViewModel::class.java)
    }

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var fossocialMediaCoordinator: FosSocialMediaCoordinator

    @Inject
    lateinit var preferences: Preferences

    lateinit var binding: CredentialsFormBinding

    /**
     * Stays null until onCreate reads preferences. A null config hides all four layouts and makes
     * the watchers skip validation, because each one compares its flag with true.
     */
    var storeConfigItems: StoreConfigItems? = null

    /**
     * Used as the max length of thirdInput and, by ZaloTextWatcher, as the exact length a
     * phone-pattern Zalo value must have.
     */
    var whatsappMaxLength = UnBoxPLPUtility.validationNumber()

    /**
     * Registered as a field initializer, which meets the Activity Result API rule that
     * registration happens before the activity starts. Any result other than RESULT_OK leaves this
     * screen open.
     */
    val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                setResult(RESULT_OK)
                finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be assigned before anything reads binding, including the watchers, which reach it
        // through the activity.
        binding = CredentialsFormBinding.inflate(layoutInflater)
        setContentView(binding.rootLayout)
        observe(viewModel.socialMediaCoordinatorFlow) { fossocialMediaCoordinator.navigate(it) }
        navigator.registerActivityObserver(this)

        // Read before setVisibility, which depends on it.
        storeConfigItems = preferences.getStoreConfigData()

        binding.apply {
            intent?.extras?.apply {
                // Missing extras fall back to an empty string. The watchers are attached later in
                // setListeners, so this prefill does not trigger validation.
                fourthInput.setText(getString("company_social_id_zalo", ""))
                firstInput.setText(getString("company_social_id_facebook", ""))
                thirdInput.setText(getString("company_social_id_whatsapp_number", ""))
                secondInput.setText(getString("company_social_id_line", ""))


            }

            // Starts enabled because no field shows an error yet.
            submitButton.isEnabled = true
            fourthInput.setInputMaxLengthCompat(255)
            thirdInput.setInputMaxLengthCompat(whatsappMaxLength)
            firstInput.setInputMaxLengthCompat(255)
            secondInput.setInputMaxLengthCompat(255)

            setVisibility()
            setListeners()

        }
    }

    /**
     * A layout is visible only when its flag is exactly true, so a null flag or null config hides
     * it.
     */
    private fun CredentialsFormBinding.setVisibility() {
        fourthInputLayout.isVisible = storeConfigItems?.zalo == true
        firstInputLayout.isVisible = storeConfigItems?.facebook == true
        secondInputLayout.isVisible = storeConfigItems?.line == true
        thirdInputLayout.isVisible = storeConfigItems?.whatsapp == true
    }

    private fun CredentialsFormBinding.setListeners() {
        fourthInput.setOnFocusChangeListener(
            OutletFocusBackgroundListener(
                this@FosSociaMediaActivity,
                1
            )
        )
        firstInput.setOnFocusChangeListener(
            NameFacebookFocusListener(
                this@FosSociaMediaActivity,
                2
            )
        )
        thirdInput.setOnFocusChangeListener(
            ShopWhatsappFocusListener(
                this@FosSociaMediaActivity,
                1
            )
        )
        secondInput.setOnFocusChangeListener(
            MultiCaseFocusListener(
                this@FosSociaMediaActivity,
                2
            )
        )

        iconImage.setOnClickListener(
            ClickDispatcher3(
                this@FosSociaMediaActivity,
                26
            )
        )
        submitButton.setOnClickListener(
            ClickDispatcher(
                this@FosSociaMediaActivity,
                this, 5
            )
        )
        // Each watcher validates only its own field but re-evaluates the button across all four
        // layouts.
        thirdInput.addTextChangedListener(WhatsappTextWatcher(this@FosSociaMediaActivity))
        fourthInput.addTextChangedListener(ZaloTextWatcher(this@FosSociaMediaActivity))
        firstInput.addTextChangedListener(FacebookTextWatcher(this@FosSociaMediaActivity))
        secondInput.addTextChangedListener(LineNumberTextWatcher(this@FosSociaMediaActivity))

    }

    /**
     * Picks the focused or unfocused border. It is also called by the reset and valid helpers to
     * replace an error background.
     */
    fun setLayoutFocusBorder(input: TextInputLayout, hasFocus: Boolean) {
        if (!hasFocus) {
            input.background = resources.getDrawable(R.drawable.grey_round_border_newux)
        } else {
            input.background = resources.getDrawable(R.drawable.onfocus_round_border_newux)
        }
    }


    /**
     * Used when a field is emptied: an empty value counts as acceptable, so any error and check
     * icon are cleared and the button is re-enabled when no other field shows an error.
     */
    fun resetFieldState(editText: EditText, inputLayout: TextInputLayout, drawable: Int) {
        // Passing 0 for the end drawable removes any check mark left by showFieldValid.
        editText.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, 0, 0, 0)

        // Restores the normal border according to current focus, replacing the error background.
        setLayoutFocusBorder(inputLayout, editText.hasFocus())

        inputLayout.error = null
        inputLayout.isErrorEnabled = false
        updateSubmitEnabled()
    }

    /**
     * Disables submit directly rather than through updateSubmitEnabled, because one error is
     * enough. The error background is applied whatever the focus.
     */
    fun showFieldError(
        inputLayout: TextInputLayout,
        errorMessage: String?,
        editText: EditText,
        drawable: Int
    ) {
        // Any single invalid field disables submission until no field shows an error.
        binding.submitButton.isEnabled = false

        inputLayout.error = errorMessage
        inputLayout.isErrorEnabled = true
        // This background stays until resetFieldState or showFieldValid replaces it through
        // setLayoutFocusBorder.
        inputLayout.background = resources.getDrawable(R.drawable.error_textinputlayout)
        editText.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, 0, 0, 0)

    }

    /**
     * Shows the network icon at the start and a check mark at the end, and re-enables the button
     * when no other field shows an error.
     */
    fun showFieldValid(editText: EditText, inputLayout: TextInputLayout, drawable: Int) {
        editText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            drawable,
            0,
            R.drawable.ic_registration_check,
            0
        )
        // Replaces any error background with the focus-dependent border.
        setLayoutFocusBorder(inputLayout, editText.hasFocus())

        inputLayout.error = null
        inputLayout.isErrorEnabled = false
        updateSubmitEnabled()
    }

    /**
     * Uses isErrorEnabled as the per-field error flag. For example, if the Facebook layout shows
     * an error and the Zalo field then becomes valid, the button stays disabled until Facebook is
     * reset or valid too.
     */
    private fun updateSubmitEnabled() {
        binding.submitButton.isEnabled = listOf(
            binding.firstInputLayout,
            binding.secondInputLayout,
            binding.thirdInputLayout,
            binding.fourthInputLayout
        ).none { it.isErrorEnabled }
    }
}
