/*
 * Carries the customer object, typed as TeamCustomerData, from the data field of the details
 * reply.
 */
package com.mobile.gro247.model.team

import com.google.gson.annotations.SerializedName

data class GetDetailsResponseData(
    @SerializedName("customer")
    val customer: TeamCustomerData

)
