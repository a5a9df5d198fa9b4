/*
 * Supplies the "data" level between createReturn and the return's own fields.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName

data class CreateReturnOutputData(
    @SerializedName("data")
    val createReturnData: CreateReturnData
)
