/*
 * Returns the localized string named by the deliveryFees entry of cartAmountDetailMetrics in the
 * market config for a language code. When the config, the entry or the matching string resource is
 * missing, the result is an empty string.
 */
package com.mobile.gro247

import android.content.Context
import com.mobile.gro247.utility.MarketConfigUtils

internal object DeliveryFeesLabel : Function2<Context, String, String> {
    /**
     * first parameter = Context
     * second parameter = String
     * return type = String
     */
    override fun invoke(context: Context, languageCode: String): String {

        var label: String? = null
        MarketConfigUtils.getMarketConfig(context, languageCode)?.let {
            it.config?.let { config ->
                label = config.cartAmountDetailMetrics?.deliveryFees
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
            } catch (ex: Exception) {
                ex.printStackTrace()
                -1
            }

            // resId is 0 for a name with no string resource and -1 if getIdentifier threw; only a
            // positive id reaches getString.
            if (resId > 0) result = context.getString(resId)
        }

        return result
    }
}
