/*
 * Serializable Gson model naming where a promotion came from, by source type and source id.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PromotionSource(
    @SerializedName("source_type")
    var sourceType: String? = null,

    @SerializedName("source_id")
    var sourceId: String? = null
) : Serializable
