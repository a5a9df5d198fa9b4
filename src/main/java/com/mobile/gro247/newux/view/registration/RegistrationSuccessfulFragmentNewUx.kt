/*
 * Shows the screen after a registration succeeds and then sends the user on from it. When the view
 * is created, it asks the view model for the customer's details. When they arrive, it fills in the
 * request message and saves the user's group, assortment and seller values to preferences. Tapping
 * Get Started calls observeView, which requests the store config. Its observers then either record
 * the privacy consent or finish the activity and open the home page. Any error shown along the way
 * is a session-expired dialog.
 */
package com.mobile.gro247.newux.view.registration

import android.app.AlertDialog
import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import app.binding.LogoutDialogBinding
import app.binding.RegistrationSuccessfulBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds
import com.mobile.gro247.base.BaseFragment
import com.mobile.gro247.model.login.CustomerDetails
import com.mobile.gro247.model.login.SellerIDItem
import com.mobile.gro247.newux.view.ViewClickDispatcher3
import com.mobile.gro247.newux.viewmodel.registration.MobileRegistrationViewModel
import com.mobile.gro247.utility.AppUtils
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull

class RegistrationSuccessfulFragmentNewUx : BaseFragment() {
    lateinit var binding: RegistrationSuccessfulBinding
    val viewModel: MobileRegistrationViewModel by activityViewModels()
    /**
     * Stays null until customerDetailsEvents delivers a value. Until then, observeView turns on
     * loading and does nothing else.
     */
    private var customerDetails: CustomerDetails? = null
    var dialog: AlertDialog? = null
    /**
     * Replaced by a newly inflated dialog view each time an error event arrives.
     */
    lateinit var mDialogView: View
    @Inject
    lateinit var preferences: Preferences


    /** Set once Get Started has registered its observers. */
    private var observing = false

