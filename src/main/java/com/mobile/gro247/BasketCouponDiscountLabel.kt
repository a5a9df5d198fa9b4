/*
 * Looks up the basket coupon discount label for a language code. The market config holds the name
 * of a string resource, which is resolved in the app package; a missing config, entry or resource
 * gives an empty string.
 */
package com.mobile.gro247

import android.content.Context
import kotlin.jvm.functions.Function2
import com.mobile.gro247.utility.MarketConfigUtils

object BasketCouponDiscountLabel : Function2<Context, String, String> {
    override fun invoke(context: Context, languageCode: String): String {
        var couponDiscount = MarketConfigUtils.getMarketConfig(context, languageCode)?.config?.cartAmountDetailMetrics?.basketCouponDiscount

        var resourceId: Int
        if (couponDiscount != null){
            // The config holds the name of a string resource, not the label text itself
            try {
                resourceId = context.getResources().getIdentifier(couponDiscount, "string", context.getPackageName())
            } catch (e: java.lang.Exception){
                resourceId = -1
                e.printStackTrace()
            }
            // getIdentifier returns 0 for an unknown name and the catch sets -1, so both cases end
            // as an empty label.
            couponDiscount = if (resourceId > 0) context.getString(resourceId) else ""
        } else {
            couponDiscount = ""
        }
        return couponDiscount!!
    }
}
