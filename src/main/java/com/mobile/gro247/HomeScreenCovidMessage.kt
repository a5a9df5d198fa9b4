package com.mobile.gro247

import android.content.Context
import com.mobile.gro247.utility.MarketConfigUtils

/**
 * Resolves the home screen message from the first entry of the home screen parameters; returns ""
 * when config, key or resource is unavailable.
 */
internal object HomeScreenCovidMessage : Function2<Context, String, String> {
    override fun invoke(context: Context, languageCode: String): String {
        var label: String? = null

        // Only index 0 is read; an empty list yields no label.
        MarketConfigUtils.getMarketConfig(context, languageCode)?.let {
            it.config?.let { config ->
                label = config.homePage?.homeScreenParameter?.firstOrNull()?.productlabelkey
            }
        }

        var result = ""

        label?.let {
            val resId: Int = try {
                context.resources.getIdentifier(
                    it,
                    "string",
                    context.packageName
                )
            } catch (e: Exception) {
                e.printStackTrace()
                -1
            }

            // Falls back to an empty message when the resource cannot be loaded
            try {
                // Catching Throwable here keeps a missing or invalid resource id from escaping;
                // result then stays "".
                result = context.getString(resId)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        return result
    }
}
