/*
 * Pairs a marketplace page's URL path segment with its display name.
 */
package com.mobile.gro247.socialnetworking

data class MarketPlaceInfo(
    val url: String,
    val name: String
)
