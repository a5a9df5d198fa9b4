/*
 * Holds the object found under "createReturn", inside the response's "data".
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName

data class CreateReturn(
    @SerializedName("createReturn")
    val createReturnOutputData: CreateReturnOutputData
)
