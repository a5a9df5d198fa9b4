/*
 * Same fields as Widget1, also with a var recommendations list; Gson fills it from the response's
 * widget2 key.
 */
package com.mobile.gro247.model.unbox.items

import com.google.gson.annotations.SerializedName

data class Widget2(
    @SerializedName("count")
    val count: Int,

    @SerializedName("debug")
    val debug: String,

    @SerializedName("recommendations")
    var recommendations: List<Recommendations>,

    @SerializedName("templateId")
    val templateId: String,

    @SerializedName("widgetTitle")
    val widgetTitle: String
)
