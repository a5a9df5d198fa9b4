/*
 * Collects optional social-media contacts (Zalo, Facebook, WhatsApp, Line) as one step of the
 * mobile registration wizard, and sends them through the activity-scoped
 * MobileRegistrationViewModel. The store config read in onCreate decides which of the four input
 * rows are visible and which ones submit() checks, so it must be loaded before the view is set up.
 * submit() marks each bad field with showFieldError. Only when nothing failed does it either skip
 * straight to the success screen or start the update call, after which the socialMedia observer
 * moves to the success screen once the response carries a company. showFieldError turns submit
 * off, and showFieldValid and resetFieldState turn it back on through updateSubmitEnabled once no
 * layout shows an error.
 */
package com.mobile.gro247.newux.view.registration.social_media

import android.os.Bundle
import android.util.Patterns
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
import com.mobile.gro247.newux.view.registration.MobileRegistrationActivityNewUx
import com.mobile.gro247.newux.view.registration.FinishLaterBottomSheetFragment
import com.mobile.gro247.newux.view.registration.RegistrationSuccessfulFragmentNewUx
import com.mobile.gro247.newux.viewmodel.registration.MobileRegistrationViewModel
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.setInputMaxLengthCompat
import com.mobile.gro247.utility.showToast
import com.mobile.gro247.utility.unbox.UnBoxPLPUtility
import javax.inject.Inject

