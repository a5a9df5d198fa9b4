/*
 * Produces the "total amount payable" label for a language. The string resource name comes from
 * the market config's cart amount details and is resolved against the app package.
 */
package com.mobile.gro247

import android.content.Context
import com.mobile.gro247.utility.MarketConfigUtils

object TotalAmountPayableLabel: Function2<Context, String, String> {
    override fun invoke(context: Context, languageCode: String): String {
        // The key sits two levels inside cartAmountDetailMetrics, and a null at any level leads to
        // "".
        val element =
            MarketConfigUtils.getMarketConfig(context, languageCode)?.config?.cartAmountDetailMetrics?.totalPayableAmount?.totalCartAmountPayable
        if (element != null) {
            val resID = try {
                context.resources.getIdentifier(element, "string", context.packageName)
            } catch (e: Exception) {
                e.printStackTrace()
                -1
            }
            // getString runs only for a real resource id, because 0 means not found and -1 means
            // the lookup threw.
            return if (resID == 0 || resID == -1) "" else context.getString(resID)
        }
        return ""
    }
}
