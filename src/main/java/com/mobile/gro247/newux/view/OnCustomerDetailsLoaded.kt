/*
 * Applies freshly loaded customer details to the dashboard. It stores them, refreshes the offer
 * banner, quick links and policy consent, then copies the first company entry and the first outlet
 * loyalty entry into preferences. The loyalty fields decide whether the user counts as a loyalty
 * user, whether the opt-in prompt appears and which consent flags get set. Each flag change is
 * followed by a logConsentState call with its own code. Afterwards, non-guest users get their cart
 * fetched, home data is refreshed and the smart-list onboarding flag is saved.
 */
package com.mobile.gro247.newux.view

import com.mobile.gro247.model.login.CustomerDetails
import com.mobile.gro247.newux.view.VNDashboardActivityNewUx
import com.mobile.gro247.view.home.UserColdState

internal suspend fun VNDashboardActivityNewUx.onCustomerDetailsLoaded(value: CustomerDetails) {
    customerDetails = value
    updateOfferBanner(userState)
    VNDashboardActivityNewUx.setupQuickLinks(this)
    // customerDetails was assigned from the non-null argument just above, so the !! cannot fail
    // here.
    applyPolicyConsent(preferences.getStoreConfigData(), customerDetails!!)
    // Only the first company entry is read; a null or empty list skips all company and loyalty
    // storage below.
    if (value.company_details.isNullOrEmpty().not()) {
        (value.company_details?.get(0)?.city ?: "")
        (value.company_details?.get(0)?.postcode ?: "")
        preferences.companyName = value.company_details?.get(0)?.company_name
        preferences.entityId = value.company_details?.get(0)?.entity_id
        // An outlet without loyalty details keeps the earlier loyalty preferences.
        if (!value.outletLoyaltyDetails.isNullOrEmpty()) {
        preferences.storeLoyaltyOptIn(value.outletLoyaltyDetails[0].opt_in)
        preferences.saveLastOptoutDate(value.outletLoyaltyDetails[0].lastOptOutDate ?: "")
        preferences.saveLocaleOptoutDate(value.outletLoyaltyDetails[0].localeOptOutDate ?: "")
        preferences.saveCurrentSlab(value.outletLoyaltyDetails[0].currentSlab?:"")
        preferences.saveLoyaltyUserID(value.outletLoyaltyDetails[0].user_id)
        preferences.storeLoyaltyCustomerStatus(value.outletLoyaltyDetails[0].isLoyaltyEnabled)
        preferences.storeOptOutCoolOffTime(value.outletLoyaltyDetails[0].opt_out_cool_off_time.orEmpty())
        preferences.storePaybypointsOnCheckoutStatus(value.outletLoyaltyDetails[0].isPaybypointsOnCheckoutEnable)
        val isNewVersionForLoyaltyEnabled =
            value.outletLoyaltyDetails[0].isNewVersionForLoyalty
        // Loyalty needs all three conditions: the store config enables it, the login is not FOS,
        // and the outlet itself is loyalty enabled.
        if (preferences.getStoreConfigData()?.isLoyaltyEnabled == true && !preferences.isFOSLogin() && value.outletLoyaltyDetails[0].isLoyaltyEnabled) {
            isLoyaltyUser = true
            if (value.company_details?.get(0)?.status == "1") {
                preferences.saveUserType(value.company_details?.get(0)?.status!!)
                // With opt_in "0" the opt-in prompt is shown and the intro is left unaccepted; any
                // other value accepts the intro and logs code 10.
                if (value.outletLoyaltyDetails[0].opt_in == "0") {
                    viewModel.showLoyaltyOptInPrompt()
                    // The first popup priority is kept (false before any is stored, as the
                    // generic dashboard reads it), the second is set true and the third false.
                    preferences.setPopupPriority(
                        arrayListOf(
                            preferences.getPopupPriority()?.firstOrNull() ?: false, // Keep old value
                            true,

                            false
                        )
                    )
                } else {
                    preferences.setLoyaltyIntroAccepted(true)
                    logConsentState(preferences.isConsentAccepted(), preferences.isLoyaltyConsentAccepted(), preferences.isLoyaltyIntroAccepted(), 10)
                }
            } else {
                preferences.setLoyaltyIntroAccepted(true)
                logConsentState(preferences.isConsentAccepted(), preferences.isLoyaltyConsentAccepted(), preferences.isLoyaltyIntroAccepted(), 11)
            }
        } else {
            preferences.setLoyaltyIntroAccepted(true)
            logConsentState(preferences.isConsentAccepted(), preferences.isLoyaltyConsentAccepted(), preferences.isLoyaltyIntroAccepted(), 12)
        }
        // The policy observer starts only for new-version loyalty outlets that have opted in with
        // "1" outside FOS login; every other case accepts loyalty consent directly.
        if (isNewVersionForLoyaltyEnabled && !value.outletLoyaltyDetails.isEmpty() && value.outletLoyaltyDetails[0].opt_in == "1" && !preferences.isFOSLogin()) {
            initPolicyObserver(preferences.getStoreConfigData(), true, false)
        } else {
            preferences.setLoyaltyConsentAccepted(true)
            logConsentState(preferences.isConsentAccepted(), preferences.isLoyaltyConsentAccepted(), preferences.isLoyaltyIntroAccepted(), 13)
        }
        }
    }

    // Guests skip the cart fetch, but every user still gets the home refresh and the onboarding
    // flag.
    if (userState != UserColdState.GUESTUSER) {
        viewModel.getCartDetails()
    }
    viewModel.refreshHomeData()

    preferences.setSmartlistOnboardingShown(value.smart_onboarding)
}
