/*
 * Enumerates backend service groups as plain constants with no state or methods, so code picks
 * among them by identity.
 */
package com.mobile.gro247.di.qualifier

enum class BaseUrlType {
    UNBOX_ITEM_API_SERVICES,
    UNBOX_SEARCH_API_SERVICES,
    LOYALTY_API_SERVICES,
    MULE_API_SERVICES,
    REST_API_SERVICES,
    GRAPHQL_API_SERVICE,
    OFFER_GRAPHQL_API_SERVICE,
    LOCAL_INTEGRATION,
    FRESHDESK_REST_API_SERVICES,
    FOS_REST_API_SERVICE,
    UNBOX_ANALYTICS_API_SERVICES
}
