/*
 * Maps each marketplace information page to a MarketPlaceInfo holding a fixed URL path segment and
 * a localized title. Every call builds a new object and reads the title from string resources
 * through UniLeverApp.contextHolder at that moment. Nothing is cached, so the title follows
 * whatever resources the holder resolves when called.
 */
package com.mobile.gro247.socialnetworking

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.UniLeverApp

/**
 * Each constant supplies its own getMarketPlaceInfo override; because the function is abstract, a
 * new constant will not compile without one.
 */
enum class MarketPlacePageEvent() {
    ABOUT_US {
        override fun getMarketPlaceInfo(): MarketPlaceInfo {
            return MarketPlaceInfo(
                url = "about-us",
                name = UniLeverApp.contextHolder.getString(R.string.about)
            )
        }
    },
    CONTACT_US {
        override fun getMarketPlaceInfo(): MarketPlaceInfo {
            return MarketPlaceInfo(
                url = "contact-us",
                name = UniLeverApp.contextHolder.getString(R.string.contact_us)
            )
        }
    },
    DAMAGE_SHORTAGE_EXPIRY_POLICY {
        override fun getMarketPlaceInfo(): MarketPlaceInfo {
            return MarketPlaceInfo(
                url = "damage-shortage-expiry-policy",
                name = UniLeverApp.contextHolder.getString(R.string.expiry_policy)
            )
        }
    },
    DELIVERY_POLICY {
        override fun getMarketPlaceInfo(): MarketPlaceInfo {
            return MarketPlaceInfo(
                url = "delivery-policy",
                name = UniLeverApp.contextHolder.getString(R.string.delivery_policy)
            )
        }
    },
    FAQ {
        override fun getMarketPlaceInfo(): MarketPlaceInfo {
            return MarketPlaceInfo(
                url = "faq",
                name = UniLeverApp.contextHolder.getString(R.string.faq)
            )
        }
    },
    PRIVACY_POLICY {
        override fun getMarketPlaceInfo(): MarketPlaceInfo {
            return MarketPlaceInfo(
                url = "privacy-policy",
                name = UniLeverApp.contextHolder.getString(R.string.privacy_policy)
            )
        }
    },
    /**
     * The path segment here does not mirror the constant's name: RETURN_POLICY maps to
     * return-and-cancellation-policy.
     */
    RETURN_POLICY {
        override fun getMarketPlaceInfo(): MarketPlaceInfo {
            return MarketPlaceInfo(
                url = "return-and-cancellation-policy",
                name = UniLeverApp.contextHolder.getString(R.string.returns_policy)
            )
        }
    },
    TERMS_CONDITION {
        override fun getMarketPlaceInfo(): MarketPlaceInfo {
            return MarketPlaceInfo(
                url = "terms-and-conditions",
                name = UniLeverApp.contextHolder.getString(R.string.terms)
            )
        }
    },
    /**
     * Its title comes from the more_payment_method string resource.
     */
    PAYMENT_METHOD {
        override fun getMarketPlaceInfo(): MarketPlaceInfo {
            return MarketPlaceInfo(
                url = "payment-method",
                name = UniLeverApp.contextHolder.getString(R.string.more_payment_method)
            )
        }
    };

    /**
     * Callers get a page's data by calling this on a constant; for example, FAQ yields url faq.
     */
    abstract fun getMarketPlaceInfo(): MarketPlaceInfo
}
