/*
 * Wraps the getShopbyprincipal JSON array as a list of Principle entries.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class GetShopByPrincipal(
    @SerializedName("getShopbyprincipal")
    val getShopbyprincipal: ArrayList<Principle>
)
