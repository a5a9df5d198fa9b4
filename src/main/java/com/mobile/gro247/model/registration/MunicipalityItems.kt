/*
 * Gson model for one municipality entry: its name, its code, an integer id and the __typename
 * string from the response.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName

data class MunicipalityItems(

    @field:SerializedName("name")
    val name: String,

    @field:SerializedName("code")
    val code: String,

    @field:SerializedName("id")
    val id: Int,

    @field:SerializedName("__typename")
    val __typename: String
)
