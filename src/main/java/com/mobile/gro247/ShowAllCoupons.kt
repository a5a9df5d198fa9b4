/*
 * Reports whether the market config for a language enables showing all loyalty coupons.
 */
package com.mobile.gro247

import android.content.Context
import com.mobile.gro247.utility.MarketConfigUtils

object ShowAllCoupons: Function2<Context, String, Boolean> {
    override fun invoke(context: Context, languageCode: String): Boolean {
        // A missing config, loyalty block or flag at any step gives false.
        return (MarketConfigUtils.getMarketConfig(context, languageCode)
            ?.config?.loyalty?.showAllCoupons
            ?: false)
    }
}
