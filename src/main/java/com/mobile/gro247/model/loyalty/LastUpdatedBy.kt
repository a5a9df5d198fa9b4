/*
 * Gson-mapped holder for five optional JSON fields: id, code, description, name and type.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

/**
 * Each property defaults to null, so JSON keys that are absent stay null.
 */
data class LastUpdatedBy(

    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("code")
    var code: String? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("type")
    var type: String? = null
)
