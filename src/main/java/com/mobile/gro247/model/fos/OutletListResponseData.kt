/*
 * Wraps the single integer Gson finds under the data key.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

data class OutletListResponseData(
    @SerializedName("data")
    val data : Int
)
