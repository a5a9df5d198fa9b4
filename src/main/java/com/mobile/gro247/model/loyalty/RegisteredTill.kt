/*
 * Holds a till's code and name from the JSON keys of the same name, both nullable and null by
 * default.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class RegisteredTill (

  @SerializedName("code" ) var code : String? = null,
  @SerializedName("name" ) var name : String? = null

) : Serializable
