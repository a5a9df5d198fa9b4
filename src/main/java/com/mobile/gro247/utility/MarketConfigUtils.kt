/*
 * Loads the market configuration. It first tries the preferences cache, keyed by the asset
 * filename that MarketHashMap gives for "viup". Otherwise it reads a JSON asset, parses it with
 * Gson and caches the result. The last result stays in marketConfig, and preferences is reassigned
 * on every call, so getMarketConfig must run before anything reads preferences. Every other public
 * function here delegates to getMarketConfig.
 */
package com.mobile.gro247.utility

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mobile.gro247.MarketHashMap
import com.mobile.gro247.model.marketconfig.MarketConfig
import com.mobile.gro247.utility.preferences.Preferences
import java.io.IOException
import java.lang.reflect.Type

object MarketConfigUtils {

    var marketConfig: MarketConfig? = null
    lateinit var preferences: Preferences

    fun getMarketConfig(
        context: Context,
        flavour: String
    ): MarketConfig? {
        val hashDB = MarketHashMap()
        // filename is force-unwrapped outside the try block, so a map without a "viup" entry
        // throws to the caller.
        val filename = hashDB["viup"]
        preferences = Preferences(context)
        marketConfig = preferences.getMarketConfigData(filename!!)
        var json: String?
        if (marketConfig == null) {
            try {

                // flavour only decides whether the mapped asset is read and cached; the asset read
                // is the "viup" entry, not flavour's. An unmapped flavour parses the default asset
                // without caching it, so that asset is reread on every call.
                if (hashDB.containsKey(flavour)) {
                    json = hashDB["viup"]?.let { context.readAsset(it) };
                } else {
                    json = context.readAsset("marketconfig/config_default.json")
                }

                val listType: Type = object : TypeToken<MarketConfig?>() {}.type
                // Gson returns null for null or empty JSON, such as after readAsset fails, so
                // marketConfig can stay null. A parse error goes to the catch and also leaves it
                // null.
                marketConfig = Gson().fromJson(json, listType)
                if (hashDB.containsKey(flavour)) {
                    preferences.saveMarketConfigData(filename, marketConfig)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return marketConfig;
    }

    fun getMarketConfigWithErrorHandling(context: Context, flavour: String): MarketConfig? =
        getMarketConfig(context, flavour)

    fun findConfig(context: Context, flavour: String): MarketConfig? = getMarketConfig(context, flavour)

    /**
     * Reads the market's config asset into the preferences cache when it is not there yet.
     */
    fun saveMarketConfig(context: Context, flavour: String) {
        getMarketConfig(context, flavour)
    }

    /**
     * The market code is the flavour when a market config is mapped for it, else null.
     */
    fun getMarketCode(context: Context, flavour: String): String? =
        flavour.takeIf { MarketHashMap().containsKey(it) && getMarketConfig(context, it) != null }

    /**
     * Returns null instead of throwing when the asset cannot be opened. use closes the reader even
     * if readText fails.
     */
    private  fun Context.readAsset(assetName: String): String? {
        return try {
            assets.open(assetName)
                .bufferedReader()
                .use { it.readText() }

        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }
}
