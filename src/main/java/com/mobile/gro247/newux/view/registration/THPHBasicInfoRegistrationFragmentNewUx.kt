/*
 * Runs the first registration step, where a retailer enters a name, a shop name and an email the
 * next button does not require, then accepts the terms. Text watchers and focus listeners restyle
 * each field and call updateSubmitState, which enables the next button; the button hands off to
 * initiateSignUp. State lives in the activity-scoped MobileRegistrationViewModel, and the fragment
 * observes its events to show legal text, email availability, errors and the create-customer
 * result. That result saves the user to Preferences and replaces this step with the next fragment.
 * The footer's legal links choose between a versioned CMS block and the plain terms or policy
 * calls, and cmsBlockPage carries that choice from the click to the CMS observer.
 */
package com.mobile.gro247.newux.view.registration

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.fragment.app.activityViewModels

import app.binding.LayoutThPhBasicInfoRegistrationNewUxBinding

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseActivity
import com.mobile.gro247.base.BaseFragment
import com.mobile.gro247.model.freshdesk.FreshdeskRequest
import com.mobile.gro247.model.promotion.PrivacyPolicy
import com.mobile.gro247.model.promotion.StoreConfigItems
import com.mobile.gro247.newux.view.ClickDispatcher3
import com.mobile.gro247.newux.viewmodel.registration.MobileRegistrationViewModel
import com.mobile.gro247.utility.AppUtils
import com.mobile.gro247.utility.AddressUtils.specialCharPattern
import com.mobile.gro247.utility.afterTextChanged
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.utility.setVisible
import com.mobile.gro247.utility.showFragmentToast
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.components.RequestCallbackComponent
import com.mobile.gro247.view.login.LegalContentFragment

/**
 * Implements two listener interfaces so the legal dialogs can report back; both callbacks write
 * the same two view-model flags.
 */
