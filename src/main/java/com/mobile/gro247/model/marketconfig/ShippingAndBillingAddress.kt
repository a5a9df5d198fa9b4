/*
 * Market setting for the address form, read from JSON: a flag for reusing the shipping address as
 * billing, plus one settings object per address field.
 */
package com.mobile.gro247.model.marketconfig

import com.google.gson.annotations.SerializedName

data class ShippingAndBillingAddress (


    @SerializedName("setShippingSameAsBilling")
    val setShippingSameAsBilling: Boolean,
    @SerializedName("district")
    val district: District,
    @SerializedName("sub_district")
    val sub_district: Sub_district,
    @SerializedName("door_number")
    val door_number: Door_number,
    @SerializedName("landmark")
    val landmark: Landmark

    )