    /**
     * Whenever details are present, each call saves the user and login types and requests the
     * store config again. The observers are registered only on the first such call, so later taps
     * only repeat the request.
     */
    fun observeView() {
        viewModel.setLoading(true)

        customerDetails?.let {
            viewModel.setLoading(true)

            viewModel.saveUserType("2")
            viewModel.saveLoginType("2")
            viewModel.getStoreConfigForRegistration()
            // These observers are added on the first tap of Get Started only: the flows they
            // collect can be collected once. The wizard's error flow was collected by an earlier
            // step (social media), so this step takes a fresh one.
            if (observing) return
            // Set before any observer is added, so a tap that arrives while the config is loading
            // does not register the observers twice.
            observing = true
            viewModel.errorMessage = EventFlow()
            observe(viewModel.errorMessage) {
                viewModel.setLoading(false)
                // Builds a new dialog for each error event. The title is always replaced with the
                // session-expired text.
                val logoutbinding = LogoutDialogBinding.inflate(layoutInflater, null, false)
                mDialogView = logoutbinding.root
                val builder = AlertDialog.Builder(requireActivity()).setView(mDialogView)

                dialog = builder.create()
                (mDialogView.findViewById<TextView>(ViewIds.logout_title)).text =
                    getString(R.string.session_expired_message)

                dialog?.show()
                // The auto-logout event is logged only while the flag is true, and clearing the
                // flag stops it from being logged again.
                if (preferences.sessionExpiryVisibility == true) {
                    viewModel.autoLogoutAnalytics()
                    preferences.saveSessionExpiryVisibility(false)
                }
                (mDialogView.findViewById<AppCompatButton>(ViewIds.btn_yes)).setOnClickListener {
                    dialog?.dismiss()
                    viewModel.navigateBackToLogin()
                }
                // Only the confirm button stays visible, and it dismisses the dialog and goes back
                // to login.
                AppUtils2.setGoneAll(mDialogView.findViewById<AppCompatButton>(ViewIds.btn_no))
                (mDialogView.findViewById<AppCompatButton>(ViewIds.btn_no)).setOnClickListener {
                    dialog?.dismiss()

                }
            }
            // Null store-config values are skipped, so loading is cleared only by a real config.
            observe(viewModel.storeConfigEvents.filterNotNull()) {
                viewModel.setLoading(false)
                // The markets whose branch below records the consent (TH, PH) take it; the others
                // finish and go home.
                if (it.isPolicyConsetEnabled == true && ("viup".equals("th", true) || "viup".equals("ph", true))
                ) {
                    if ("viup".equals(
                            "th",
                            true
                        ) || "viup".equals(
                            "ph",
                            true
                        )
                    ) {
                        // first() throws on an empty consent list. The !! throws if the first
                        // entry or its isEnable flag is null.
                        if (it.privacyPolicyConsent?.first()?.isEnable!!)
                            // A missing version is sent as an empty string, together with the
                            // fixed argument 3.
                            viewModel.addPolicyConsent(it.privacyPolicyConsent?.first()?.version.orEmpty(), 3)
                    }
                } else {
                    // The registration activity is finished first, and then the view model is
                    // asked to open the home page.
                    activity?.finish()
                    viewModel.navigateToHomePage()

                }
            }

            // The consent result leads home in every market except ph, where the user stays on
            // this screen.
            observe(viewModel.policyConsentEvents) {
                if (!"viup".equals("ph", true)) {
                    activity?.finish()
                        viewModel.navigateToHomePage()

                }
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
      // The callback is tied to this fragment's lifecycle, so back presses are swallowed only
      // while the fragment is started.
      requireActivity().onBackPressedDispatcher.addCallback(this, BackPressCallback())
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RegistrationSuccessfulBinding.inflate(inflater, null, false)
        return binding.rootLayout
    }

    override fun onPause() {
        // Hides the screen from accessibility services while it is paused. onResume makes it
        // visible again and moves accessibility focus to the root.
        binding.rootLayout.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        super.onPause()
    }

    override fun onResume() {
        binding.rootLayout.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        binding.rootLayout.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS,null)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The market check compares the fixed literal with each market code, ignoring case.
        // Markets other than ph and th also hide the three contact views.
        if ("viup".equals("ph", true)) {
            binding.imagePerson.setImageResource(R.drawable.boy_white_background)
        } else if ("viup".equals("th", true)) {
            binding.imagePerson.setImageResource(R.drawable.ic_reg_success)
        } else {
            binding.tvContactDetails.visibility = View.GONE
            binding.tvDialIn.visibility = View.GONE
            binding.tvSubHeaderContact.visibility = View.GONE
            binding.imagePerson.setImageResource(R.drawable.ic_reg_success)
        }
        // Starts from the company id; for example, companyId 42 puts "#42" into the format string.
        // For tr this text is rebuilt later with selectedCountyIndex.
        var dynamicText = String.format(
            requireActivity().getString(R.string.your_registration_request_msg),
            "#${viewModel.companyId}"
        )
        viewModel.setLoading(true)
        // The details request is sent before the observer is registered. The observer then runs
        // each time non-null details arrive.
        viewModel.checkUserDetails()
        observe(viewModel.customerDetailsEvents.filterNotNull()) {
            viewModel.setLoading(false)
            customerDetails = it
            // Without company details or an entity_id the index stays as it was; toInt throws on a
            // non-numeric id.
            viewModel.selectedCountyIndex = (it.company_details?.firstOrNull()?.entity_id?.toInt() ?: viewModel.selectedCountyIndex)

            if ("viup".equals("tr", true)) {
                dynamicText =
                    String.format(
                        requireActivity().getString(R.string.your_registration_request_msg),
                        "#${viewModel.selectedCountyIndex}"
                    )
            }

            // The resource text may contain HTML, and compact mode renders it without extra blank
            // lines between blocks.
            val htmlAsSpanned: Spanned = HtmlCompat.fromHtml(
                dynamicText, HtmlCompat.FROM_HTML_MODE_COMPACT
            )
            binding.tvSubHeader.text = htmlAsSpanned

            preferences.saveUserFirstName(it.firstname)
            var key =""
                // A null or empty group id is saved as an empty string.
                preferences.saveProductUserGroupId(if (it.productUserGroupId.isNullOrEmpty()){ "" } else it.productUserGroupId)


            AppUtils.helper.saveProductAssortmentGroup(
                customerDetails?.userProductAssortmentGroup,
                preferences
            )
            AppUtils.helper.saveAssortmentGroup(it, preferences)
            // When company details are missing, both customer group values are cleared. Otherwise
            // they come from the first company entry.
            if (it.company_details.isNullOrEmpty()) {
                preferences.saveCustomerGroupId("")
                preferences.saveCustomerGroupUId("")
            } else {
                val companyData = it.company_details.get(0)
                preferences.saveCustomerGroupId(if (companyData?.customer_group_id.isNullOrEmpty()) ""  else it.company_details.get(0).customer_group_id)
                preferences.saveCustomerGroupUId(if (companyData?.customer_group_uid.isNullOrEmpty()) key else it.company_details.get(0).customer_group_uid)
            }
            // The seller id comes from the first seller in seller_details, if any. Otherwise it is
            // the customer's default_seller_id. Failing that, the inner it refers to the stored
            // store config, whose default seller is used.
            if (it.seller_details.isNullOrEmpty()) {
                if (it.default_seller_id.isNullOrEmpty()) {
                    preferences.storeConfigData?.let {
                        preferences.saveSellerID(it.default_seller_id)
                    }
                }else {
                    preferences.saveSellerID(it.default_seller_id)

                }
            } else {
              // Only the first seller's id is saved.
              val  sellerDetails = it.seller_details
                preferences.saveSellerID(sellerDetails.first().seller_id)
            }
        }
        binding.btnGetStarted.setOnClickListener(ViewClickDispatcher3(this, 15))
        // If the host is not a MobileRegistrationActivityNewUx, the cast throws. The exception is
        // swallowed, so the chat button is left as it was.
        try {
            (activity as MobileRegistrationActivityNewUx).setChatButtonVisible(
                false
            )
        } catch (e: Exception) {
        }
    }
    // Swallows the back press so the user cannot leave this screen
    class BackPressCallback : OnBackPressedCallback(true) {
        /**
         * Left empty because the callback is enabled, which is enough for it to consume the press.
         */
        override fun handleOnBackPressed() {
        }
    }
    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Lets a caller that holds only the fragment run the Get Started logic on that instance.
         */
        fun observeView(fragment: RegistrationSuccessfulFragmentNewUx) = fragment.observeView()
    }

}
