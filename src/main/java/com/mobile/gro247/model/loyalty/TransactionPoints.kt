/*
 * Maps the JSON "item" array into an Item list; unlike the other classes here, it is not
 * Serializable.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

data class TransactionPoints(
    @SerializedName("item")
    var item: ArrayList<Item> = ArrayList()
)
