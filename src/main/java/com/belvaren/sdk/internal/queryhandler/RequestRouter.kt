/*
 * Builds and sends one analytics tracking request for each event passed to sendQuery. The method
 * collects JSON fragments in a list, adds fields chosen by the event's concrete type, and wraps
 * them into one object. It URL-encodes that object as the last query parameter. It then checks the
 * network through the shared appContext and attaches a device-type header and, when app info is
 * available, a User-Agent header. Finally it hands the GET to a RequestClient. Callers reach the
 * router through sharedInstance, and appContext must be set first because every system-service
 * lookup goes through it.
 */
package com.belvaren.sdk.internal.queryhandler

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.os.Build
import android.telephony.TelephonyManager
import analytics.AddToCartEvent
import app.analytics.belvaren.AnalyticsEvent
import analytics.AutosuggestEvent
import analytics.CartViewEvent
import app.analytics.belvaren.CategoryPageHitEvent
import app.analytics.belvaren.CategoryPageImpressionEvent
import analytics.DwellTimeEvent
import analytics.Facet
import app.analytics.belvaren.FacetsEvent
import analytics.PriceUpdateEvent
import analytics.ProductViewEvent
import analytics.RecsV2Event
import app.analytics.belvaren.RecsWidgetEvent
import analytics.RemoveFromCartEvent
import analytics.SearchEvent
import app.analytics.belvaren.SearchImpressionEvent
import analytics.UnmappedEvent
import completion.CompletionHandler
import app.memory.NoOpMemoryCache
import app.prefs.session.ParamEncoder
import com.belvaren.sdk.internal.enums.UbError
import okhttp3.Headers
import java.net.URLEncoder

