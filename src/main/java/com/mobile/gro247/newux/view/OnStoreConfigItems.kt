/*
 * Handles a store configuration result: saves it, switches the default, resource and chat locale
 * to the store's locale and updates the language label. When a locale was already saved and it
 * changed, the page is reloaded and this activity closes.
 */
package com.mobile.gro247.newux.view

import android.content.res.Resources
import android.widget.TextView
import com.freshchat.consumer.sdk.Freshchat
import com.mobile.gro247.R
import com.mobile.gro247.model.promotion.StoreConfigItems
import com.mobile.gro247.utility.LocaleHelper
import java.util.Locale

internal suspend fun PLPBaseActivityNewUx.onStoreConfigItems1(it: StoreConfigItems) {
    PLPBaseActivityNewUx.showProgress(this, false)
    storeConfigItems = it
    preferences.saveStoreConfigData(it)
    preferences.saveStoreCode(it.code)
    // Read before the save below, so the check at the end can tell whether the locale changed.
    val oldLocale = preferences.locale
    preferences.saveLocale(LocaleHelper.toLanguageCode(it.locale))
    PLPBaseActivityNewUx.showProgress(this, false)
    LocaleHelper.setLocale(this, it.locale)
    setAppLocale(preferences.getLocale()!!)
    Freshchat.notifyAppLocaleChange(this)

    findViewById<TextView?>(R.id.tvLanguage)?.text = languageDisplayName(it)

    // With no saved locale, or an unchanged one, the screen stays open.
    if (!oldLocale.isNullOrBlank() && oldLocale != preferences.getLocale()) {
        viewModel.reloadPage()
        finish()
        overridePendingTransition(0, 0)
    }

}

/**
 * Updates both the application and activity resources, so either context loads strings in the new
 * language.
 */
private fun PLPBaseActivityNewUx.setAppLocale(localeLanguage: String) {
    val locale = Locale(localeLanguage)
    Locale.setDefault(locale)
    val res: Resources = applicationContext.resources
    val dm = res.displayMetrics
    val conf = res.configuration
    conf.setLocale(locale)
    res.updateConfiguration(conf, dm)
    val resources = resources
    val dm2 = resources.displayMetrics
    val conf2 = resources.configuration
    conf2.setLocale(locale)
    resources.updateConfiguration(conf2, dm2)
}
