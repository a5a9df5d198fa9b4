/*
 * Maps a cart's id, email and Items list from the same-named JSON keys.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName

data class CartModel(
    @SerializedName(value = "id")
    val id: String,
    @SerializedName(value = "email")
    val email: String,
    @SerializedName(value = "items")
    val items: List<Items>,

    )
