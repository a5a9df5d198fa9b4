/*
 * Gson-mapped code and name pair; either value may be null when its key is absent.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class IssuedAt(

    @SerializedName("code")
    var code: String? = null,

    @SerializedName("name")
    var name: String? = null

) : Serializable
