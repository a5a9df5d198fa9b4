/*
 * Collects the owner's name, e-mail and shop name for the mobile number kept in shared
 * preferences, and moves to the shop type step once the customer is created. Focus listeners
 * redraw each field's border and error, then call updateSubmitState, which keeps Next enabled only
 * while the form is valid. Next stores the shop name on the shared view model, starts loading and
 * sends the basic info. The created-customer and error observers both stop loading.
 */
package com.mobile.gro247.newux.view.registration

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import app.binding.BasicInfoRegistrationBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseFragment
import com.mobile.gro247.newux.view.loginpassword.LoginPasswordFocusListener
import com.mobile.gro247.newux.viewmodel.registration.MobileRegistrationViewModel
import com.mobile.gro247.utility.AddressUtils
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.utility.setVisible
import com.mobile.gro247.utility.showFragmentToast

/**
 * The first step of MobileRegistrationActivityNewUx: the owner's name, e-mail and shop name for
 * the number verified at login; it shares the activity's registration view model.
 */
class BasicInfoRegistrationFragmentNewUx : BaseFragment() {

    /**
     * Set in onCreateView; any use before that throws.
     */
    lateinit var binding: BasicInfoRegistrationBinding

    /**
     * Scoped to the activity, so companyName set here stays readable by the later steps.
     */
    val viewModel: MobileRegistrationViewModel by activityViewModels()

    /**
     * Only read here, by updateSubmitState; starting false keeps Next disabled until the terms box
     * reports a check.
     */
    var isCheckboxChecked = false

    companion object {
        /** Sends the basic info for the number verified at login. */
        fun onSubmitClick(fragment: BasicInfoRegistrationFragmentNewUx) = with(fragment) {
            // Stored before the request so it is on the view model whatever the answer.
            viewModel.companyName = binding.shopEdit.text.toString().trim()
            // Either observer below turns this off again, on success or on error.
            viewModel.setLoading(true)
            viewModel.performBasicInfoOperation(
                binding.etName.text.toString().trim(),
                "${viewModel.sharedPreferences.mobileNumber}",
                binding.emailEdit.text.toString().trim(),
                binding.shopEdit.text.toString().trim()
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BasicInfoRegistrationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.termsCheckBox.setOnCheckedChangeListener(BasicInfoCheckedChangeListener(this))
        binding.etName.onFocusChangeListener = BasicInfoNameFocusListener(this)
        binding.emailEdit.onFocusChangeListener = LoginPasswordFocusListener(this, 2)
        binding.shopEdit.setOnFocusChangeListener { _, hasFocus ->
            handleFieldFocus(binding.inputLayoutShop, binding.shopEdit.text.toString(), binding.shopError, hasFocus)
        }
        binding.btnNext.setOnClickListener { onSubmitClick(this) }
        // A non-null response with an empty token stops the spinner but keeps the user on this
        // step.
        observe(viewModel.createCustomerResponse) { response ->
            viewModel.setLoading(false)
            if (response != null && response.data.data.token.isNotEmpty())
                (activity as MobileRegistrationActivityNewUx?)?.replaceFragment(ShopTypeRegistrationFragmentNewUx())
        }
        // A refused sign-up (e.g. a taken e-mail) stops the spinner and shows the server's message.
        observe(viewModel.errorMessage) {
            viewModel.setLoading(false)
            showFragmentToast(it)
        }
        // Runs once with the restored or empty fields; with an empty name, Next starts disabled.
        updateSubmitState()
    }

    /** Next needs a name without special characters, a shop name and the accepted terms. */
    fun updateSubmitState() {
        val name = binding.etName.text.toString()
        // Example: name "Ann", shop "Corner", terms checked, and no pattern match in "Ann" gives
        // enabled; a name of only spaces counts as blank and disables it.
        binding.btnNext.isEnabled = name.isNotBlank() && !AddressUtils.specialCharPattern.matcher(name).find()
                && binding.shopEdit.text.isNotBlank() && isCheckboxChecked
    }

    fun updateFieldBackground(layout: ConstraintLayout, text: String, errorField: TextView, hasFocus: Boolean) {
        if (!hasFocus) {
            // The special-character error is checked only when the field loses focus, so it
            // updates after the user leaves the field, not while typing.
            if (AddressUtils.specialCharPattern.matcher(text).find()) errorField.setVisible() else errorField.setGone()
            layout.background = resources.getDrawable(R.drawable.grey_round_border_newux)
        } else {
            layout.background = resources.getDrawable(R.drawable.onfocus_round_border_newux)
        }
        updateSubmitState()
    }

    fun handleFieldFocus(layout: ConstraintLayout, text: String, errorField: TextView, hasFocus: Boolean) {
        // Leaving an empty field shows its error; focusing it, or leaving it with text, hides the
        // error.
        if (!hasFocus && TextUtils.isEmpty(text)) errorField.setVisible() else errorField.setGone()
        layout.background = resources.getDrawable(
            if (hasFocus) R.drawable.onfocus_round_border_newux else R.drawable.grey_round_border_newux)
        updateSubmitState()
    }
}
