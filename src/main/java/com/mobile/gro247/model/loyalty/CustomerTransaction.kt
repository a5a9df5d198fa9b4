/*
 * One Gson-parsed transaction record; every field, even the creation date, is a nullable string
 * left unparsed, so callers must null-check before use.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CustomerTransaction(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("number")
    var number: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("created_date")
    var createdDate: String? = null,
    @SerializedName("store")
    var store: String? = null
): Serializable
