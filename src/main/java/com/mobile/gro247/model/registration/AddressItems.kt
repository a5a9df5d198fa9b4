/*
 * One label/value option entry, which also keeps the __typename key as a plain string.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName

data class AddressItems(
    @SerializedName("label")
    val label: String,
    @SerializedName("value")
    val value: String,
    @SerializedName("__typename")
    val __typename: String
)
