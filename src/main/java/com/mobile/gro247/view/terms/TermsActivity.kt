/*
 * Shows a list of marketplace policy pages and, when the market's checkout config turns on the
 * business policy, a business footer filled from the stored store config and remote config data.
 * onCreate inflates the binding and hands its root to the base screen. onPostCreate then runs
 * init, registers with the navigator, links the view model's event and navigation flows to their
 * coordinators, fills the policy list, and sets the footer, the close action and the version text.
 * Chosen MarketPlaceInfo items come back through onValueChanged, which opens the page named by the
 * item's url.
 */
package com.mobile.gro247.view.terms

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseHomeViewModel
import com.mobile.gro247.coordinators.HomeScreenCoordinator
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.coordinators.TermsCoordinator
import com.mobile.gro247.socialnetworking.MarketPlaceInfo
import com.mobile.gro247.socialnetworking.MarketPlacePageEvent
import com.mobile.gro247.utility.AppUtils
import com.mobile.gro247.utility.MarketConfigUtils
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.createVerticalLayoutManager
import com.mobile.gro247.utility.gone
import com.mobile.gro247.utility.invisible
import com.mobile.gro247.utility.visible
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.basehomescreen.BaseHomeScreen
import com.mobile.gro247.view.home.adapter.MarketMenuAdapter
import app.binding.TermsScreenBinding
import coil.load
import javax.inject.Inject
import viewmodel.TermsViewModel

class TermsActivity : BaseHomeScreen() {

    /**
     * Assigned in onCreate before super.onCreate runs, so it is ready for every later lifecycle
     * call.
     */
    lateinit var binding: TermsScreenBinding

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var termsCoordinator: TermsCoordinator

    @Inject
    lateinit var homeScreenCoordinator: HomeScreenCoordinator

    /**
     * Built on first access, which must come after injection has set factory; reading factory
     * before that throws for an uninitialized lateinit.
     */
    override val viewModel: TermsViewModel by lazy {
        ViewModelProvider(this, factory)[TermsViewModel::class.java]
    }

