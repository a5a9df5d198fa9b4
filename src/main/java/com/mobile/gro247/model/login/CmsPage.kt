/*
 * A CMS page's content, identifier and title strings, mapped from same-named JSON keys;
 * Serializable.
 */
package com.mobile.gro247.model.login

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CmsPage(
    @SerializedName("content")
    val content: String,
    @SerializedName("identifier")
    val identifier: String,
    @SerializedName("title")
    val title: String
): Serializable
