/*
 * Produces the total amount due label for a language code. The market config's entry names a
 * string resource, which is resolved in the app package and read; a missing config, entry or
 * resource yields an empty string.
 */
package com.mobile.gro247

import android.content.Context
import kotlin.jvm.functions.Function2
import com.mobile.gro247.utility.MarketConfigUtils

object TotalAmountDueLabel : Function2<Context, String, String> {
    override fun invoke(context: Context, languageCode: String): String {
        var amountDue = MarketConfigUtils.getMarketConfig(context, languageCode)?.config?.cartAmountDetailMetrics?.totalAmountDue

        var resourceId: Int
        if (amountDue != null){
            // The config holds the name of a string resource, not the label text itself
            try {
                resourceId = context.getResources().getIdentifier(amountDue, "string", context.getPackageName())
            } catch (e: java.lang.Exception){
                resourceId = -1
                e.printStackTrace()
            }
            // Only a positive id is read. Zero (name not found) and -1 (lookup threw) give an
            // empty label.
            amountDue = if (resourceId > 0) context.getString(resourceId) else ""
        } else {
            amountDue = ""
        }
        return amountDue!!
    }
}
