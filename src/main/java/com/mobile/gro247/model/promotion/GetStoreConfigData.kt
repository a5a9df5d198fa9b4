/*
 * Wraps a StoreConfigData payload found under the JSON key data.
 */
package com.mobile.gro247.model.promotion

import com.google.gson.annotations.SerializedName

data class GetStoreConfigData(
    @SerializedName("data")
    val data: StoreConfigData
)
