/*
 * One identifier, title and content entry; its fields are all Strings, so it needs nothing more to
 * be Java-serializable.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Items(
    @SerializedName("identifier")
    val identifier: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("content")
    val content: String
):Serializable
