/*
 * Gson model that maps the JSON "storeConfig" key onto the mutable items property.
 */
package com.mobile.gro247.model.promotion

import com.google.gson.annotations.SerializedName

data class StoreConfigData(
    @SerializedName("storeConfig")
    var items:StoreConfigItems
)
