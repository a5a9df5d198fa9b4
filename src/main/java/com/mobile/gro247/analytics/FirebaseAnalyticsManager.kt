/*
 * Sends user identity and screen events to Firebase Analytics. Identity methods set the user ID
 * and the customer_id and outlet_id user properties; the outlet ID becomes the user ID when one is
 * known. Event methods build a Bundle, either from AnalyticsBundles or inline, and all of them log
 * through logEvent, which serializes logging on the shared FirebaseAnalytics instance. The nested
 * objects only hold event and parameter name constants.
 */
package com.mobile.gro247.analytics

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.mobile.gro247.model.login.CustomerDetails
import com.mobile.gro247.model.offers.OfferDisplay
import com.mobile.gro247.model.products.product.Items

import java.io.Serializable

class FirebaseAnalyticsManager(private val firebaseAnalytics: FirebaseAnalytics): Serializable {

    fun logEvent(eventType: String, bundleData: Bundle) {
        // Locking on the analytics instance makes concurrent logEvent calls made through this
        // manager run one at a time.
        synchronized(firebaseAnalytics) {
            firebaseAnalytics.logEvent(eventType, bundleData)
        }
    }

    fun trackOutletSignup(customer_id: String, outlet_id: String) {
        trackUserProperty("customer_id", customer_id)
        trackUserProperty("outlet_id", outlet_id)
        trackUserId(outlet_id)
    }

    /**
     * Sets customer_id, then resets both the Firebase user ID and the outlet_id property to null.
     */
    fun trackOwnerSignup(customer_id: String) {
        trackUserProperty("customer_id", customer_id)
        trackNullUserId(customer_id)
        trackNullUserProperty("outlet_id", customer_id)
    }

    fun trackUser(customerDetails: CustomerDetails) {
        // Only the first company's entity_id is used. A null or empty company list, or an empty
        // first entity_id, sets nothing at all.
        if (customerDetails.company_details != null && !customerDetails.company_details.isNullOrEmpty() && customerDetails.company_details[0].entity_id.isNotEmpty()) {
            trackUserId(customerDetails.company_details!![0].entity_id)
            trackUserProperty("outlet_id", customerDetails.company_details!![0].entity_id)
            trackUserProperty("customer_id", customerDetails.user_id)
        }
    }

    fun trackUserId(userID: String) {
        firebaseAnalytics.setUserId(userID)
    }

    private fun trackNullUserId(userID: String?) {
        firebaseAnalytics.setUserId(null)
    }

    private fun trackUserProperty(name: String?, value: String?) {
        firebaseAnalytics.setUserProperty(name, value)
    }

    private fun trackNullUserProperty(name: String?, value: String?) {
        firebaseAnalytics.setUserProperty(name, null)
    }

    // --- product page events ---

    fun trackProductViewPdp(model: Items, category: String) {
        logEvent("view_item", AnalyticsBundles.buildItemEventBundle(model, category, model.selectedQuantity))
    }

    fun trackProductNotifyMe(model: Items, category: String) {
        logEvent("notify_me", AnalyticsBundles.buildItemEventBundle(model, category, model.selectedQuantity))
    }

    fun trackOutOfStockPdp(model: Items, position: Int, principleName: String) {
        // The principle_name key is added after the builder fills the bundle, so it replaces any
        // key of that name already present.
        logEvent("out_of_stock", AnalyticsBundles.buildProductDetailBundle(model, position).apply {
            putString("principle_name", principleName)
        })
    }

    fun trackPdpAddToCart(model: Items, quantity: Int, source: String) {
        logEvent("add_to_cart", AnalyticsBundles.buildItemAddToCartBundle(model, quantity).apply {
            putString("source", source)
        })
    }

    // --- offer events ---

    fun viewPromotion(offers: ArrayList<OfferDisplay>) {
        // Logs one view_promotion event per offer, in list order, so an empty list logs nothing.
        offers.forEach { logEvent("view_promotion", promotionBundle(it)) }
    }

    fun sendPromotionClickEvent(offer: OfferDisplay) {
        logEvent("select_promotion", promotionBundle(offer))
    }

    private fun promotionBundle(offer: OfferDisplay) = Bundle().apply {
        putString("promotion_name", offer.title)
        // The position is sent as text, so position 3 becomes creative_slot "3".
        putString("creative_slot", offer.position.toString())
    }

    /** Logs [eventName] with each value of [params] as a string parameter. */
    fun trackCustomEvents(eventName: String, params: Map<String, Any>) {
        logEvent(eventName, Bundle().apply {
            // Values go through toString, so 5 becomes "5" and true becomes "true".
            params.forEach { (key, value) -> putString(key, value.toString()) }
        })
    }

    object EventParams {
        object Items {
            const val PRICE = "price"
            const val PRODUCT_ID = "product_id"
            const val PRODUCT_NAME_CC = "ProductName"
            const val QUANTITY = "quantity"
            const val SKU = "sku"
        }
    }

    object Tracking {
        object Events {
            const val CART_QUANTITY_UPDATED = "cart_quantity_updated"
        }
    }
}
