/*
 * Gson model for a CMS page, with its identifier, URL key, title and content; it is Serializable.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CmsPage(
    @SerializedName(value = "identifier") val identifier: String,
    @SerializedName(value = "url_key") val url_key: String,
    @SerializedName(value = "title") val title: String,
    @SerializedName(value = "content") val content: String
) : Serializable
