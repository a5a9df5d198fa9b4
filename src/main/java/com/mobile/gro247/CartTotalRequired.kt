/*
 * Reads the isRequired flag at cartAmountDetailMetrics.totalPrice from the market config for a
 * language code and treats every missing level as false.
 */
package com.mobile.gro247

import android.content.Context
import com.mobile.gro247.utility.MarketConfigUtils

internal object CartTotalRequired : Function2<Context, String, Boolean> {
    /**
     * first parameter = Context
     * second parameter = String
     * return type = Boolean
     */
    override fun invoke(context: Context, languageCode: String): Boolean {
        var isRequired: Boolean? = null

        MarketConfigUtils.getMarketConfig(context, languageCode)?.let {
            it.config?.let { config ->
                isRequired = config.cartAmountDetailMetrics?.totalPrice?.isRequired
            }
        }

        // A null here, from an unset flag or a null config level, falls through to false.
        isRequired?.let {
            return it
        }

        return false
    }
}
