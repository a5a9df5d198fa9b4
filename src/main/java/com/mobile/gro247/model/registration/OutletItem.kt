/*
 * Gson model for one outlet option, with an integer code, a label and a __typename string.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName

data class OutletItem(
    @SerializedName("code")
    val code: Int,
    @SerializedName("label")
    val label: String,
    @SerializedName("__typename")
    val __typename: String
)
