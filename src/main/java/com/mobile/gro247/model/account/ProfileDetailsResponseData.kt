/*
 * Maps the "customer" key inside the profile reply's "data" to customerData.
 */
package com.mobile.gro247.model.account

import com.google.gson.annotations.SerializedName

data class ProfileDetailsResponseData(
    @SerializedName("customer")
    val customer: customerData
)
