/*
 * One saved customer address as Gson reads it, with snake_case JSON keys such as door_number
 * mapped to camelCase properties. Because it is Serializable, its Region object must be
 * serializable too.
 */
package com.mobile.gro247.model.login

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AddressItmes(
        @SerializedName("id")
        val id: Int,
        @SerializedName("firstname")
        val firstname: String,
        @SerializedName("city")
        val city: String,
        @SerializedName("region")
        val region: Region,
        @SerializedName("district")
        val district: String,
        @SerializedName("door_number")
        val doorNumber: String,
        @SerializedName("street")
        val street: Array<String>,
        @SerializedName("postcode")
        val postcode: String,
        @SerializedName("default_billing")
        val defaultBilling: Boolean,
        @SerializedName("default_shipping")
        val defaultShipping: Boolean
):Serializable
