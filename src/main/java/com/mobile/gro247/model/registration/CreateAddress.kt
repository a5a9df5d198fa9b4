/*
 * Carries only the integer "id" that Gson reads from a created address.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName

data class CreateAddress(
    @SerializedName("id")
    val id:Int
)
