/*
 * Holds one reward entry as Gson maps it, each property bound to the JSON key named in its
 * @SerializedName. Implementing Serializable lets instances go through Java serialization, which
 * at runtime also needs the CategoryList items to be serializable.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor. Gson starts from these
 * defaults, so keys missing from the JSON stay null, and a missing categoryList stays an empty
 * list.
 */
data class RewardList(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("imageId")
    var imageId: String? = null,
    @SerializedName("imageUrl")
    var imageUrl: String? = null,
    @SerializedName("thumbnailId")
    var thumbnailId: String? = null,
    @SerializedName("thumbnailUrl")
    var thumbnailUrl: String? = null,
    @SerializedName("termAndConditionsId")
    var termAndConditionsId: String? = null,
    @SerializedName("termAndConditionsUrl")
    var termAndConditionsUrl: String? = null,
    @SerializedName("tier")
    var tier: String? = null,
    @SerializedName("label")
    var label: String? = null,
    @SerializedName("priority")
    var priority: Int? = null,
    @SerializedName("intouchPoints")
    var intouchPoints: Int? = null,
    @SerializedName("group")
    var group: String? = null,
    @SerializedName("startTime")
    var startTime: String? = null,
    @SerializedName("endTime")
    var endTime: String? = null,
    @SerializedName("expired")
    var expired: Boolean? = null,
    @SerializedName("started")
    var started: Boolean? = null,
    @SerializedName("categoryList")
    var categoryList: ArrayList<CategoryList> = arrayListOf()
) : Serializable
