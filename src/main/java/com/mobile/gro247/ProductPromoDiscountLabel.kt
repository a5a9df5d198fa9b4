/*
 * Produces the product promo discount label text for a language. The resource key comes from the
 * market config's cart amount details and is turned into a string by name lookup.
 */
package com.mobile.gro247

import android.content.Context
import com.mobile.gro247.utility.MarketConfigUtils

object ProductPromoDiscountLabel: Function2<Context, String, String> {
    override fun invoke(context: Context, languageCode: String): String {
        val element =
            MarketConfigUtils.getMarketConfig(context, languageCode)?.config?.cartAmountDetailMetrics?.productPromoDiscount
        // A null key from any missing step in the config chain skips the lookup and returns "".
        if (element != null) {
            val resID = try {
                context.resources.getIdentifier(element, "string", context.packageName)
            } catch (e: Exception) {
                e.printStackTrace()
                -1
            }
            // Both 0 (name not found) and -1 (lookup threw) are treated as no label rather than
            // passed to getString.
            return if (resID == 0 || resID == -1) "" else context.getString(resID)
        }
        return ""
    }
}
