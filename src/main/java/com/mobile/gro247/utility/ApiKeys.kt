package com.mobile.gro247.utility

import com.mobile.gro247.BuildConfigConstants

/**
 * The search service's keys, held in the build's "ids" entry: the site key (8th) and the API key
 * (9th) that NetworkConfig receives as siteKey and apiKey.
 */
object ApiKeys {
    @JvmStatic
    fun primaryKey(): String = BuildConfigConstants.getIdParts().getOrNull(7)?.trim().orEmpty()

    @JvmStatic
    fun secondaryKey(): String = BuildConfigConstants.getIdParts().getOrNull(8)?.trim().orEmpty()
}