class SocialMediaRegistrationFragmentNewUx :
    BaseFragment() {

    @Inject
    lateinit var preferences: Preferences

    /**
     * Null when preferences hold no store config; then every row stays hidden and every channel
     * counts as disabled in submit().
     */
    var storeConfigItems: StoreConfigItems? = null
    lateinit var binding: FormInputBinding
    /**
     * Shared with the host activity and so with the other wizard steps, which is why onViewCreated
     * replaces the error flow instead of reusing it.
     */
    val viewModel: MobileRegistrationViewModel by activityViewModels()

    /**
     * Read once when the fragment is constructed. It is both the max length of thirdInput and the
     * exact length a phone number must have in submit().
     */
    val validationNumber = UnBoxPLPUtility.validationNumber()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onViewCreated and submit() both read this, so it has to be set here, before the view
        // exists.
        storeConfigItems = preferences.storeConfigData
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FormInputBinding.inflate(inflater)
        return (binding.root)
    }

    /**
     * Hard-casts the activity to MobileRegistrationActivityNewUx, so this fragment must be hosted
     * by that activity or it throws ClassCastException.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as MobileRegistrationActivityNewUx).updateNetworkStatus()
        (activity as MobileRegistrationActivityNewUx).setChatButtonVisible(false)
        // Submit starts enabled and is turned off only while some field shows an error.
        binding.submitButton.isEnabled = true


        binding.fourthInput.setInputMaxLengthCompat(255)
        // thirdInput drives the WhatsApp border (see its focus listener) and is capped at
        // validationNumber, the exact length submit() requires for a WhatsApp number; the other
        // fields allow up to 255 characters.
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

        // Focus changes only swap the border drawable and leave the error text alone, so an error
        // border set by showFieldError is replaced by a plain one as soon as focus moves.
        binding.fourthInput.setOnFocusChangeListener { _, hasFocus -> setFocusBorder(binding.tlZolo, hasFocus) }
        binding.firstInput.setOnFocusChangeListener { _, hasFocus -> setFocusBorder(binding.tlFacebook, hasFocus) }
        binding.thirdInput.setOnFocusChangeListener { _, hasFocus -> setFocusBorder(binding.tlWhatsapp, hasFocus) }
        binding.secondInput.setOnFocusChangeListener { _, hasFocus -> setFocusBorder(binding.tlLineNumber, hasFocus) }

        binding.run {
            registrationScreenArrowKey.setOnClickListener { showFinishLater() }

            noteText.setOnClickListener { showFinishLater() }

            submitButton.setOnClickListener { submit() }
            thirdInput.addTextChangedListener(WhatsappTextWatcher(this@SocialMediaRegistrationFragmentNewUx))
            fourthInput.addTextChangedListener(ZaloTextWatcher(this@SocialMediaRegistrationFragmentNewUx))
            firstInput.addTextChangedListener(FacebookTextWatcher(this@SocialMediaRegistrationFragmentNewUx))
            secondInput.addTextChangedListener(LineTextWatcher(this@SocialMediaRegistrationFragmentNewUx))
        }

        // Both observers clear the loading state first so the spinner stops whether the request
        // fails or succeeds. The wizard's error flow was collected by an earlier step (basic info),
        // so this step takes a fresh one.
        viewModel.errorMessage = EventFlow()
        observe(viewModel.errorMessage) {
            viewModel.setLoading(false)
            showToast(activity as MobileRegistrationActivityNewUx, it)
        }
        // Navigates only when the response holds updateCompanySocial.company; a null response or
        // company clears loading and leaves the user on this step.
        observe(viewModel.socialMedia) {
            viewModel.setLoading(false)
            val company = it?.data?.updateCompanySocial?.company
            if (company != null) {
              val SocialMediaSuccessFullFragment= RegistrationSuccessfulFragmentNewUx()
                (activity as? MobileRegistrationActivityNewUx)?.replaceFragment(SocialMediaSuccessFullFragment)
            }

        }

    }

    private fun showFinishLater() {
        val dialog = FinishLaterBottomSheetFragment().apply {
            // The bottom sheet receives this step's identifier under the key
            // "finish_later_step_identifier".
            arguments = Bundle().apply { putInt("finish_later_step_identifier", 2005) }
        }
        dialog.show(requireActivity().supportFragmentManager, dialog.tag)
    }

    /**
     * Each enabled channel starts valid. It becomes invalid either when left empty, with no error
     * shown, or when its trimmed text fails that channel's rule, which shows an error and sets
     * hasError. Disabled channels start false and are never checked.
     */
    private fun submit() {

            var isZaloValid = storeConfigItems?.zalo == true
            var isFacebookValid = storeConfigItems?.facebook == true
            var isWhatsappValid = storeConfigItems?.whatsapp == true
            var isLineValid = storeConfigItems?.line == true
            var hasError = false

            if (storeConfigItems?.zalo == true) {
                if (binding.etZolo.text.toString().trim().isNotEmpty()) {
                    // A value counts as a phone number only if Patterns.PHONE matches and its
                    // length equals validationNumber exactly; anything else falls through to the
                    // user-name check below.
                    if (!Patterns.PHONE.matcher(binding.etZolo.text.toString().trim()).matches() ||
                        binding.etZolo.text.toString().trim().length != validationNumber
                    ) {
                        // Not a phone number: accept an alphanumeric user name longer than 5 characters
                        val userName = binding.etZolo.text.toString().trim()
                        // For example, "abc123" (6 characters) passes as a user name and "abc12"
                        // (5) fails. A digits-only value whose length differs from
                        // validationNumber also passes here, because it is alphanumeric and longer
                        // than 5 characters.
                        if (!Regex("[A-Za-z0-9]+").matches(userName) ||
                            binding.etZolo.text.toString().trim().length <= 5
                        ) {
                            showFieldError(
                                binding.tlZolo,
                                getString(R.string.social_media_zolo_error),
                                binding.etZolo,
                                R.drawable.ic_zalo
                            )
                            hasError = true
                            isZaloValid = false
                        } else {
                            isZaloValid = true
                        }
                    } else {
                        isZaloValid = true
                    }
                } else {
                    isZaloValid = false
                }
            }

            if (storeConfigItems?.facebook == true) {
                if (binding.etFacebook.text.toString().trim().isNotEmpty()) {
                    // Facebook accepts only an email address, so a phone number here is an error.
                    if (Patterns.EMAIL_ADDRESS.matcher(binding.etFacebook.text.toString().trim()).matches()) {
                        isFacebookValid = true
                    } else {
                        showFieldError(
                            binding.tlFacebook,
                            getString(R.string.social_media_facebook_error),
                            binding.etFacebook,
                            R.drawable.ic_facebook
                        )
                        hasError = true
                        isFacebookValid = false
                    }
                } else {
                    isFacebookValid = false
                }
            }

            if (storeConfigItems?.whatsapp == true) {
                if (binding.etWhatsapp.text.toString().trim().isNotEmpty()) {
                    // WhatsApp must be a phone number of exactly validationNumber characters, with
                    // no user-name fallback.
                    if (Patterns.PHONE.matcher(binding.etWhatsapp.text.toString().trim()).matches() &&
                        binding.etWhatsapp.text.toString().trim().length == validationNumber
                    ) {
                        isWhatsappValid = true
                    } else {
                        showFieldError(
                            binding.tlWhatsapp,
                            getString(R.string.social_media_whatsapp_error),
                            binding.etWhatsapp,
                            R.drawable.ic_whatsapp
                        )
                        hasError = true
                        isWhatsappValid = false
                    }
                } else {
                    isWhatsappValid = false
                }
            }

            if (storeConfigItems?.line == true) {
                if (binding.etLineNumber.text.toString().trim().isNotEmpty()) {
                    // Line accepts either an email address or a phone number of exactly
                    // validationNumber characters.
                    if (!Patterns.EMAIL_ADDRESS.matcher(binding.etLineNumber.text.toString().trim()).matches()) {
                        if (!Patterns.PHONE.matcher(binding.etLineNumber.text.toString().trim()).matches() ||
                            binding.etLineNumber.text.toString().trim().length != validationNumber
                        ) {
                            showFieldError(
                                binding.tlLineNumber,
                                getString(R.string.social_media_line_error),
                                binding.etLineNumber,
                                R.drawable.ic_social_line
                            )
                            hasError = true
                            isLineValid = false
                        } else {
                            isLineValid = true
                        }
                    } else {
                        isLineValid = true
                    }
                } else {
                    isLineValid = false
                }
            }

            // This branch runs when every enabled field is empty, when no channel is enabled, or
            // when storeConfigItems is null. Nothing is sent, and the wizard goes straight to the
            // success screen.
            if (!isZaloValid && !isFacebookValid && !isWhatsappValid && !isLineValid && !hasError) {
                val registrationSuccessFragment = RegistrationSuccessfulFragmentNewUx()
                val registrationActivity: MobileRegistrationActivityNewUx? =
                    activity as MobileRegistrationActivityNewUx?
                registrationActivity?.replaceFragment(
                    registrationSuccessFragment
                )
            } else if (!hasError) {
                // Sends all four trimmed texts, including those of hidden rows, and the spinner is
                // cleared by the socialMedia or errorMessage observer. When hasError is set,
                // neither branch runs and the user stays on this step with the errors shown.
                viewModel.setLoading(true)
                viewModel.updateSocialMedia(
                    binding.etZolo.text.toString().trim(),
                    binding.etWhatsapp.text.toString().trim(),
                    binding.etFacebook.text.toString().trim(),
                    binding.etLineNumber.text.toString().trim()
                )
            }
    }

    /**
     * Clears the field's error and restores the icon without the check mark. It then picks the
     * border from the current focus and re-evaluates whether submit may be enabled.
     */
    fun resetFieldState(inputField: EditText, layout: TextInputLayout, icon: Int) {
        inputField.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
        if (!inputField.hasFocus()) {
            layout.background =
                resources.getDrawable(R.drawable.grey_round_border_newux)
        } else {
            layout.background =
                resources.getDrawable(R.drawable.onfocus_round_border_newux)
        }

        layout.error = null
        layout.isErrorEnabled = false
        updateSubmitEnabled()
    }

    /**
     * Chooses the focused or unfocused border and is used by every input's focus listener.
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
     * Disables submit, so one invalid field blocks sending until no field shows an error.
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
        // The icon is reset without the check mark that showFieldValid adds.
        inputField.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)

    }

    /**
     * Adds the check mark at the end of the field next to the channel icon, clears the error, and
     * re-enables submit only if no other layout is still in error.
     */
    fun showFieldValid(inputField: EditText, layout: TextInputLayout, icon: Int) {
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
        updateSubmitEnabled()
    }

    /**
     * Enabled only when none of the four layouts has its error enabled. For example, after
     * Facebook and WhatsApp both fail, calling showFieldValid for Facebook still leaves submit off
     * until WhatsApp's error is cleared.
     */
    private fun updateSubmitEnabled() {
        binding.submitButton.isEnabled = listOf(
            binding.tlZolo,
            binding.tlFacebook,
            binding.tlWhatsapp,
            binding.tlLineNumber
        ).none { it.isErrorEnabled }
    }
}
