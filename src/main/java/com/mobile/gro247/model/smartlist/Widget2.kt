/*
 * Gson reads the "recommendations" list; because the property is var, it can be replaced after
 * parsing.
 */
package com.mobile.gro247.model.smartlist

import com.google.gson.annotations.SerializedName

data class Widget2(
    @SerializedName("recommendations")
    var recommendations: List<Recommendations>
)
