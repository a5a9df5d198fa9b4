/*
 * Backs a loyalty agreement screen. Public methods launch coroutines that call PromotionRepository
 * or LoyaltyRepository, and private suspend helpers fold each result into event flows: the ifLeft
 * branch goes to errorMessage or cmsErrorMessage, and the ifRight branch goes to a matching
 * success event. Navigation methods assign a Bundle on LoyaltyScreenAgreementDestinations before
 * emitting navigationEvent, so the bundle is already in place when the event is seen. The
 * agreementChecked flag and the loading state are set only from outside, through the setters
 * below.
 */
package com.mobile.gro247.newux.viewmodel.loyalty

import com.mobile.gro247.newux.view.loyalty.Constants
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.mobile.gro247.base.BaseViewModel
import com.mobile.gro247.coordinators.newux.LoyaltyScreenAgreementDestinations
import com.mobile.gro247.model.loyalty.AddConsentForRewardsClass
import com.mobile.gro247.model.loyalty.JoinLaterForRewardsClass
import com.mobile.gro247.model.loyalty.TermsConditionResponse
import com.mobile.gro247.model.promotion.StoreConfigItems
import com.mobile.gro247.model.registration.CmsBlockResponse
import com.mobile.gro247.repos.PromotionRepository
import com.mobile.gro247.repos.loyalty.LoyaltyRepository
import com.mobile.gro247.utility.flows.BehaviorStateFlow
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.loyalty.LoyalUtils
import com.mobile.gro247.utility.preferences.Preferences
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class LoyaltyScreenAgreementViewModel(
    val sharedPreferences: Preferences,
    val loyaltyRepository: LoyaltyRepository,
    val promotionRepository: PromotionRepository,
) : BaseViewModel() {
    /**
     * Carries the chosen destination; the matching arguments are read from
     * LoyaltyScreenAgreementDestinations.bundle, not from the event.
     */
    val navigationEvent = EventFlow<LoyaltyScreenAgreementDestinations>()
    var errorMessage = EventFlow<String?>()
    var joinLaterEvent = EventFlow<JoinLaterForRewardsClass>()
    var addConsentEvent = EventFlow<AddConsentForRewardsClass>()
    var loyaltyCustomerEvent = EventFlow<JsonObject>()
    var changeStatusEvent = EventFlow<JsonObject>()
    /**
     * Changed only through setLoading, never by the request methods themselves.
     */
    var loading = BehaviorStateFlow<Boolean>()
    val termsConditionEvent = EventFlow<TermsConditionResponse>()
    val storeConfigEvent = EventFlow<StoreConfigItems?>()
    var cmsErrorMessage = EventFlow<String?>()
    /**
     * cmcBlockEvent and cmsBlockBenefitsEvent both carry results of getCmsBlockVersionLoyalty; the
     * event that fires depends on whether getCmcBlock or getCmcBlockBenefits started the request,
     * which lets observers tell the two apart.
     */
    val cmcBlockEvent = EventFlow<CmsBlockResponse>()
    val cmsBlockBenefitsEvent = EventFlow<CmsBlockResponse>()

    /**
     * Forwards the consent text and user id unchanged; the repository response goes to
     * addConsentEvent.
     */
    private suspend fun addConsentForRewards(
        policy_content: String,
        user_id: String,
    ) {
        promotionRepository.addConsentForRewards(policy_content, user_id)
            .fold(
                ifLeft = { apiError ->
                    errorMessage.setEventValue(apiError)
                },
                ifRight = { response ->
                    addConsentEvent.setEventValue(response)
                },
            )
    }

    /**
     * A successful but null body is turned into the "no response" error, so loyaltyCustomerEvent
     * only ever receives a non-null object.
     */
    private suspend fun addLoyaltyCustomer(
        headers: HashMap<String, Any>,
        requestBody: JsonObject,
    ) {
        loyaltyRepository.addCustomer(headers, requestBody).fold(
            ifLeft = {
                errorMessage.setEventValue(it)
            },
            ifRight = {
                if (it == null) {
                    errorMessage.setEventValue("no response")
                } else {
                    loyaltyCustomerEvent.setEventValue(it)
                }
            }
        )
    }

    /**
     * Same null handling as addLoyaltyCustomer, but success goes to changeStatusEvent.
     */
    private suspend fun changeStatusApi(
        headers: HashMap<String, Any>,
        requestBody: JsonObject,
    ) {
        loyaltyRepository.changeStatus(headers, requestBody).fold(
            ifLeft = {
                errorMessage.setEventValue(it)
            },
            ifRight = {
                if (it == null) {
                    errorMessage.setEventValue("no response")
                } else {
                    changeStatusEvent.setEventValue(it)
                }
            }
        )
    }

    /**
     * Failures here go to cmsErrorMessage rather than errorMessage, so CMS errors can be handled
     * separately.
     */
    private suspend fun getCmsBlockBenefits(list: ArrayList<String>) {
        promotionRepository.getCmsBlockVersionLoyalty(list)
            .fold(
                ifLeft = { apiError ->
                    cmsErrorMessage.setEventValue(apiError)
                },
                ifRight = { response ->
                    cmsBlockBenefitsEvent.setEventValue(response)
                },
            )
    }

    private suspend fun getCmsBlockVersion(list: ArrayList<String>) {
        promotionRepository.getCmsBlockVersionLoyalty(list)
            .fold(
                ifLeft = { apiError ->
                    cmsErrorMessage.setEventValue(apiError)
                },
                ifRight = { response ->
                    cmcBlockEvent.setEventValue(response)
                },
            )
    }

    private suspend fun getTimeZone() {
        promotionRepository.getTimeZoneFromConfig().fold(
            ifLeft = { apiError ->
                errorMessage.setEventValue(apiError)
            },
            ifRight = { response ->
                storeConfigEvent.setEventValue(response)
            },
        )
    }

    private suspend fun joinLaterForRewards() {
        promotionRepository.joinLaterForRewards().fold(
            ifLeft = { apiError ->
                errorMessage.setEventValue(apiError)
            },
            ifRight = { response ->
                joinLaterEvent.setEventValue(response)
            },
        )
    }

    private suspend fun performPrivacyPolicy() {
        // The page key passed on is the store config's loyaltyAgreementVersion. When the config or
        // that field is null, or it is empty, the method returns without emitting anything, so
        // observers get neither a result nor an error.
        val currentCountry: String = sharedPreferences.getStoreConfigData()?.loyaltyAgreementVersion ?: return
        if (currentCountry.isEmpty()) return
        promotionRepository.performGetTermsCondition(currentCountry).fold(
            ifLeft = { apiError ->
                errorMessage.setEventValue(apiError)
            },
            ifRight = { response ->
                termsConditionEvent.setEventValue(response)
            },
        )
    }

    fun addConsent(policy_content: String, userId: String) {
        // Runs the request on the IO dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            addConsentForRewards(policy_content = policy_content,userId)
        }
    }

    fun addLoyalCustomer(registeredDate: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // A missing company name or entity id is sent as an empty string rather than skipping
            // the request.
            val firstName = sharedPreferences.getCompanyName() ?: ""
            val externalId = sharedPreferences.getEntityId() ?: ""
            val mobile = sharedPreferences.getUserId().toString()
            val registeredOn = registeredDate
            // Customer category is "1" when the loyalty opt-in status is "4"
            val customerCategory: String =
                if (sharedPreferences.getLoyaltyOptInStatus() == "4") {
                    "1"
                } else {
                    "0"
                }

            // Builds {"root":{"customer":[{external_id, type "LOYALTY", firstname, mobile,
            // registered_on, "extended_fields":{"field":[{"name":"customer_category","value":"1"
            // or "0"}]}}]}}, with exactly one customer in the array.
            val result = JsonObject()
            val customerArray = JsonArray()

            val customer = JsonObject().apply {
                addProperty("external_id", externalId)
                addProperty("type", "LOYALTY")
                addProperty("firstname", firstName)
                addProperty("mobile", mobile)
                addProperty("registered_on", registeredOn)


                val fieldArray = JsonArray()

                val customerCategoryField = JsonObject().apply {
                    addProperty("name", "customer_category")
                    addProperty("value", customerCategory)
                }

                fieldArray.add(customerCategoryField)

                val extendedFields = JsonObject().apply {
                    add("field", fieldArray)
                }
                add("extended_fields", extendedFields)
            }

            customerArray.add(customer)

            val rootObject = JsonObject().apply {
                add("customer", customerArray)
            }
            result.add("root", rootObject)
            // The headers come from LoyalUtils.addCustomer, and the send stays on this same IO
            // coroutine.
            val headers: HashMap<String, Any> = LoyalUtils.addCustomer()
            val requestBody: JsonObject = result
            addLoyaltyCustomer(headers, requestBody)
        }
    }

    fun changeStatus() {
        viewModelScope.launch(Dispatchers.IO) {
            // The entity id is turned into text for LoyalUtils.changeStatus, which builds the
            // headers; the body is always label "Active" with the fixed reason text.
            val id = sharedPreferences.getEntityId()
            val label = "Active"
            val resson = "Customer wants to re-optin the loyalty program"
            val result = JsonObject()
            result.apply {
                addProperty("label", label)
                addProperty("reason", resson)
            }
            val headers: HashMap<String, Any> =
                LoyalUtils.changeStatus(id.toString())
            val requestBody: JsonObject = result
            changeStatusApi(headers, requestBody)
        }
    }

    fun getCmcBlockBenefits(identifier: ArrayList<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            // The inner launch is a child of the IO coroutine and inherits its dispatcher; the
            // outer coroutine finishes only after the child does.
            launch {
                getCmsBlockBenefits(identifier)
            }
        }
    }

    fun joinLater() {
        viewModelScope.launch(Dispatchers.IO) {
            joinLaterForRewards()
        }
    }

    fun showLoyaltyWallet() {
        val bundle = Bundle()
        // Only the key is meaningful here: the wallet bundle has "show_wallet" set, while the
        // shopping voucher bundle is left empty.
        bundle.putSerializable("show_wallet", "")
        LoyaltyScreenAgreementDestinations.bundle = bundle
        navigationEvent.setEventValue(LoyaltyScreenAgreementDestinations.LOYALTY_WALLET)
    }
    /**
     * These four aliases map opted-in states to the wallet and opted-out states to the shopping
     * voucher.
     */
    fun handleOptedInUser() = showLoyaltyWallet()
    fun onOptedIn() = showLoyaltyWallet()
    fun handleOptedOutUser() = showShoppingVoucher()
    fun onNotOptedIn() = showShoppingVoucher()

    fun showShoppingVoucher() {
        val bundle = Bundle()
        // A fresh empty bundle replaces any earlier wallet bundle, so the "show_wallet" key does
        // not carry over to this destination.
        LoyaltyScreenAgreementDestinations.bundle = bundle
        navigationEvent.setEventValue(LoyaltyScreenAgreementDestinations.SHOPPING_VOUCHER)

    }

    fun storeConfigLite() {
        // The store config result goes to storeConfigEvent and may be null; failures go to
        // errorMessage.
        viewModelScope.launch(Dispatchers.IO) {
            getTimeZone()
        }
    }

    fun getCmcBlock(identifier: ArrayList<String>) {
        // Unlike getCmcBlockBenefits, this uses viewModelScope's default dispatcher instead of IO.
        viewModelScope.launch {
            getCmsBlockVersion(identifier)
        }
    }

    /** Fetches the named CMS page for the policy dialog. */
    fun getTermsCondition(pageName: String) {
        // The page name is used exactly as given. Unlike performPrivacyPolicy there is no empty
        // check, and both paths emit on termsConditionEvent.
        viewModelScope.launch {
            promotionRepository.performGetTermsCondition(pageName).fold(
                ifLeft = { apiError ->
                    errorMessage.setEventValue(apiError)
                },
                ifRight = { response ->
                    termsConditionEvent.setEventValue(response)
                },
            )
        }
    }

    fun getPrivacyPolicy() {
        viewModelScope.launch {
            // This is a nested launch on viewModelScope's default dispatcher. An early return in
            // performPrivacyPolicy ends the coroutine with no event.
            launch {
                performPrivacyPolicy()
            }
        }
    }

    /** Whether the customer ticked the agreement, as the agreement screen's buttons set it. */
    @set:JvmName("updateAgreementChecked")
    var agreementChecked = false
    fun setAgreementChecked(checked: Boolean) { agreementChecked = checked }
    /**
     * This alias lets a "terms accepted" control drive the same agreementChecked flag.
     */
    fun setTermsAccepted(accepted: Boolean) = setAgreementChecked(accepted)

    /** The terms the customer agrees to, which the screen shows before the consent is sent. */
    fun submitAgreements() = getTermsCondition(Constants.TERMSANDCONDITION)
    /**
     * This only fetches the terms page under Constants.TERMSANDCONDITION. Consent is recorded
     * separately through addConsent.
     */
    fun saveAgreements() = submitAgreements()

    /**
     * This writes the state flow directly; the request methods above never touch it.
     */
    fun setLoading(loading: Boolean) {
        this.loading.setStateValue(loading)
    }
}
