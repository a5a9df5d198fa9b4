/*
 * Describes a category by id, name, level and URL key, with Parcelable code generated by
 * Parcelize; the JSON key url_key lands in url_url_key.
 */
package com.mobile.gro247.model.order

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Category(
    @SerializedName("category_id")
    val category_id: Int,
    @SerializedName("category_name")
    val category_name: String,
    @SerializedName("level")
    val level: Int,
    @SerializedName("url_key")
    val url_url_key: String
) : Parcelable
