package com.mobile.gro247.newux.view.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import app.binding.BasicInfoRegistrationBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseFragment
import com.mobile.gro247.newux.view.ClickDispatcher3
import com.mobile.gro247.newux.viewmodel.registration.MobileRegistrationViewModel
import com.mobile.gro247.utility.gone
import com.mobile.gro247.utility.preferences.Preferences

/**
 * The TR market's basic info step: name, owner or manager, shop and e-mail; "continue" needs the
 * terms and the privacy notice accepted, and a created customer goes on to the shop type step.
 */
class BasicInfoRegistrationFragmentTrNewUx : BaseFragment() {

    lateinit var binding: BasicInfoRegistrationBinding

    val viewModel: MobileRegistrationViewModel by activityViewModels()

    val registrationViewModel get() = viewModel

    lateinit var preferences: Preferences

    var isFormValid = false

    companion object {
        fun initObservers(fragment: BasicInfoRegistrationFragmentTrNewUx) = fragment.initObservers()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        preferences = Preferences(requireContext())
        binding = BasicInfoRegistrationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.privacyCheckBox.setOnCheckedChangeListener { _, _ -> updateContinueButton() }
        binding.termsCheckBox.setOnCheckedChangeListener { _, _ -> updateContinueButton() }
        binding.inputName.onFocusChangeListener = NameFacebookFocusListener(this, 0)
        binding.inputShop.onFocusChangeListener = ShopWhatsappFocusListener(this, 0)
        binding.inputEmail.onFocusChangeListener = MultiCaseFocusListener(this, 0)
        binding.btnNext.setOnClickListener(ClickDispatcher3(this, 17))
        initObservers()
        updateContinueButton()
    }

    fun initObservers() {
        observe(viewModel.createCustomerResponse) { it?.let { response -> createCustomerHandler(viewModel, response) } }
        observe(viewModel.errorMessage) { errorMessageHandler(viewModel, it) }
    }

    @JvmName("registrationViewModel")
    fun getViewModel() = viewModel

    /** Each field's check starts with no error shown. */
    fun clearErrors() = listOf(binding.firstNameError, binding.shopError, binding.emailError).forEach { it.gone() }

    /** A field in error: the error border and the given end icon. */
    fun setInputError(layout: ConstraintLayout, editText: EditText, icon: Int) {
        layout.background = resources.getDrawable(R.drawable.texterror_round_border_newux)
        editText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, icon, 0)
    }

    /** A valid field: the focus border and the given end icon. */
    fun setInputValid(layout: ConstraintLayout, editText: EditText, icon: Int) {
        layout.background = resources.getDrawable(R.drawable.onfocus_round_border_newux)
        editText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, icon, 0)
    }

    /** After a call-back ticket is filed: the call-back form in its sent state, as the other steps show it. */
    fun navigateNext(isSubmitted: Boolean) = showRequestCallback(isSubmitted)

    /** A legal notice opened from the consent text: the continue button is checked again. */
    fun onLegalLinkClicked() = updateContinueButton()

    /** Continue needs both the terms and the privacy notice accepted. */
    fun updateContinueButton() {
        binding.btnNext.isEnabled = binding.termsCheckBox.isChecked && binding.privacyCheckBox.isChecked
    }

    /** A focused field gets the highlighted border; leaving it hides its error. */
    fun applyFocusBorder(parent: ConstraintLayout, error: TextView, hasFocus: Boolean) {
        parent.background = resources.getDrawable(
            if (hasFocus) R.drawable.onfocus_round_border_newux else R.drawable.grey_round_border_newux)
        if (!hasFocus) error.visibility = View.GONE
    }
}
