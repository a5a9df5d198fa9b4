/*
 * Gson model for one CMS block entry, with its identifier, title and content.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

data class CMSBlockItem(

    @SerializedName("identifier")
    val identifier: String,

    @SerializedName("title")
    val title: String,

    @SerializedName("content")
    val content: String
)
