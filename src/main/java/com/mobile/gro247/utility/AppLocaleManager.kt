/*
 * Switches the app's language at runtime. updateLocale runs only when isThOrTrLocale returns true.
 * It applies the stored preference locale through LocaleUtils, then rewrites the resource
 * configuration of both the application and the given context, then notifies Freshchat.
 * Locale.setDefault changes process-wide state, so later Locale.getDefault calls anywhere see the
 * new value.
 */
package com.mobile.gro247.utility

import android.content.Context
import android.content.res.Configuration
import android.util.DisplayMetrics
import com.freshchat.consumer.sdk.Freshchat
import com.mobile.gro247.utility.preferences.Preferences
import java.util.Locale

object AppLocaleManager {

    val instance: AppInitializer = AppInitializer()

    class AppInitializer {



        // The application resources and the activity resources are separate Resources objects, so
        // each is updated on its own. Updating only one would leave the other context showing the
        // old language.
        fun setResourcesLocale(activityContext: Context, code: String) {

            val myLocale = Locale(code)
            Locale.setDefault(myLocale)
            val res = activityContext.applicationContext.resources
            val dm = res.displayMetrics
            val conf = res.configuration
            conf.setLocale(myLocale)
            res.updateConfiguration(conf, dm)

            val activityRes = activityContext.resources
            val metrics: DisplayMetrics = activityRes.displayMetrics
            val config: Configuration = activityRes.configuration
            config.setLocale(myLocale)
            activityRes.updateConfiguration(config, metrics)
        }

        fun updateLocale(context: Context, preference: Preferences) {


            if (isThOrTrLocale()) {
                // preference.locale is force-unwrapped, so a null stored locale throws
                // NullPointerException here. LocaleUtils maps the code through its own table,
                // while setResourcesLocale builds Locale(code) straight from the raw string. The
                // context that applyLocale returns is discarded, so this relies on its in-place
                // update.
                LocaleUtils.instance.applyLocale(context, preference.locale!!)
                setResourcesLocale(context, preference.locale!!)

                Freshchat.notifyAppLocaleChange(context)
            }
        }


        fun isThOrTrLocale(): Boolean {
            return  "viup".equals("th", ignoreCase = true)
                    || "viup".equals("tr", ignoreCase = true)
        }

    }

}
