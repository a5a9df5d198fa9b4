/*
 * Gson reads the updated "cart" details and a separate "user_errors" list of SmartListError from
 * an add-to-cart result.
 */
package com.mobile.gro247.model.smartlist

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.cart.CustomerCartDetails

data class AddSmartListItemToCart (

    @SerializedName("cart")
    val customerCart: CustomerCartDetails,
    @SerializedName("user_errors")
    val errors: List<SmartListError>,


)
