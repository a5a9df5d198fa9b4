/*
 * Gson-mapped header config holding three strings, for the logo, hamburger and location entries.
 */
package com.mobile.gro247.model.marketconfig

import com.google.gson.annotations.SerializedName

data class Header(
   @SerializedName("logo")
   val logo: String,
   @SerializedName("hamburger")
   val hamburger: String,
   @SerializedName("location")
    val location: String

)
