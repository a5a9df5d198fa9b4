/*
 * Resolves the free delivery label for a language code. The market config entry names a string
 * resource, which is looked up in the app package and read; if the config, entry or resource is
 * absent, the result is empty.
 */
package com.mobile.gro247

import android.content.Context
import kotlin.jvm.functions.Function2
import com.mobile.gro247.utility.MarketConfigUtils

object FreeDeliveryLabel : Function2<Context, String, String> {
    override fun invoke(context: Context, languageCode: String): String {
        var delivery = MarketConfigUtils.getMarketConfig(context, languageCode)?.config?.cartAmountDetailMetrics?.freeDelivery

        var resourceId: Int
        if (delivery != null){
            // The config holds the name of a string resource, not the label text itself
            try {
                resourceId = context.getResources().getIdentifier(delivery, "string", context.getPackageName())
            } catch (e: java.lang.Exception){
                resourceId = -1
                e.printStackTrace()
            }
            // Any id above zero is a real resource. Zero means the name was not found, and -1
            // means the lookup threw.
            delivery = if (resourceId > 0) context.getString(resourceId) else ""
        } else {
            delivery = ""
        }
        return delivery!!
    }
}
