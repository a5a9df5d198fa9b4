/*
 * Names one ordered product and its quantity, as parsed by Gson.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class MyOrderProductList(

    @SerializedName("name")
    val name: String,

    @SerializedName("qty")
    val qty: Int
)