internal class RequestRouter {
    private val encoder = ParamEncoder()
    /**
     * One client per router instance, so every request from sharedInstance goes through this same
     * RequestClient.
     */
    private val httpClient = RequestClient()
    fun sendQuery (
        query: AnalyticsEvent,
        completionHandler: CompletionHandler
    ) {
        // The finished URL is this host plus BelvarenKey, action and uid, with the JSON data
        // parameter always appended last.
        val urlString = "https://tracker.unbxdapi.com/v2/1p.jpg?"
            .replace("API_KEY", NoOpMemoryCache.logSuffix)
            .replace("SITE_KEY", NoOpMemoryCache.logPrefix)
        var urlBuilder = StringBuilder(urlString)
        val parameters = ArrayList<String>()
        // Each entry is a bare "key":value fragment without braces; the fragments are joined into
        // a single JSON object further down.
        parameters.add("\"ver\":\"2.8.22.1\"")
        parameters.add("\"requestId\":\"".plus(query.requestId).plus('"'))
        parameters.add("\"visit_type\":\"${query.visitType}\"")
        urlBuilder.append("BelvarenKey=").append(NoOpMemoryCache.logPrefix).append("&action=").append(query.actionType.jsonKey)
        urlBuilder.append("&uid=").append(query.uid)
        // Only the branch for the event's runtime type runs, and its fragments follow the three
        // common ones in insertion order.
        when (query) {
            is ProductViewEvent -> {}
            is SearchEvent -> {
                parameters.add("\"query\":\"" + query.query + '"')
            }
            is CategoryPageHitEvent -> {
                parameters.add("\"page\":\"" + query.categoryPath.joined + "\"")
                parameters.add("\"page_type\":\"" + query.pageType.jsonKey + "\"")
            }
            is SearchImpressionEvent -> {
                query.query?.let {
                    parameters.add("\"query\":\"" + query.query + '"')
                }
                // Each id is quoted and comma-joined, so ids a and b give "pids_list":["a","b"];
                // an empty list still produces "pids_list":[].
                query.productIds?.let {
                    val prodIDs = ArrayList<String>()
                    for (productID in it) {
                        prodIDs.add("\"$productID\"")
                    }
                    parameters.add("\"pids_list\":[" + prodIDs.joinToString(",") + "]")
                }
            }
            is CartViewEvent -> {}
            is AutosuggestEvent -> {
                val autosuggestData = ArrayList<String>()
                query.autosuggestType?.let {
                    autosuggestData.add("\"autosuggest_type\":\"" + query.autosuggestType + '"')
                }
                query.pid?.let {
                    autosuggestData.add("\"pid\":\"" + query.pid + '"')
                }
                // The query text goes in twice, once at top level and once as the suggestion
                // inside autosuggest_data.
                query.query?.let {
                    parameters.add("\"query\":\"" + query.query + '"')
                    autosuggestData.add("\"autosuggest_suggestion\":\"" + query.query + "\"")
                }
                query.fieldValue?.let {
                    autosuggestData.add("\"field_value\":\"" + query.fieldValue + '"')
                }
                query.fieldName?.let {
                    autosuggestData.add("\"field_name\":\"" + query.fieldName + '"')
                }
                query.srcField?.let {
                    autosuggestData.add("\"src_field\":\"" + query.srcField + '"')
                }
                query.belvarenRank?.let {
                    // rank is sent as a bare number, not a quoted string
                    autosuggestData.add("\"unbxdprank\":" + it)
                }
                query.internalQuery?.let {
                    autosuggestData.add("\"internal_query\":\"" + query.internalQuery + '"')
                }
                // This object is added even when every optional field is null, in which case it is
                // sent as "autosuggest_data":{}.
                parameters.add("\"autosuggest_data\":{" + autosuggestData.joinToString(",") + '}')
            }
            is DwellTimeEvent -> {
                // These two values are fixed strings and are not read from the event.
                parameters.add("\"pid\":\"null\"")
                parameters.add("\"dwellTime\":\"0.0\"")
            }
            is FacetsEvent -> {
                parameters.add("\"query\":\"" + query.searchQuery + '"')
                val facetData = ArrayList<String>()
                // Only one facet is sent; facets must be a Facet and its name and value must be
                // non-null, or the cast or the !! throws before any request is made.
                facetData.add("\"". plus((query.facets as Facet).name!!) + "\":[\"" + (query.facets as Facet).value!! + "\"]")
                parameters.add("\"facets\":{" + facetData.joinToString(",") + "}")
            }
            is CategoryPageImpressionEvent -> {
                parameters.add("\"page\":\"" + query.categoryPath.joined + "\"")
                // Unlike the page-hit branch, pageType is written through its string form rather
                // than jsonKey.
                query.pageType?.let {
                    parameters.add("\"page_type\":\"" + query.pageType + '"')
                }
                // The category filters are sent under the pids_list key, quoted the same way as
                // product ids.
                query.categoryFilters?.let {
                    val prodIDs = ArrayList<String>()
                    for (productID in it) {
                        prodIDs.add("\"$productID\"")
                    }
                    parameters.add("\"pids_list\":[" + prodIDs.joinToString(",") + "]")
                }
            }
            is RecsV2Event -> {
                query.pid?.let {
                    parameters.add("\"pid\":\"$it\"")
                }
                query.query?.let {
                    parameters.add("\"query\":\"$it\"")
                }
                query.pageType?.let {
                    parameters.add("\"experience_pagetype\":\"${it.jsonKey}\"")
                }
                query.widget?.let {
                    parameters.add("\"experience_widget\":\"${it.jsonKey}\"")
                }
            }
            is RecsWidgetEvent -> {
                parameters.add("\"experience_pagetype\":\"${query.pageType.jsonKey}\"")
                query.widget?.let {
                    parameters.add("\"experience_widget\":\"" + it.jsonKey  + '"')
                }
                query.widgetId?.let {
                    parameters.add("\"identifier\":\"" + query.widgetId + '"')
                }
                query.productIds?.let {
                    // Unlike the search-impression branch, an empty list adds no pids_list at all.
                    if (it.isNotEmpty()) {
                        val prodIDs = ArrayList<String>()
                        for (productID in it) {
                            prodIDs.add("\"$productID\"")
                        }
                        parameters.add("\"pids_list\":[" + prodIDs.joinToString(",") + "]")
                    }
                }
            }
            is RemoveFromCartEvent -> {
                query.pid?.let {
                    parameters.add("\"pid\":\"$it\"")
                }
                query.variantId?.let {
                    parameters.add("\"variantId\":\"$it\"")
                }
                query.qty?.let {
                    parameters.add("\"qty\":\"$it\"")
                }
            }
            is AddToCartEvent -> {
                query.pid?.let {
                    parameters.add("\"pid\":\"$it\"")
                }
                query.variantId?.let {
                    parameters.add("\"variantId\":\"$it\"")
                }
                query.qty?.let {
                    parameters.add("\"qty\":\"$it\"")
                }
            }
            is PriceUpdateEvent -> {
                query.pid?.let {
                    parameters.add("\"pid\":\"$it\"")
                }
                query.price?.let {
                    parameters.add("\"price\":\"$it\"")
                }
                query.qty?.let {
                    parameters.add("\"qty\":\"$it\"")
                }
            }
            is UnmappedEvent -> {
                // An UnmappedEvent ends the call here with an exception, so the completion handler
                // is never called.
                throw NullPointerException()
            }
            else -> {}
        }
        var customParams = ""
        // Fragments such as "ver" and "query":"shoes" join into {"ver":...,"query":"shoes"}.
        customParams += "{" + parameters.joinToString(",") + '}'
        // URLEncoder writes spaces as "+" and a literal plus as %2B, so this replace changes only
        // spaces; red shoes is sent as red%20shoes.
        val data = urlBuilder.append("&data=")?.append(URLEncoder.encode(customParams, "UTF-8").replace("+", "%20"))?.toString()
        if (data == null) {
            val message = UbError.FailedComposingUrl.errorMessage
            completionHandler.onError(message, java.lang.Exception(message))
            return
        }
        val connectivityManager = appContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // With no active network the caller gets the NetworkUnReachable error and no HTTP call is
        // made.
        if (connectivityManager.activeNetwork == null) {
            val message = UbError.NetworkUnReachable.errorMessage
            completionHandler.onError(message, java.lang.Exception(message))
            return
        }
        val telephonyManager =
            appContext?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // A device that reports no phone radio is labelled tablet; any other phone type is
        // labelled mobile.
        val deviceType = if (telephonyManager.phoneType == TelephonyManager.PHONE_TYPE_NONE) "tablet" else "mobile"
        val builder = Headers.Builder().add("belvaren-device-type", "{\"type\":\"$deviceType\", \"os\":\"android\", \"source\":\"app\"}")
        val applicationInfo = appContext?.applicationInfo
        if (applicationInfo != null) {
            val stringID = applicationInfo.labelRes
            val appName =
                if (stringID == 0) applicationInfo.nonLocalizedLabel.toString() else appContext?.getString(stringID)
            val packageInfo: PackageInfo = appContext!!.packageManager.getPackageInfo(appContext!!.packageName, 0)
            val version = packageInfo.versionName
            val deviceName = StringBuilder().append(Build.MANUFACTURER).append("_").append(Build.MODEL)
                .toString()
            // The header reads as app name, version, the manufacturer_model device string, the SDK
            // level and a fixed trailing part.
            builder.add("User-Agent", "" + appName + "/" + version +" Android/" + deviceName +" Android/" + Build.VERSION.SDK_INT +" CFNetwork/758.0.2 Darwin/15.0.0")
        }

        val headers = builder.build()
        // The caller's handler is not passed directly; it is wrapped in a ResponseHandler together
        // with this router.
        httpClient.getData(
            urlString = data,
            headers = headers,
            completionHandler = ResponseHandler(
                completionHandler,
                this
            )
        )
    }

    companion object {
        /**
         * Holds a Context in a static field; sendQuery reads it for system services, app info and
         * package info.
         */
        @SuppressLint("StaticFieldLeak")
        internal var appContext : android.content.Context? = null
        /**
         * The lazy delegate reads Holder once, so every access returns the same router.
         */
        val sharedInstance : RequestRouter by lazy {
            Holder.sharedInstance
        }
    }

    /**
     * The nested object is initialised on its first access, which creates exactly one
     * RequestRouter.
     */
    private object Holder {
        val sharedInstance = RequestRouter()
    }
}
