/*
 * Holds the id, code, description, name and type that Gson reads from JSON keys of the same names.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null.
 */
data class CreatedBy(
    @SerializedName(value = "id")
    var id: Int? = null,
    @SerializedName(value = "code")
    var code: String? = null,
    @SerializedName(value = "description")
    var description: String? = null,
    @SerializedName(value = "name")
    var name: String? = null,
    @SerializedName(value = "type")
    var type: String? = null

)
