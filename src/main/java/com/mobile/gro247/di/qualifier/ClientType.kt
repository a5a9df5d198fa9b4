/*
 * Enumerates client kinds, including a NONE choice, as plain constants with no fields or methods.
 */
package com.mobile.gro247.di.qualifier

enum class ClientType {

    UNBOX_SEARCH,
    UNBOX_ITEMS,
    LOYALTY_API,
    MULE_API,
    REST,
    FRESHCHAT_REST_CLIENT,
    FOS_REST_CLIENT,
    NONE,
    GRAPH_QL,
    OFFER_GRAPH_QL,
    UNBOX_ANALYTICS
}
