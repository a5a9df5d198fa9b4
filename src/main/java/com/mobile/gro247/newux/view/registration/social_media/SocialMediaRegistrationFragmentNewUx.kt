package com.mobile.gro247.newux.view.registration.social_media

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.activityViewModels
import app.binding.FormInputBinding
import com.google.android.material.textfield.TextInputLayout
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseFragment
import com.mobile.gro247.model.promotion.StoreConfigItems
import com.mobile.gro247.newux.view.ClickDispatcher3
import com.mobile.gro247.newux.view.delivery_payment.fragment.MultiFocusListener
import com.mobile.gro247.newux.view.login.BindingClickListener
import com.mobile.gro247.newux.view.offers.banners.ViewFocusChangeListener
import com.mobile.gro247.newux.view.registration.MobileRegistrationActivityNewUx
import com.mobile.gro247.newux.view.registration.MultiFocusChangeListener
import com.mobile.gro247.newux.view.registration.RegistrationSuccessfulFragmentNewUx
import com.mobile.gro247.newux.viewmodel.registration.MobileRegistrationViewModel
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.setInputMaxLengthCompat
import com.mobile.gro247.utility.showShortToast
import com.mobile.gro247.utility.unbox.UnBoxPLPUtility

class SocialMediaRegistrationFragmentNewUx :
    BaseFragment() {

    lateinit var preferences: Preferences

    var storeConfigItems: StoreConfigItems? = null
    lateinit var binding: FormInputBinding
    private val viewModel: MobileRegistrationViewModel by activityViewModels()

    val validationNumber = UnBoxPLPUtility.validationNumber()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // preferences must be assigned before onCreate runs, or reading this lateinit throws; a
        // null config hides every social field below.
        storeConfigItems = preferences.storeConfigData
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FormInputBinding.inflate(inflater)
        return (binding.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as MobileRegistrationActivityNewUx).updateNetworkStatus()
        (activity as MobileRegistrationActivityNewUx).setChatButtonVisible(false)
        // The button starts enabled; showFieldError disables it and any reset or valid call
        // re-enables it, so its state follows whichever field was validated last rather than all
        // fields together.
        binding.submitButton.isEnabled = true


        binding.fourthInput.setInputMaxLengthCompat(255)
        // The WhatsApp field alone takes its length cap from UnBoxPLPUtility.validationNumber();
        // the other three accept up to 255 characters.
        binding.thirdInput.setInputMaxLengthCompat(validationNumber)
        binding.firstInput.setInputMaxLengthCompat(255)
        binding.secondInput.setInputMaxLengthCompat(255)

        // Only the social channels enabled in the store config are shown
        binding.fourthLayout.visibility = if (storeConfigItems?.zalo == true) VISIBLE else GONE
        binding.firstLayout.visibility =
            if (storeConfigItems?.facebook == true) VISIBLE else GONE
        binding.secondLayout.visibility = if (storeConfigItems?.line == true) VISIBLE else GONE
        binding.thirdLayout.visibility =
            if (storeConfigItems?.whatsapp == true) VISIBLE else GONE

        binding.fourthInput.onFocusChangeListener = MultiFocusListener(this, 2)
        binding.firstInput.setOnFocusChangeListener(MultiFocusChangeListener(this, 2))
        binding.thirdInput.setOnFocusChangeListener(ViewFocusChangeListener(this, 2))
        binding.secondInput.onFocusChangeListener = FocusChangeDispatcher(this, 0)

        binding.run {
            registrationScreenArrowKey.setOnClickListener(
                com.mobile.gro247.base.ClickDispatcher(
                    this@SocialMediaRegistrationFragmentNewUx, 18))

            noteText.setOnClickListener(ClickDispatcher3(this@SocialMediaRegistrationFragmentNewUx,22))

            submitButton.setOnClickListener(
                BindingClickListener(
                    this@SocialMediaRegistrationFragmentNewUx, this, 1
                )
            )
            thirdInput.addTextChangedListener(WhatsappTextWatcher(this@SocialMediaRegistrationFragmentNewUx))
            fourthInput.addTextChangedListener(ZaloTextWatcher(this@SocialMediaRegistrationFragmentNewUx))
            firstInput.addTextChangedListener(FacebookTextWatcher(this@SocialMediaRegistrationFragmentNewUx))
            secondInput.addTextChangedListener(LineTextWatcher(this@SocialMediaRegistrationFragmentNewUx))
        }

        // Both observers clear the loading state first so the spinner stops whether the request
        // fails or succeeds.
        viewModel.errorMessage.observe {
            viewModel.setLoading(false)
            showShortToast(activity as MobileRegistrationActivityNewUx, it)
        }
        viewModel.socialMedia.observe {
            viewModel.setLoading(false)
            // A response without an updated company is ignored apart from clearing the loading
            // state, so the user stays on this form with no message.
            val company = it?.data?.updateCompanySocial?.company
            if (company != null) {
              val SocialMediaSuccessFullFragment= RegistrationSuccessfulFragmentNewUx()
                (activity as? MobileRegistrationActivityNewUx)?.replaceFragment(SocialMediaSuccessFullFragment)
            }

        }

    }

    /**
     * Clears any error and restores the plain icon, choosing the border from the field's current
     * focus so a focused field keeps its highlight.
     */
    fun resetFieldState(inputField: EditText, layout: TextInputLayout, icon: Int) {
        inputField.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
        binding.submitButton.isEnabled = true
        if (!inputField.hasFocus()) {
            layout.background =
                resources.getDrawable(R.drawable.grey_round_border_newux)
        } else {
            layout.background =
                resources.getDrawable(R.drawable.onfocus_round_border_newux)
        }

        layout.error = null
        layout.isErrorEnabled = false

    }

    /**
     * Only swaps the border; error text and icons are left as they are, so calling this on a field
     * showing an error replaces the error background while the message stays.
     */
    fun setFocusBorder(layout: TextInputLayout, hasFocus: Boolean) {
        if (!hasFocus) {
            layout.background =
                resources.getDrawable(R.drawable.grey_round_border_newux)
        } else {
            layout.background =
                resources.getDrawable(R.drawable.onfocus_round_border_newux)
        }

    }

    /**
     * Disables submit, so one invalid field blocks sending until that or another field is reset or
     * marked valid.
     */
    fun showFieldError(
        layout: TextInputLayout,
        error: String,
        inputField: EditText,
        icon: Int
    ) {
        binding.submitButton.isEnabled = false
        layout.error = error
        layout.isErrorEnabled = true
        layout.background =
            resources.getDrawable(R.drawable.error_textinputlayout)
        inputField.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)

    }

    /**
     * Same as resetFieldState but adds a check mark at the end of the field.
     */
    fun showFieldValid(inputField: EditText, layout: TextInputLayout, icon: Int) {
        binding.submitButton.isEnabled = true
        inputField.setCompoundDrawablesRelativeWithIntrinsicBounds(
            icon, 0, R.drawable.ic_registration_check, 0
        )
        if (!inputField.hasFocus()) {
            layout.background =
                resources.getDrawable(R.drawable.grey_round_border_newux)
        } else {
            layout.background =
                resources.getDrawable(R.drawable.onfocus_round_border_newux)
        }

        layout.error = null
        layout.isErrorEnabled = false
    }
}
