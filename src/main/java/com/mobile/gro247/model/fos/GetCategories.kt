/*
 * Wraps the categories JSON object as one CategoryItems value.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

data class GetCategories(
    @SerializedName("categories")
    val categoryItems: CategoryItems
)
