/*
 * Saves a received store config and its store code, stores its language as the locale, and applies
 * that locale to the locale helper, the default Locale, application and activity resources, and
 * Freshchat. It refreshes the language label and restarts the screen only if the locale changed.
 */
package com.mobile.gro247.newux.view

import android.content.res.Configuration
import android.widget.TextView
import com.freshchat.consumer.sdk.Freshchat
import com.mobile.gro247.ViewIds
import com.mobile.gro247.model.promotion.StoreConfigItems
import com.mobile.gro247.utility.LocaleUtils
import java.util.Locale

/* Stores the received store config, applies its locale and reloads the screen if the locale changed */
private fun SmartlistBaseActivityNewUx.initStoreConfigObserverObserver5(it2: StoreConfigItems) {
    this.setLoaderFromActivity(false)
    this.storeConfig = it2
    preferences.saveStoreConfigData(it2)
    preferences.saveStoreCode(it2.code)
    // Read before saveLocale overwrites it, so the comparison at the end can see the old value.
    val elemandscore: String? = preferences.getLocale()
    preferences.saveLocale(LocaleUtils.LocaleHelper.getLanguageCode(it2.locale))
    this.setLoaderFromActivity(false)
    LocaleUtils.LocaleHelper.setAppLocale(this, it2.locale)
    val largeviewconversions: String = preferences.getLocale()!!
    val locale = Locale(largeviewconversions)
    Locale.setDefault(locale)
    // Application and activity resources are both updated so either context resolves strings in
    // the new language.
    val config = applicationContext.getResources().getConfiguration()
    config.setLocale(locale)
    applicationContext.getResources()
        .updateConfiguration(config, applicationContext.getResources().getDisplayMetrics())
    val respond = resources
    val config2: Configuration = respond.getConfiguration()
    val product3: Locale = locale
    config2.setLocale(product3)
    respond.updateConfiguration(config2, respond.getDisplayMetrics())
    Freshchat.notifyAppLocaleChange(this)
    val binding1d8latestindefaultlabelfilterid: TextView? =
        findViewById<TextView>(ViewIds.tvLanguage)
    binding1d8latestindefaultlabelfilterid?.text = getStoreLocaleName(it2)
    // A blank previous locale never reloads; previous "en" with new "fr" reloads the view model
    // data and finishes this activity.
    if (!elemandscore.isNullOrBlank() && elemandscore != preferences.getLocale()) {
        viewModel.reloadAfterLocaleChange()
        this.finish()
        // Zero arguments suppress the exit animation.
        this.overridePendingTransition(0, 0)
    }
}
