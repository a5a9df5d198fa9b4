/*
 * Gson maps the home page JSON onto a highMargin flag and a list of HomeScreenParameter entries.
 */
package com.mobile.gro247.model.marketconfig

import com.google.gson.annotations.SerializedName

data class HomePage(
    @SerializedName("highMargin")
    val highMargin : Boolean,
    @SerializedName("homeScreenParameter")
    val homeScreenParameter : List<HomeScreenParameter>
)
