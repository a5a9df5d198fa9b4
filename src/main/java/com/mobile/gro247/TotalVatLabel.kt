/*
 * Resolves the total VAT label for a language code from the nested vat section of the market
 * config. That entry names a string resource, which is read from the app package; otherwise the
 * label is empty.
 */
package com.mobile.gro247

import android.content.Context
import kotlin.jvm.functions.Function2
import com.mobile.gro247.utility.MarketConfigUtils

object TotalVatLabel : Function2<Context, String, String> {
    override fun invoke(context: Context, languageCode: String): String {
        var totalVat = MarketConfigUtils.getMarketConfig(context,languageCode)?.config?.cartAmountDetailMetrics?.vat?.totalVAT

        var resourceId: Int
        if (totalVat != null){
            // The config holds the name of a string resource, not the label text itself
            try {
                resourceId = context.getResources().getIdentifier(totalVat, "string", context.getPackageName())
            } catch (e: java.lang.Exception){
                resourceId = -1
                e.printStackTrace()
            }
            // Ids of 0 or -1 mean there is no usable resource, so the label becomes empty.
            totalVat = if (resourceId > 0) context.getString(resourceId) else ""
        } else {
            totalVat = ""
        }
        return totalVat!!
    }
}
