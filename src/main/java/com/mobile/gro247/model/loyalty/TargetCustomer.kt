/*
 * Models a loyalty customer with a nullable id; profiles, loyaltyInfo and customFields default to
 * an empty list and new instances.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

data class TargetCustomer(

    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("profiles")
    var profiles: ArrayList<Profiles> = arrayListOf(),

    @SerializedName("loyaltyInfo")
    var loyaltyInfo: LoyaltyInfo? = LoyaltyInfo(),

    @SerializedName("customFields")
    var customFields: CustomFields? = CustomFields()

)
