/*
 * Customer record with names, email, password and an array of custom attributes, each field mapped
 * by Gson from its @SerializedName key.
 */
package com.mobile.gro247.model.account

import com.google.gson.annotations.SerializedName

data class customerData (
    @SerializedName("firstname") val firstname : String,
    @SerializedName("middlename") val middlename : String,
    @SerializedName("lastname") val lastname: String,
    @SerializedName("email") val email: String,
    @SerializedName("password") val password: String,
    @SerializedName("custom_attribute") val custom_attribute: Array<CustomAttribute>
)
