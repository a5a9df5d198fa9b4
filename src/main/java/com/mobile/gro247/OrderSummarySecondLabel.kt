/*
 * Resolves the second order summary product label for a language. It takes the resource key from
 * the market config and looks up the matching string resource by name.
 */
package com.mobile.gro247

import android.content.Context
import com.mobile.gro247.utility.MarketConfigUtils

object OrderSummarySecondLabel: Function2<Context, String, String> {
    override fun invoke(context: Context, languageCode: String): String {
        val element =
            MarketConfigUtils.getMarketConfig(context, languageCode)?.config?.orderSummary?.orderSummaryMap?.getOrNull(
                1)?.productlabelkey
        if (element != null) {
            val resID = try {
                context.resources.getIdentifier(element, "string", context.packageName)
            } catch (e: Exception) {
                e.printStackTrace()
                -1
            }
            // A result of 0 from getIdentifier means no such string exists, and -1 comes from the
            // catch block; both give "".
            return if (resID == 0 || resID == -1) "" else context.getString(resID)
        }
        return ""
    }
}
