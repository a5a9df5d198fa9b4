/*
 * Gson maps a country's "name", "code" and numeric "entity_id" onto same-named Kotlin fields.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName

data class CountryItem(
    @SerializedName("name")
    val name:String,
    @SerializedName("code")
    val code:String,
    @SerializedName("entity_id")
    val entity_id:Int

)
