/*
 * Gets the text for gross value after discount for a language code. The market config stores a
 * string resource name, and that name is resolved in the app package and read; when any step has
 * nothing to give, the text is empty.
 */
package com.mobile.gro247

import android.content.Context
import kotlin.jvm.functions.Function2
import com.mobile.gro247.utility.MarketConfigUtils

object GrossValueAfterDiscountLabel : Function2<Context, String, String> {
    override fun invoke(context: Context, languageCode: String): String {
        var grossvalue = MarketConfigUtils.getMarketConfig(context, languageCode)?.config?.cartAmountDetailMetrics?.grossValueAfterDiscount

        var resourceId: Int
        if (grossvalue != null){
            // The config holds the name of a string resource, not the label text itself
            try {
                resourceId = context.getResources().getIdentifier(grossvalue, "string", context.getPackageName())
            } catch (e: java.lang.Exception){
                resourceId = -1
                e.printStackTrace()
            }
            // Both the not-found id 0 and the failure value -1 fail the > 0 test, so neither is
            // ever passed to getString.
            grossvalue = if (resourceId > 0) context.getString(resourceId) else ""
        } else {
            grossvalue = ""
        }
        return grossvalue!!
    }
}
