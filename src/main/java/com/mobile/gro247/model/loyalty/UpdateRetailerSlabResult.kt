/*
 * Gson model carrying the "isUpgrade" flag from an update-retailer-slab reply.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

data class UpdateRetailerSlabResult(

    @SerializedName("isUpgrade")
    val isUpgrade: Boolean

    )
