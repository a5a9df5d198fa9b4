/*
 * Gson-mapped breadcrumb naming a filter field, its selected values and a level kept as text.
 */
package com.mobile.gro247.model.unbox.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable, so the values list and its entries are serialized along with it.
 */
data class Breadcrumb(
        @SerializedName("filterField") var filterField: String,
        @SerializedName("values") var values: ArrayList<BreadcrumbValues>,
        @SerializedName("level") var level: String) : Serializable
