/*
 * Same fields as Widget1 and Widget2, except recommendations is val here, so the parsed list
 * cannot be reassigned.
 */
package com.mobile.gro247.model.unbox.items

import com.google.gson.annotations.SerializedName

data class Widget3(
    @SerializedName("count")
    val count: Int,

    @SerializedName("debug")
    val debug: String,

    @SerializedName("recommendations")
    val recommendations: List<Recommendations>,

    @SerializedName("templateId")
    val templateId: String,

    @SerializedName("widgetTitle")
    val widgetTitle: String
)
