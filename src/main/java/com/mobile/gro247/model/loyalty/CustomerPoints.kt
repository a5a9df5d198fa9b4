/*
 * Maps the JSON "item" array to a list of Item values, empty by default.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class CustomerPoints(
    @SerializedName("item") var item: ArrayList<Item> = arrayListOf()
)
