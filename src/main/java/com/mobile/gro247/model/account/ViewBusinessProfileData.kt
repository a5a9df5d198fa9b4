/*
 * Wraps the customer object nested under the response's data key.
 */
package com.mobile.gro247.model.account

import com.google.gson.annotations.SerializedName

data class ViewBusinessProfileData (
    @SerializedName("customer") val customer: ViewBusinessProfileDataCustomerData
)
