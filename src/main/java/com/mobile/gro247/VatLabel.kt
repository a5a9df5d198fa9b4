/*
 * Gives the VAT label for a language code. The market config's VAT entry is a string resource
 * name, which is looked up in the app package and read; missing pieces produce an empty string.
 */
package com.mobile.gro247

import android.content.Context
import kotlin.jvm.functions.Function2
import com.mobile.gro247.utility.MarketConfigUtils

object VatLabel: Function2<Context, String, String> {
    override fun invoke(context: Context, languageCode: String): String {
        var vat = MarketConfigUtils.getMarketConfig(context,languageCode)?.config?.cartAmountDetailMetrics?.VAT

        var resourceId: Int
        if (vat != null){
            // The config holds the name of a string resource, not the label text itself
            try {
                resourceId = context.getResources().getIdentifier(vat, "string", context.getPackageName())
            } catch (e: java.lang.Exception){
                resourceId = -1
                e.printStackTrace()
            }
            // A non-positive id, either from a failed lookup or from the catch, leaves the label
            // empty.
            vat = if (resourceId > 0) context.getString(resourceId) else ""
        } else {
            vat = ""
        }
        return vat!!
    }
}