class THPHBasicInfoRegistrationFragmentNewUx : BaseFragment(), LegalContentFragment.ResultListener,
    LegalContentFragmentNew.AcceptListener {
    /**
     * Scoped to the host activity, so flags such as isCompanyAdded and values such as firstName
     * are kept in the activity's scope rather than this fragment's.
     */
    val viewModel by activityViewModels<MobileRegistrationViewModel>()
    lateinit var binding: LayoutThPhBasicInfoRegistrationNewUxBinding
    lateinit var preferences: Preferences
    /**
     * Handed to LegalContentFragmentNew.setAcceptListener inside the CMS observer.
     */
    val self = this
    var placeholder = ""
    /**
     * Page name of a pending CMS block request, either "terms_conditions" or "privacy_policy".
     * Empty means no link click is waiting, so the CMS observer ignores events.
     */
    private var cmsBlockPage = ""
    /**
     * Guards the request-callback observers so a second tap does not register them again.
     */
    private var callbackObserved = false

    /**
     * Flags only go from false to true here, so a later false does not clear a page that was
     * already accepted. For example, terms reported true and then false leaves isCompanyAdded
     * true. Any other page name is ignored.
     */
    override fun onSelected(selected: Boolean, pageName: String) {
        if(pageName == "terms_conditions" && !viewModel.isCompanyAdded){
            viewModel.isCompanyAdded = selected
        }else if (pageName == "privacy_policy" && !viewModel.isAddressSaved){
            viewModel.isAddressSaved = selected
        }
    }

    /**
     * Applies the same rule as onSelected for the CMS-backed dialog, which reports here after
     * receiving self as its accept listener.
     */
    override fun onAccepted(accepted: Boolean, pageName: String) {
        if(pageName == "terms_conditions" && !viewModel.isCompanyAdded){
            viewModel.isCompanyAdded = accepted
        }else if (pageName == "privacy_policy" && !viewModel.isAddressSaved){
            viewModel.isAddressSaved = accepted
        }
    }


    companion object {
       const val defaultIndex = 0

        /** The close icon's navigation, to the questionnaire. */
        fun navOrdersTHPHBasicInfoReg(fragment: THPHBasicInfoRegistrationFragmentNewUx) =
            fragment.targetActivity(QuestionnaireDialogActivity::class.java)
    }

    /**
     * Preferences is built before the view exists because the observers and footer link handlers
     * created in onViewCreated read it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preferences = Preferences(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent and not attached; the fragment manager adds the returned root
        // to the container.
        binding = LayoutThPhBasicInfoRegistrationNewUxBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onPause() {
        // While paused, the whole form is hidden from accessibility services, so a screen reader
        // does not walk into it behind whatever is shown over it.
        binding.root.importantForAccessibility =  View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        super.onPause()
    }

    override fun onResume() {
        // Undoes the onPause hiding and moves accessibility focus back to the form root, so the
        // reader resumes here.
        binding.root.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        binding.root.performAccessibilityAction(AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS, null)
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Spoken on every start, so returning to this step announces its heading again.
        binding.root.announceForAccessibility(getString(R.string.know_you_better))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MobileRegistrationActivityNewUx).updateNetworkStatus()

        if ("viup".equals("ph", ignoreCase = true)) {
            binding.tvStep1.text = getString(R.string.registration_step_1_of_2)
        }

        // Runs after each edit, calling updateSubmitState first and then styling the field.
        // Non-blank text with no specialCharPattern match gets the valid border and check icon. A
        // match removes the icon and shows the numerals message. Blank text gets the grey border
        // and the empty-name message.
        binding.inputName.addTextChangedListener(afterTextChanged {
            defaultIndex
            updateSubmitState()
            val layoutInputName = binding.inputLayoutName
            val text = binding.inputName
            val nameError = binding.firstNameError
            if (!viewModel.isBlank(text.text.toString())) {
                // updateSubmitState checks the same pattern, so any name showing this error also
                // keeps the next button disabled.
                if (!specialCharPattern.matcher(text.text.toString()).find()) {
                    applyValidStyle(
                        layoutInputName, text, R.drawable.ic_registration_check
                    )
                    setGone(nameError)
                } else {
                    text.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    nameError.text = "" + getString(R.string.numerals_are_not_allowed)
                    setVisible(nameError)
                }
            } else {
                layoutInputName.background = resources.getDrawable(R.drawable.grey_round_border_newux)
                text.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                nameError.text = "" + getString(R.string.first_name_empty_error)
                setVisible(nameError)
            }
        })

        // The shop name only has to be non-blank; unlike the name, its characters are not checked.
        binding.inputShop.addTextChangedListener(afterTextChanged {
            defaultIndex
            updateSubmitState()
            val layoutInputShop = binding.inputLayoutShop
            val text = binding.inputShop
            val shopError = binding.shopError
            if (!viewModel.isBlank(text.text.toString())) {
                applyValidStyle(
                    layoutInputShop,
                    text,
                    R.drawable.ic_registration_check
                )
                setGone(shopError)
            } else {
                text.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                shopError.text = getString(R.string.shop_name_cannot_be_empty)
                setVisible(shopError)
            }
        })

        // Empty text hides the error and adds no check icon. Only non-empty text that fails
        // isValidEmail shows an error. The next button does not depend on this field.
        binding.inputEmail.addTextChangedListener(afterTextChanged {
            defaultIndex
            updateSubmitState()
            val layoutInputEmail = binding.inputLayoutEmail
            val text = binding.inputEmail
            val email = binding.inputEmail.text.toString()
            if (email.isNotEmpty() && !viewModel.isValidEmail(email)) {
                text.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                if("viup".equals("ph", ignoreCase = true)){
                    binding.emailError.text = getString(R.string.valid_email_error)
                } else {
                    binding.emailError.text = getString(R.string.invalid_e_mail_id_error)
                }
                setVisible(binding.emailError)
            } else {
                if (email.isNotEmpty()){
                    applyValidStyle(
                        layoutInputEmail,
                        text,
                        R.drawable.ic_registration_check
                    )
                }
                setGone(binding.emailError)
            }
        })

        // Focus changes only restyle the border; updateFieldBackground decides what each state
        // shows.
        binding.inputName.setOnFocusChangeListener { _, hasFocus ->
            updateFieldBackground(binding.inputLayoutName, binding.inputName.text.toString(), binding.firstNameError, hasFocus)
        }

        binding.inputShop.setOnFocusChangeListener { _, hasFocus ->
            updateFieldBackground(binding.inputLayoutShop, binding.inputShop.text.toString(), binding.shopError, hasFocus)
        }

        binding.inputEmail.setOnFocusChangeListener { _, hasFocus ->
            updateFieldBackground(binding.inputLayoutEmail, binding.inputEmail.text.toString(), binding.emailError, hasFocus)
        }

        // Clears the loading state set before a request and shows the error message as a toast.
        viewModel.errorMessage.observe {
            viewModel.setLoading(false)
            showFragmentToast(it)
        }

        // Fires for CMS blocks requested from either footer link. cmsBlockPage tells which page
        // was asked for, and it is cleared before the dialog opens, so a later emission with no
        // click behind it opens nothing.
        viewModel.cmsBlockEvents.observe { cmsBlock ->
            if (cmsBlockPage.isNotEmpty()) {
                viewModel.setLoading(false)
                val legalContentFragmentNew = LegalContentFragmentNew
                    .newInstance(cmsBlock, false, cmsBlockPage)
                cmsBlockPage = ""
                legalContentFragmentNew.setAcceptListener(self)
                legalContentFragmentNew.show(requireActivity().supportFragmentManager, "T&C")
            }
        }

        // Fallback for the terms link when policy consent is off. The dialog gets the page name
        // "terms_conditions", which onSelected checks.
        viewModel.termsConditionEvent.observe { terms ->
            viewModel.setLoading(false)
            val fragment = LegalContentFragment
                .newInstance(terms, "terms_conditions")
            fragment.show(requireActivity().supportFragmentManager, "T&C")
        }

        // Fallback for the privacy link. The dialog gets the page name "privacy_policy" but is
        // shown under the "privacy" tag.
        viewModel.policyTermsEvent.observe { terms ->
            viewModel.setLoading(false)
            val fragment = LegalContentFragment
                .newInstance(terms, "privacy_policy")
            fragment.show(requireActivity().supportFragmentManager, "privacy")
        }


        viewModel.emailAvailabilityResult.observe {
            viewModel.setLoading(false)
            println("EmailAvailabity-Response::::::$it")
           if(it.data.isEmailAvailable?.is_email_available != true) {
               if(binding.inputEmail.text.toString().split(".")[1].length<2){
                       binding.emailError.setText(R.string.invalid_e_mail_id_error)
                       setVisible(binding.emailError)

               }else{
                   binding.emailError.setText(R.string.existing_email_error)
                   setVisible(binding.emailError)
               }
           }
        }

        // A non-empty token means the account exists. The email and password are read from the
        // inputs at this moment and stored with fixed values. The first name then comes from the
        // view model before the next step replaces this one.
        viewModel.createCustomerResponse.observe { response ->
            viewModel.setLoading(false)
            if (response.data.data.token.isNotEmpty()) {
                preferences.saveUserDetails(
                    binding.inputEmail.text.toString(),
                    binding.inputPassword.text.toString(),
                    "0",
                    "2",
                    "Retailer"
                )
                preferences.saveUserFirstName(viewModel.firstName)

                if("viup".equals("ph", ignoreCase = true)){
                    val bundle = Bundle()
                    bundle.putString("comingFrom", "RegistrationType")
                    val phAddressRegistrationFragmentNewUx = PHAddressRegistrationFragmentNewUx()
                    phAddressRegistrationFragmentNewUx.arguments = bundle
                    (activity as MobileRegistrationActivityNewUx?)?.replaceFragment(
                        phAddressRegistrationFragmentNewUx
                    )
                }else {
                    (activity as MobileRegistrationActivityNewUx?)?.replaceFragment(
                        ShopTypeRegistrationFragmentNewUx())
                }
            }
        }

        val descriptionText = if ("viup".equals("ph", ignoreCase = true)){
            getString(R.string.privacy_policy_msg)
        } else {
            getString(R.string.i_have_read_and_agreed_to_the)
        }
        // The footer text is four pieces joined in order: the description, the terms link text
        // (signup_content2), a connector (signup_content3) and the privacy link text
        // (signup_content4). Both span ranges below depend on this order, so changing the strings
        // or their order means recomputing both.
        val fullTandCText = descriptionText + getString(R.string.signup_content2) + getString(
            R.string.signup_content3
        ) + getString(R.string.signup_content4)
        val spannableString = SpannableString(fullTandCText)
        // The terms span runs from descriptionText.length to just before signup_content3. With
        // consent enabled in the stored config, cmsBlockPage is set before the fetch so the CMS
        // observer knows which dialog to open. Otherwise the plain terms call answers through
        // termsConditionEvent.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                viewModel.setLoading(true)
                val storeConfigItem: StoreConfigItems? = preferences.getStoreConfigData()
                if(storeConfigItem!=null && storeConfigItem.isPolicyConsetEnabled){
                    cmsBlockPage = "terms_conditions"
                    viewModel.fetchCmcBlock(storeConfigItem.policyConsentAgreementVersion)
                }else{
                    viewModel.getTermsCondition(identifier = "terms-and-conditions")
                }

            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Sets the link color; super still applies the default ClickableSpan styling, such
                // as the underline.
                ds.color = ContextCompat.getColor(requireActivity(), R.color.new_colorPrimary)
            }
        }, descriptionText.length,
            descriptionText.length + getString(R.string.signup_content2).length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        // Range for the privacy link, made end-exclusive by until with one added. With lengths 10,
        // 5, 3 and 7 it is 18 until 26, so first is 18 and last is 25. That is the string's end,
        // so the span covers exactly signup_content4.
        val privacyPolicy = (
            descriptionText.length+ getString(R.string.signup_content2).length+ getString(
                R.string.signup_content3
            ).length) until (
            descriptionText.length + getString(R.string.signup_content2).length+ getString(
                R.string.signup_content3
            ).length+ getString(
                R.string.signup_content4
            ).length+1
        )
        // Reads the first privacyPolicyConsent entry. When that entry is enabled, its version
        // selects the CMS block and cmsBlockPage marks the request as privacy. Otherwise
        // getPrivacyPolicy answers through policyTermsEvent.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                viewModel.setLoading(true)
                val storeConfigItem: StoreConfigItems? = preferences.getStoreConfigData()
                val privacyData: List<PrivacyPolicy>? =
                    storeConfigItem?.privacyPolicyConsent
                if(privacyData != null && privacyData.isNotEmpty() && privacyData.firstOrNull()?.isEnable!!){
                    cmsBlockPage = "privacy_policy"
                    viewModel.fetchCmcBlock(privacyData.firstOrNull()?.version!!)
                }else{
                    viewModel.getPrivacyPolicy()
                }

            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(requireActivity(), R.color.new_colorPrimary)
            }
        }, privacyPolicy.first, privacyPolicy.last, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)


        // LinkMovementMethod routes taps to each ClickableSpan's onClick. The compat call exposes
        // the spans to accessibility services as actions.
        binding.contentFooter.movementMethod = LinkMovementMethod()
        binding.contentFooter.text = spannableString
        binding.contentFooter.linksClickable = true
        ViewCompat.enableAccessibleClickableSpanSupport(binding.contentFooter)

        binding.apply {
            // "Finish later" opens the same callback dialog by clicking the request-callback view.
            tvIWantToFinishLater.setOnClickListener {
                binding.requestCallback.performClick()
            }

            closeIcon.setOnClickListener {
                targetActivity(QuestionnaireDialogActivity::class.java)
            }

            // Checking and unchecking both re-run the enable check, since the checkbox is one of
            // its conditions.
            checkBox.setOnCheckedChangeListener { _, _ ->
                updateSubmitState()
            }

            btnNext.setOnClickListener {
                initiateSignUp()
            }

            tvSetPasswordLink.setOnClickListener{
                (activity as MobileRegistrationActivityNewUx?)?.replaceFragment(MobileEnterNumberNewUx())
            }
        }

        // The first tap opens the request form with showRequestCallback(false). A "SUCCESS"
        // freshdesk response then shows the component again with true, and any other status is
        // shown as a toast. messageEvents only clears loading.
        binding.requestCallback.setOnClickListener {
            // The observers are added on the first tap only; they live as long as this fragment.
            if (!callbackObserved) {
                callbackObserved = true
                viewModel.freshdeskResponse.observe {
                    viewModel.setLoading(false)
                    if (it.statusMessage.equals("SUCCESS")) {
                        showRequestCallback(true)
                    } else {
                        showFragmentToast(it.statusMessage)
                    }
                }
                viewModel.messageEvents.observe {
                    viewModel.setLoading(false)
                }
            }
            showRequestCallback(false)
        }

        try {
            (activity as MobileRegistrationActivityNewUx).setChatButtonVisible(true)
        } catch (e: Exception) {
        }
    }

    /**
     * Public entry to the same enable check, for callers outside this fragment.
     */
    fun updateContinueButton() = updateSubmitState()

    /** The next button's sign-up: the form's check and the basic info sent, as its click case does. */
    private fun initiateSignUp() = ClickDispatcher3(this, 21).onClick(binding.btnNext)

    /**
     * Plain explicit-intent start, with no extras or flags.
     */
    private fun targetActivity(activityClass: Class<*>) = startActivity(Intent(requireContext(), activityClass))

    /**
     * Next is enabled only when the name is non-empty with no specialCharPattern match, the shop
     * name is non-empty and the checkbox is checked. The email and the legal flags play no part.
     * For example, name "Ana" and shop "Store" with the box unchecked keep it disabled.
     */
    private fun updateSubmitState() {
        binding.btnNext.isEnabled = (!specialCharPattern.matcher(binding.inputName.text).find()
                && binding.inputName.text.length > 0
                && binding.inputShop.text.length > 0
                && binding.checkBox.isChecked)
    }

    /**
     * Marks a field as valid with the focus border, black text and the given drawable on the end
     * side. Any start, top or bottom drawables are replaced with none.
     */
    private fun applyValidStyle(
        linearLayout: ConstraintLayout,
        editText: EditText,
        drawableResource: Int
    ) {
        linearLayout.background = resources.getDrawable(R.drawable.onfocus_round_border_newux)
        editText.setTextColor(resources.getColor(R.color.black));
        editText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableResource, 0)

    }

    /**
     * On losing focus, the error view ends hidden and the border grey, whatever the text holds. On
     * gaining focus, only the border changes, to the focused style, and the error is left as it
     * was.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun updateFieldBackground(
        layout: ConstraintLayout,
        text: String,
        errorField: TextView, hasFocus: Boolean
    ) {
        if (!hasFocus) {
            if (specialCharPattern.matcher(text).find())
                setVisible(errorField)
            if (!TextUtils.isEmpty(text)) {
                setGone(errorField)
                layout.background = resources.getDrawable(R.drawable.grey_round_border_newux)
            } else {
                setGone(errorField)
                layout.background = resources.getDrawable(R.drawable.grey_round_border_newux)
            }
        } else {
            layout.background = resources.getDrawable(R.drawable.onfocus_round_border_newux)
        }
    }

    /**
     * Builds a new RequestCallbackComponent on each call. On submit, the number is formatted with
     * the stored preferences and sent as a ticket with a fixed subject and description, priority 1
     * and status 2. Loading stays on until the freshdeskResponse or messageEvents observer clears
     * it; the request-callback click registers both.
     */
    private fun showRequestCallback(isSubmitted: Boolean) {
        RequestCallbackComponent(isSubmitted).apply {
            setListener(object :
                RequestCallbackComponent.OnCallbackRequestListener {
                override fun onSubmit(mobileNumber: String, name: String) {
                    val formatNumber  = AppUtils.formatMobileNumber(preferences, mobileNumber)
                    viewModel.sendFreshdeskRequest(
                        FreshdeskRequest(
                            phone = formatNumber,
                            name = name,
                            description = "Retailer requested for call back",
                            subject = "Call back request",
                            priority = 1,
                            status = 2
                        )
                    )
                    viewModel.setLoading(true)
                    dismiss()
                }
            })
        }.show(this.activity?.supportFragmentManager!!, "request_callback")
    }
}

/** The registration's questionnaire, opened from the basic info step's close icon; its questions are nowhere in the code. */
class QuestionnaireDialogActivity : BaseActivity()

/** The step where a retailer enters a mobile number to set a password; its views are nowhere in the code. */
class MobileEnterNumberNewUx : BaseFragment()
