/*
 * Gson model of one principal read from JSON: its image URL, title, code, numeric id and a
 * top-principal flag.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

/**
 * isSelected has no serialized name and is a var, so it can be toggled after parsing.
 */
data class Principle(

    @SerializedName("image_url")
    val imageUrl: String,

    @SerializedName("is_top_principal")
    val isTopPrincipal: Boolean,

    @SerializedName("principal_id")
    val principalId: Int,

    @SerializedName("title")
    val title: String,

    @SerializedName("principal_code")
    val principalCode: String,

    var isSelected: Boolean = false
)
