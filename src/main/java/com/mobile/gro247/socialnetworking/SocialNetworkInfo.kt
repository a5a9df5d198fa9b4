/*
 * Holds a social link's URL and app package name; either may be null.
 */
package com.mobile.gro247.socialnetworking

data class SocialNetworkInfo(
    val url: String?,
    val packageName: String?
)