    private var policyItems = arrayListOf<MarketPlaceInfo>()
    /**
     * Gives callers the same TermsViewModel instance, typed as the base view model.
     */
    val viewModelInstance: BaseHomeViewModel
        get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // The inflated root is given to the base screen's addView instead of setContentView.
        binding = TermsScreenBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        addView(binding.root)
    }

    /**
     * Setup runs here so that the base screen's onCreate and addView have already finished.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        init()
        navigator.registerActivityObserver(this)
        // Events from the view model go to termsCoordinator, and navigation events go to
        // homeScreenCoordinator.
        observeWith(viewModel.eventFlow, termsCoordinator)
        observeWith(viewModel.navigationEvents, homeScreenCoordinator)
        // The seven entries are added in this order and passed to the adapter as one list.
        policyItems.add(MarketPlacePageEvent.PRIVACY_POLICY.getMarketPlaceInfo())
        policyItems.add(MarketPlacePageEvent.DELIVERY_POLICY.getMarketPlaceInfo())
        policyItems.add(MarketPlacePageEvent.DAMAGE_SHORTAGE_EXPIRY_POLICY.getMarketPlaceInfo())
        policyItems.add(MarketPlacePageEvent.FAQ.getMarketPlaceInfo())
        policyItems.add(MarketPlacePageEvent.CONTACT_US.getMarketPlaceInfo())
        policyItems.add(MarketPlacePageEvent.ABOUT_US.getMarketPlaceInfo())
        policyItems.add(MarketPlacePageEvent.PAYMENT_METHOD.getMarketPlaceInfo())
        val mMarketMenuAdapter = MarketMenuAdapter(this, policyItems, this)
        binding.rvMarketPlacePolicy.layoutManager =
            applicationContext.createVerticalLayoutManager()
        binding.rvMarketPlacePolicy.adapter = mMarketMenuAdapter

        // The config for this market must exist, because the !! throws on a null result; the whole
        // footer block depends on isBusinessPolicy.
        if (MarketConfigUtils.getMarketConfig(this, "viup")!!.config.checkout.isBusinessPolicy) {
            binding.tvHeadingBusinessContent.visibility = View.VISIBLE
            binding.tvSubheadingBusinessContent.visibility = View.VISIBLE
            binding.tvTimingBusinessContent.visibility = View.VISIBLE
            binding.tvPhoneBusinessContent.visibility = View.VISIBLE
            binding.tvEmailBusinessContent.visibility = View.VISIBLE
            binding.tvFooterBusinessContent.visibility = View.VISIBLE

            // With no stored store config, the six views stay visible with whatever text the
            // layout gives them.
            val configData = preferences.getStoreConfigData()
            configData?.let { storeConfig ->
                binding.tvHeadingBusinessContent.text =
                    storeConfig.name_of_the_appointed_seller
                // Each line fills one formatted string resource with one store field, for example
                // footer_address filled with storeConfig.address.
                binding.tvSubheadingBusinessContent.text =
                    getString(R.string.footer_address, storeConfig.address)
                binding.tvTimingBusinessContent.text =
                    getString(R.string.footer_working_time, storeConfig.work_timings)
                binding.tvPhoneBusinessContent.text =
                    getString(R.string.footer_hotline, storeConfig.hotline_number)
                binding.tvEmailBusinessContent.text =
                    getString(R.string.footer_email, storeConfig.support_email_address)
                binding.tvFooterBusinessContent.visibility = View.VISIBLE
                binding.tvFooterBusinessContent.text =
                    storeConfig.business_certification_number
            }

            // Footer text mode is on only when the flag is present and true; missing config data
            // or a null flag goes to the image branch.
            if (preferences.firebaseConfigData?.responseData?.pilotModeFooterEnabled != null &&
                preferences.firebaseConfigData?.responseData?.pilotModeFooterEnabled!!
            ) {
                binding.tvFooterBusinessLegalText.visible()
                binding.ivImageGovtApproval.gone()
                binding.tvFooterBusinessLegalText.text =
                    preferences.firebaseConfigData?.responseData?.pilotModeFooterText
            } else {
                // invisible, not gone, so the legal text keeps its space while the approval image
                // is shown.
                binding.tvFooterBusinessLegalText.invisible()
                binding.ivImageGovtApproval.visible()
                // Coil loads the image only when a URL is present; with no URL the image view is
                // shown but nothing is loaded into it.
                preferences.firebaseConfigData?.responseData?.pilotModeFooterImage?.let {
                    binding.ivImageGovtApproval.load(it)
                }
            }
        }
        // Tapping the logo closes this screen, which returns to whatever is below it in the back
        // stack.
        binding.ivLogoWebview.setOnClickListener {
            finish()
        }

        // Shows the app's version name at the bottom of the screen.
        binding.versionInfo.text = AppUtils.getAppVersionName(this)
    }


    /**
     * MarketPlaceInfo values, the type this screen lists, are handled here by their url; any other
     * data goes to the base screen's handler.
     */
    override fun onValueChanged(data: Any) {
        when (data) {
            is MarketPlaceInfo -> {
                // Only the th and ph markets open policy pages by their configured version
                if ("viup".equals("th", true) ||
                    "viup".equals("ph", true)
                ) {
                    when {
                        data.url.equals(
                            "privacy-policy",
                            ignoreCase = true
                        ) -> {
                            if (preferences.getStoreConfigData()?.privacyPolicyConsent?.firstOrNull()?.version.isNullOrEmpty()) {
                                openPageByIdentifier(data.url)
                            } else {
                                searchByIdentifier(preferences?.getStoreConfigData()?.privacyPolicyConsent?.firstOrNull()?.version!!)
                            }
                        }

                        data.url.equals(
                            "terms-and-conditions",
                            ignoreCase = true
                        ) -> {
                            if (preferences.getStoreConfigData()?.policyConsentAgreementVersion.isNullOrEmpty()) {
                                openPageByIdentifier(data.url)
                            } else {
                                searchByIdentifier(preferences?.getStoreConfigData()?.policyConsentAgreementVersion!!)
                            }
                        }

                        else -> openPageByIdentifier(data.url)
                    }
                } else {
                    // Opens the chosen page using its url as the page identifier.
                    openPageByIdentifier(data.url)
                }
            }

            else -> super.onValueChanged(data)
        }
    }

    companion object {
        /**
         * Starts the screen with a plain intent that carries no extras, so all of its content
         * comes from config and preferences.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, TermsActivity::class.java))
        }
    }
}
