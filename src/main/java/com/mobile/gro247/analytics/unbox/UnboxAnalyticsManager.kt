/*
 * Turns app actions (product adds, cart items, category views, single recommendation clicks and
 * shown recommendation lists) into belvaren SDK events and sends them through an AnalyticsTracker.
 * Every tracking method follows the same path: buildTracker picks keys for the stored locale and
 * makes a fresh tracker, getUserId supplies the visitor id and visit type, a typed event is filled
 * in, and track sends it with one of the logging callbacks. Request ids are read from Preferences
 * at call time, with null sent as an empty string. Only trackRecommendationList catches
 * exceptions; the other methods let failures from buildTracker or the tracker reach the caller.
 */
package com.mobile.gro247.analytics.unbox

import android.content.Context
import events.CartEvent
import app.analytics.belvaren.CategoryPageHitEvent
import app.analytics.belvaren.CategoryPathRefEvent
import events.ProductAddEvent
import events.RecommendationEvent
import app.analytics.belvaren.RecsWidgetEvent
import com.belvaren.sdk.AnalyticsTracker
import com.gro247.mobileapp.vn.BuildConfig
import com.mobile.gro247.BuildConfigConstants
import com.mobile.gro247.utility.AppUtils
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.belvaren.sdk.internal.enums.PageType
import com.belvaren.sdk.internal.enums.RecommendationType
import com.belvaren.sdk.internal.enums.RecsV2PageType
import com.belvaren.sdk.internal.enums.Widget

