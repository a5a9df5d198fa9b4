/*
 * Applies a store's loaded config: saves the config and store code, stores the language for the
 * store's locale, and switches both application and activity resources to it. Freshchat is told
 * about the change and the language label is refreshed. If a language was saved before and now
 * differs, the home screen opens and this one closes without animation.
 */
package com.mobile.gro247.newux.view.offers

import android.content.res.Configuration
import android.content.res.Resources
import android.util.DisplayMetrics
import android.widget.TextView

import com.freshchat.consumer.sdk.Freshchat
import com.mobile.gro247.ViewIds
import com.mobile.gro247.model.promotion.StoreConfigItems
import com.mobile.gro247.utility.LocaleUtils

import java.util.Locale

fun OffersBaseActivityNewUx.initStoreConfigItemsObserver(onChange: StoreConfigItems) {
    showLoader(false)
    preferences.saveStoreConfigData(onChange)
    preferences.saveStoreCode(onChange.code)
    // Read before saving so that a language change can be detected at the end.
    val oldLocale = preferences.getLocale()
    preferences.saveLocale(LocaleUtils.instance.languageForLocale(onChange.locale))
    showLoader(false)

    LocaleUtils.instance.applyLocale(
        this,
        onChange.locale
    )
    // The non-null assertion relies on the language saved just above.
    val langCode: String = preferences.getLocale()!!
    val myLocale = Locale(langCode)
    Locale.setDefault(myLocale)
    val res: Resources =
        applicationContext.resources
    val dm: DisplayMetrics = res.displayMetrics
    val conf: Configuration = res.configuration
    conf.setLocale(myLocale)
    res.updateConfiguration(conf, dm)

    val res1: Resources = this.resources
    val dm1: DisplayMetrics = res1.displayMetrics
    val conf1: Configuration = res1.configuration
    conf1.setLocale(myLocale)
    res1.updateConfiguration(conf1, dm1)

    Freshchat.notifyAppLocaleChange(this)

    findViewById<TextView>(ViewIds.tvLanguage)?.text = getSelectedLanguage(onChange)

    // Restart the screen when the store switched to a different language
    if (!oldLocale.isNullOrBlank() && oldLocale != preferences.getLocale()) {
        // For example, a saved "en" replaced by "vi" reopens home, while a first run with no saved
        // language never restarts.
        viewModel.openHome()
        finish()
        overridePendingTransition(0, 0);
    }
}
