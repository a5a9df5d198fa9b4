/*
 * Handles freshly loaded customer details on the dashboard. It stores the details on the activity,
 * refreshes the offer banner, quick links and policy consent, then saves the first company entry
 * and the first outlet loyalty entry to preferences. It then either asks for loyalty opt-in or
 * marks the loyalty intro and consent as accepted, logging the consent state with a different code
 * for each path. Finally it loads the cart for non-guest users, refreshes home data and saves the
 * smart-list onboarding flag.
 */
package com.mobile.gro247.newux.view

import com.mobile.gro247.model.login.CustomerDetails
import com.mobile.gro247.view.home.UserColdState

internal suspend fun DashboardActivityNewUx.onCustomerDetails(details: CustomerDetails) {
    // Assigned first because applyPolicyConsent and the loyalty checks below read customerDetails
    // with a non-null assertion.
    customerDetails = details
    DashboardActivityNewUx.applyOfferBanner(this@onCustomerDetails, userState)
    setupQuickLinks()
    applyPolicyConsent(preferences.storeConfigData, customerDetails!!)
    // Company and loyalty values are saved only when at least one company entry exists;
    // loyalty values additionally require a non-empty outlet loyalty list.
    if (!details.company_details.isNullOrEmpty()) {
        val companyCity = details.company_details[0].city
        val companyZipCode = details.company_details[0].postcode
        preferences.setCompanyName(details.company_details[0].company_name)
        preferences.setEntityId(details.company_details[0].entity_id)
    }
    if (!details.company_details.isNullOrEmpty() && details.outletLoyaltyDetails.isNotEmpty()) {
        preferences.storeLoyaltyOptIn(details.outletLoyaltyDetails[0].opt_in)
        val lastoptOutDate: String? = details.outletLoyaltyDetails[0].lastOptOutDate
        preferences.saveLastOptoutDate(lastoptOutDate ?: "")
        val localeLastoptOutDate: String? = details.outletLoyaltyDetails[0].localeOptOutDate
        preferences.saveLocaleOptoutDate(localeLastoptOutDate ?: "")
        val currentSlabID: String? = details.outletLoyaltyDetails[0].currentSlab
        preferences.saveCurrentSlab(currentSlabID ?: "")
        val loyaltyUserID = details.outletLoyaltyDetails[0].user_id
        preferences.saveLoyaltyUserID(loyaltyUserID)
        val loyaltyCustomerStatus: Boolean = details.outletLoyaltyDetails[0].isLoyaltyEnabled
        preferences.storeLoyaltyCustomerStatus(loyaltyCustomerStatus)
        val coolOffTime: String? = details.outletLoyaltyDetails[0].opt_out_cool_off_time
        preferences.storeOptOutCoolOffTime(coolOffTime ?: "")

        preferences.storePaybypointsOnCheckoutStatus(
            details.outletLoyaltyDetails[0].isPaybypointsOnCheckoutEnable
        )
        val newVersionLoyalty: Boolean =
            details.outletLoyaltyDetails[0].isNewVersionForLoyalty

        val storeConfigData = preferences.storeConfigData
        val detailsLocal = customerDetails!!

        // Opt-in prompting needs three things: loyalty enabled in the store config, a non-FOS
        // login, and loyalty enabled on the outlet. Otherwise the intro is simply marked accepted
        // and logged with code 12.
        if (storeConfigData != null && storeConfigData.isLoyaltyEnabled && !preferences.isFOSLogin && detailsLocal.outletLoyaltyDetails[0].isLoyaltyEnabled) {
            loyaltyPromptShown = true
            // Only a company status of "1" is saved as the user type and can lead to the opt-in
            // prompt. Any other status marks the intro accepted and logs code 11.
            if (detailsLocal.company_details[0].status == "1") {
                preferences.saveUserType(detailsLocal.company_details[0].status)
                if (detailsLocal.outletLoyaltyDetails[0].opt_in == "0") {
                    viewModel.showLoyaltyOptInPrompt()
                    // Keeps the first existing priority flag, or false if there is none, then sets
                    // the second flag to true and the third to false. For example, [true, false,
                    // true] becomes [true, true, false].
                    preferences.popupPriority =
                        arrayListOf(preferences.popupPriority?.firstOrNull() ?: false, true, false)
                } else {
                    preferences.setLoyaltyIntroAccepted(true)
                    logConsentState(preferences.isConsentAccepted,
                        preferences.isLoyaltyConsentAccepted,
                        preferences.isLoyaltyIntroAccepted, 10
                    )
                }
            } else {
                preferences.setLoyaltyIntroAccepted(true)
                logConsentState(preferences.isConsentAccepted,
                    preferences.isLoyaltyConsentAccepted,
                    preferences.isLoyaltyIntroAccepted, 11
                )
            }
        } else {
            preferences.setLoyaltyIntroAccepted(true)
            logConsentState(preferences.isConsentAccepted, preferences.isLoyaltyConsentAccepted,
                preferences.isLoyaltyIntroAccepted, 12
            )
        }

        // Outlets already opted in (opt_in "1") on the new loyalty version, outside FOS login, go
        // through initPolicyObserver for loyalty consent. All others have loyalty consent marked
        // accepted directly and logged with code 13.
        if (newVersionLoyalty && detailsLocal.outletLoyaltyDetails.isNotEmpty() && detailsLocal.outletLoyaltyDetails[0].opt_in == "1" && !preferences.isFOSLogin) {
            initPolicyObserver(preferences.storeConfigData, true, false)
        } else {
            preferences.setLoyaltyConsentAccepted(true)
            logConsentState(preferences.isConsentAccepted, preferences.isLoyaltyConsentAccepted,
                preferences.isLoyaltyIntroAccepted, 13
            )
        }
    }
    // Guest users skip the cart fetch, but home data is refreshed for every user.
    if (userState != UserColdState.GUESTUSER) {
        viewModel.getCartDetails()
    }
    viewModel.refreshHomeData()
    preferences.setSmartlistOnboardingShown(details.smart_onboarding)
}
