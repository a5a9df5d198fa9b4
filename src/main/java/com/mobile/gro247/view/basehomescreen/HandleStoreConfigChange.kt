/*
 * Applies a newly received store config. It saves the config, store code and language to
 * preferences, and moves the default locale and both application and activity resources to that
 * language. It then notifies Freshchat and refreshes the language label. If a stored language
 * existed and differs from the new one, it reopens home and finishes this screen with no
 * animation.
 */
package com.mobile.gro247.view.basehomescreen

import android.widget.TextView
import com.freshchat.consumer.sdk.Freshchat
import com.mobile.gro247.ViewIds
import com.mobile.gro247.model.promotion.StoreConfigItems
import com.mobile.gro247.utility.LocaleUtils
import java.util.Locale

/**
 * Extracted from BaseHomeScreen.kt
 */
suspend fun BaseHomeScreen.handleStoreConfigChange(it: StoreConfigItems) {
    setLoaderVisible(false)
    storeConfigItems = it
    preferences.saveStoreConfigData(it)
    preferences.saveStoreCode(it.code)
    // Read before saveLocale overwrites it, so the check at the end compares old against new.
    val previousLanguage = preferences.locale

    preferences.saveLocale(LocaleUtils.instance.languageForLocale(it.locale))
    setLoaderVisible(false)

    // Update locale
    LocaleUtils.instance.applyLocale(this, it.locale)
    val locale = Locale(preferences.locale!!)
    Locale.setDefault(locale)

    // Update Application context resources
    val appResources = applicationContext.resources
    val appDm = appResources.displayMetrics
    val appConf = appResources.configuration
    appConf.setLocale(locale)
    appResources.updateConfiguration(appConf, appDm)

    // Update Activity resources
    val activityResources = resources
    val activityDm = activityResources.displayMetrics
    val activityConf = activityResources.configuration
    activityConf.setLocale(locale)
    activityResources.updateConfiguration(activityConf, activityDm)

    // Notify Freshchat about locale change
    Freshchat.notifyAppLocaleChange(this)

    val languageLabelTv = findViewById<TextView>(ViewIds.tvLanguage)
    languageLabelTv?.text = getStoreLanguageName(it)


    // With no earlier language there is nothing to compare, so the screen is not restarted.
    if (previousLanguage.isNullOrBlank()) return

    if (previousLanguage != preferences.locale) {
        viewModel.openHome()
        finish()
        overridePendingTransition(0, 0)
    }
}