class UnboxAnalyticsManager(
    val context: Context,
    val preferences: Preferences
) {

    /**
     * The caller's screen; only the YOU_MAY_ALSO_LIKE branches of both methods and the
     * ALTERNATE_PRODUCTS branch of trackRecommendationList read it, and HOME is the default.
     */
    enum class AppPageType {
        HOME, PLP, PDP, CART
    }

    /**
     * Prepended to the tracker's visitor id in every event, so an id of abc is sent as uid-abc.
     */
    val uidPrefix = "uid-"

    /**
     * For the sit and uat flavors an empty name becomes "Android App " followed by the app version
     * name; a non-empty name, and any name in other flavors, is returned unchanged.
     */
    fun withFallbackName(name: String): String {
        return when (BuildConfig.FLAVOR) {
            "sit", "uat" -> {
                name.ifEmpty {
                    "Android App " + AppUtils.getAppVersionName(context)
                }
            }

            "prod", "qa" -> name
            "release" -> name
            else -> name
        }
    }

    // Builds the tracker with the site and API keys for the current locale
    fun buildTracker(): AnalyticsTracker {
        // The !! throws NullPointerException when no locale is stored.
        val lang = preferences.getLocale()!!

        // Only the exact string en selects the first pair of idParts entries; every other locale,
        // including EN, selects the second. A null entry stays null through the safe call and is
        // passed on to the tracker.
        val siteKey = if (lang == "en") {
            BuildConfigConstants.idParts[7]?.trim()
        } else {
            BuildConfigConstants.idParts[9]?.trim()
        }

        val apiKey = if (lang == "en") {
            BuildConfigConstants.idParts[8]?.trim()
        } else {
            BuildConfigConstants.idParts[10]?.trim()
        }

        // A new tracker is built on every tracking call, so a locale change takes effect on the
        // next event.
        return AnalyticsTracker(
            siteKey,
            apiKey,
            context
        )
    }

    // Product direct add to cart
    fun trackProductAdd(productUid: String, quantity: Double) {
        // Sends a ProductAddEvent carrying the general request id; quantity.toInt() truncates
        // toward zero, so 2.9 is sent as 2 and 0.5 as 0.
        val tracker = buildTracker()
        // A null visit type is sent as an empty string in every event.
        val visitInfo = tracker.getUserId()
        val cartEvent = ProductAddEvent(
            uid = "$uidPrefix${visitInfo.id}",
            visitType = visitInfo.visitType.orEmpty(),
            requestId = preferences.getBelvarenRequestID() ?: "",
            productId = productUid,
            qty = quantity.toInt()
        )
        tracker.track(cartEvent, ProductEventCallback())
    }

    /**
     * Same flow as trackProductAdd, but the CartEvent carries no request id, and the uid parameter
     * is the product id, not the visitor uid.
     */
    fun trackCartItem(uid: String, quantity: Double) {
        val tracker = buildTracker()
        val visitInfo = tracker.getUserId()
        val cartEvent = CartEvent(
            uid = "$uidPrefix${visitInfo.id}",
            visitType = visitInfo.visitType.orEmpty(),
            productId = uid,
            qty = quantity.toInt()
        )
        tracker.track(cartEvent, CartEventCallback())
    }

    fun trackCategoryView(categorypath: String) {
        val tracker = buildTracker()
        val visitInfo = tracker.getUserId()

        // replace removes every occurrence of the prefix, so both categoryPathId:12 and 12 give
        // 12; the ref then re-adds the prefix with the name wrapped in backslash-escaped quotes,
        // giving categoryPathId:\"12\".
        val categoryName = categorypath.replace("categoryPathId:", "")
        val ref = "categoryPathId:\\\"$categoryName\\\""
        val categoryEvent = CategoryPageHitEvent(
            uid = "$uidPrefix${visitInfo.id}",
            visitType = visitInfo.visitType.orEmpty(),
            categoryPath = CategoryPathRefEvent(ref),
            pageType = PageType.Boolean
        )
        tracker.track(categoryEvent, CategoryEventCallback())
    }

    /**
     * Records a click on one product from a widget; searchString matters only for
     * NO_EVENT_DEFAULT, and appPageType only for YOU_MAY_ALSO_LIKE.
     */
    fun trackRecommendation(
        product_ID: String,
        event: HomeScreenEvent,
        searchString: String,
        appPageType: AppPageType = AppPageType.HOME
    ) {
        val tracker = buildTracker()
        val visitInfo = tracker.getUserId()
        // Each event picks its stored request id, page type and widget; events not listed fall to
        // the else branch with the general request id, page type None and Widget.None.
        val productEvent = when (event) {
            // OFFERS and CART_OFFERS share the offer request id and differ only in page type, Home
            // versus Cart; neither sets a widget.
            HomeScreenEvent.OFFERS -> RecommendationEvent(
                uid = "$uidPrefix${visitInfo.id}",
                visitType = visitInfo.visitType.orEmpty(),
                requestId = preferences.getBelvarenRequestIDOffer() ?: "",
                productId = product_ID,
                pageType = RecsV2PageType.Home
            )

            HomeScreenEvent.CART_OFFERS -> RecommendationEvent(
                uid = "$uidPrefix${visitInfo.id}",
                visitType = visitInfo.visitType.orEmpty(),
                requestId = preferences.getBelvarenRequestIDOffer() ?: "",
                productId = product_ID,
                pageType = RecsV2PageType.Cart
            )

            // HIGH_MARGIN and NEW_ARRIVAL each read their own stored request id and report the
            // Home page.
            HomeScreenEvent.HIGH_MARGIN -> RecommendationEvent(
                uid = "$uidPrefix${visitInfo.id}",
                visitType = visitInfo.visitType.orEmpty(),
                requestId = preferences.getBelvarenRequestIDMargin() ?: "",
                productId = product_ID,
                pageType = RecsV2PageType.Home
            )

            HomeScreenEvent.NEW_ARRIVAL -> RecommendationEvent(
                uid = "$uidPrefix${visitInfo.id}",
                visitType = visitInfo.visitType.orEmpty(),
                requestId = preferences.getBelvarenRequestIDNewArrivals() ?: "",
                productId = product_ID,
                pageType = RecsV2PageType.Home
            )

            // RECOMMENDED and CART_RECOMMENDED send an empty request id here, while
            // trackRecommendationList sends the best-seller request id for the same events.
            HomeScreenEvent.RECOMMENDED -> RecommendationEvent(
                uid = "$uidPrefix${visitInfo.id}",
                visitType = visitInfo.visitType.orEmpty(),
                requestId = "",
                productId = product_ID,
                pageType = RecsV2PageType.Home,
                widget = Widget.Widget2,
            )

            HomeScreenEvent.CART_RECOMMENDED -> RecommendationEvent(
                uid = "$uidPrefix${visitInfo.id}",
                visitType = visitInfo.visitType.orEmpty(),
                requestId = "",
                productId = product_ID,
                pageType = RecsV2PageType.Cart,
                widget = Widget.Widget2
            )

            // With the default HOME, and with PLP or CART, this reports the Cart page; only PDP
            // reports Pdp.
            HomeScreenEvent.YOU_MAY_ALSO_LIKE -> RecommendationEvent(
                uid = "$uidPrefix${visitInfo.id}",
                visitType = visitInfo.visitType.orEmpty(),
                requestId = preferences.getBelvarenRequestIDBestSeller() ?: "",
                productId = product_ID,
                pageType = when (appPageType) {
                    AppPageType.PDP -> RecsV2PageType.Pdp
                    else -> RecsV2PageType.Cart
                },
                widget = Widget.Widget1,
            )

            // BESTSELLER and ALTERNATE_PRODUCTS use the best-seller request id and Widget1;
            // ALTERNATE_PRODUCTS reports Pdp whatever appPageType is.
            HomeScreenEvent.BESTSELLER -> RecommendationEvent(
                uid = "$uidPrefix${visitInfo.id}",
                visitType = visitInfo.visitType.orEmpty(),
                requestId = preferences.getBelvarenRequestIDBestSeller() ?: "",
                productId = product_ID,
                pageType = RecsV2PageType.Home,
                widget = Widget.Widget1,
            )

            HomeScreenEvent.ALTERNATE_PRODUCTS -> RecommendationEvent(
                uid = "$uidPrefix${visitInfo.id}",
                visitType = visitInfo.visitType.orEmpty(),
                requestId = preferences.getBelvarenRequestIDBestSeller() ?: "",
                productId = product_ID,
                pageType = RecsV2PageType.Pdp,
                widget = Widget.Widget1,
            )

            // A real search term goes with a PDP event; an empty or "*" search counts as a category hit
            HomeScreenEvent.NO_EVENT_DEFAULT ->
                if (searchString.isNotEmpty() && searchString != "*") RecommendationEvent(
                    uid = "$uidPrefix${visitInfo.id}",
                    visitType = visitInfo.visitType.orEmpty(),
                    requestId = preferences.getBelvarenRequestID() ?: "",
                    productId = product_ID,
                    searchString = withFallbackName(
                        searchString
                    ),
                    pageType = RecsV2PageType.Pdp,
                ) else RecommendationEvent(
                    uid = "$uidPrefix${visitInfo.id}",
                    visitType = visitInfo.visitType.orEmpty(),
                    requestId = preferences.getBelvarenRequestID() ?: "",
                    productId = product_ID,
                    pageType = RecsV2PageType.Category,
                )

            else -> RecommendationEvent(
                uid = "$uidPrefix${visitInfo.id}",
                visitType = visitInfo.visitType.orEmpty(),
                requestId = preferences.getBelvarenRequestID() ?: "",
                productId = product_ID,
                pageType = RecsV2PageType.None,
                widget = Widget.None
            )

        }
        // Every branch, widget and search ones included, is sent with ProductEventCallback.
        tracker.track(productEvent, ProductEventCallback())
    }

    /**
     * Records that a widget showed a list of products; arrayList is passed as productIds
     * unchanged, so an empty array still sends an event.
     */
    fun trackRecommendationList(
        arrayList: Array<String>, event: HomeScreenEvent, appPageType: AppPageType = AppPageType.HOME
    ) {
        // Any exception from reading the locale, building the tracker or sending is swallowed, so
        // a missing locale only drops this event.
        try {
            val tracker = buildTracker()
            val visitInfo = tracker.getUserId()
            // Events not listed, such as OFFERS, send an empty request id, page type None, Widget1
            // and the widgetId of RecommendationType.None.
            val widgetEvent = when (event) {
                // All listed events take the best-seller request id and differ only in page type
                // and widget.
                HomeScreenEvent.RECOMMENDED -> RecsWidgetEvent(
                    uid = "$uidPrefix${visitInfo.id}",
                    visitType = visitInfo.visitType.orEmpty(),
                    requestId = preferences.getBelvarenRequestIDBestSeller() ?: "",
                    pageType = RecsV2PageType.Home,
                    widget = Widget.Widget2,
                    productIds = arrayList
                )

                HomeScreenEvent.CART_RECOMMENDED -> RecsWidgetEvent(
                    uid = "$uidPrefix${visitInfo.id}",
                    visitType = visitInfo.visitType.orEmpty(),
                    requestId = preferences.getBelvarenRequestIDBestSeller() ?: "",
                    pageType = RecsV2PageType.Cart,
                    widget = Widget.Widget2,
                    productIds = arrayList
                )

                // Only CART gives the Cart page; every other appPageType, including the default
                // HOME, gives Pdp, the reverse of trackRecommendation's default.
                HomeScreenEvent.YOU_MAY_ALSO_LIKE -> RecsWidgetEvent(
                    uid = "$uidPrefix${visitInfo.id}",
                    visitType = visitInfo.visitType.orEmpty(),
                    requestId = preferences.getBelvarenRequestIDBestSeller() ?: "",
                    pageType = if (appPageType == AppPageType.CART) RecsV2PageType.Cart else RecsV2PageType.Pdp,
                    widget = Widget.Widget1,
                    productIds = arrayList
                )

                HomeScreenEvent.BESTSELLER -> RecsWidgetEvent(
                    uid = "$uidPrefix${visitInfo.id}",
                    visitType = visitInfo.visitType.orEmpty(),
                    requestId = preferences.getBelvarenRequestIDBestSeller() ?: "",
                    pageType = RecsV2PageType.Home,
                    widget = Widget.Widget1,
                    productIds = arrayList
                )

                // PDP gives Pdp; HOME, PLP and CART give None.
                HomeScreenEvent.ALTERNATE_PRODUCTS -> RecsWidgetEvent(
                    uid = "$uidPrefix${visitInfo.id}",
                    visitType = visitInfo.visitType.orEmpty(),
                    requestId = preferences.getBelvarenRequestIDBestSeller() ?: "",
                    pageType = if (appPageType == AppPageType.PDP) RecsV2PageType.Pdp else RecsV2PageType.None,
                    widget = Widget.Widget1,
                    productIds = arrayList
                )

                else -> RecsWidgetEvent(
                    uid = "$uidPrefix${visitInfo.id}",
                    visitType = visitInfo.visitType.orEmpty(),
                    requestId = "",
                    pageType = RecsV2PageType.None,
                    widget = Widget.Widget1,
                    widgetId = RecommendationType.None.boxType,
                    productIds = arrayList
                )
            }

            tracker.track(widgetEvent, RecommendationEventCallback())
        } catch (e: Exception) {
            // Analytics failures are ignored
        }
    }
}
