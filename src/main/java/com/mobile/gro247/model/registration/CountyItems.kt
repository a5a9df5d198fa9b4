/*
 * Gson maps one county entry's "name", "postcode" and "__typename" strings onto same-named fields.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName

data class CountyItems(
    @SerializedName("name")
    val name:String,
    @SerializedName("postcode")
    val postcode:String,
    @SerializedName("__typename")
    val __typename:String
)
