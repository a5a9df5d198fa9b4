/*
 * Gson model of a widget: count, debug text, template id, title and a Recommendations list, which
 * is the only property that can be reassigned after parsing.
 */
package com.mobile.gro247.model.unbox.items

import com.google.gson.annotations.SerializedName

data class Widget1 (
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
