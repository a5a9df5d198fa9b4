/*
 * Applies a store configuration to the home screen. It saves the store's fields and locale to
 * preferences and applies the locale. For guest users it either runs applyDefaultCity over the
 * store's cities and opens the location sheet, or restores the saved location and may ask for age
 * consent. It then pushes the locale into the application and activity resources, Freshchat and
 * the language label. If an earlier non-blank locale differs from the new one, it sends a HOME
 * navigation event and finishes the activity with no transition.
 */
package com.mobile.gro247.newux.view

import android.widget.TextView
import com.freshchat.consumer.sdk.Freshchat
import com.mobile.gro247.ViewIds
import com.mobile.gro247.coordinators.BaseHomeScreenCoordinatorDestinations
import com.mobile.gro247.model.promotion.StoreConfigItems
import com.mobile.gro247.utility.LocaleUtils
import com.mobile.gro247.view.home.UserColdState
import java.util.Locale

suspend fun BaseHomeScreenNewUx.handleStoreConfigItems(items: StoreConfigItems) {
    storeConfig = items
    preferences.saveStoreConfigData(items)
    preferences.saveStoreCode(items.code)

    preferences.setSystemLoyaltyEnabled(items.isLoyaltyEnabled)
    // Null loyalty fields are saved as empty strings.
    preferences.storeLoyaltyAgreementVersion(items.loyaltyAgreementVersion ?: "")
    preferences.storeInitialLoyaltyPoints(items.initialLoyaltyPoints ?: "")
    preferences.storeLoyaltyPolicyDate(items.loyaltyConsetUpdatedOn ?: "")
    preferences.saveStoreId(items.id)

    // Locale in effect before the store's locale is saved
    val oldLocale = preferences.getLocale()
    // Preferences get the mapped code, while applyLocale below receives the raw items.locale.
    val storeLocale = LocaleUtils.mapLocaleCode(items.locale)
    preferences.saveLocale(storeLocale)

    preferences.setisOrderNoteEnabled(items.isOrderNoteEnabled)
    LocaleUtils.instance.applyLocale(this, items.locale)

    if (userState == UserColdState.GUESTUSER) {
        // Re-reads the config just saved, so the city list comes from the persisted copy.
        storeConfig = preferences.getStoreConfigData()
        val locations = storeConfig?.website_cities
        // With no saved location, applyDefaultCity runs for every city in list order, and the
        // guest sheet opens even when the list is null or empty.
        if (preferences.getSelectedLocation().isNullOrEmpty()) {
            if (!locations.isNullOrEmpty()) {
                for (location in locations) {
                    applyDefaultCity(location)
                }
            }
            showGuestLocationSheet()
        } else {
            val selectedLocationName = preferences.getSelectedLocation()
            getBaseBinding().locationBar.tvSelectedLocation.text = selectedLocationName
            // The age-consent sheet opens only when a city matches the saved city id and consent
            // is false.
            val selectedCity = locations?.firstOrNull { it.city_id == preferences.getSelectedCityID() }
            if (selectedCity != null) {
                // Throws if no age-consent value is stored.
                val ageConstent = preferences.getageConstent()!!
                if (!ageConstent) {
                    showAgeConsentSheet(selectedCity)
                }
            }
        }

    }
    // Reads back the mapped store locale saved above, and throws if it is null.
    val lang = preferences.getLocale()!!
    val myLocale = Locale(lang)
    Locale.setDefault(myLocale)
    // Both the application and the activity configurations receive the same locale.
    val appResources = applicationContext.resources
    val config = appResources.configuration
    config.setLocale(myLocale)
    appResources.updateConfiguration(config, appResources.displayMetrics)
    val activityConfig = resources.configuration
    activityConfig.setLocale(myLocale)
    resources.updateConfiguration(activityConfig, resources.displayMetrics)
    Freshchat.notifyAppLocaleChange(this)
    val tvLanguage = findViewById<TextView>(ViewIds.tvLanguage)
    tvLanguage?.text = getLanguageName(items)

    // Restart the home screen when the store switched the locale
    if (!oldLocale.isNullOrBlank() && oldLocale != preferences.getLocale()) {
        viewModel.setEventValue(viewModel.navigationEvents,BaseHomeScreenCoordinatorDestinations.HOME)
        finish()
        this.overridePendingTransition(0, 0)
    }
}
