/*
 * Holds the company "name" string nested in SocialMediaCompany's "company" member.
 */
package com.mobile.gro247.model.registration.social

import com.google.gson.annotations.SerializedName

data class SocMediaCompany(
    @SerializedName("name")
    val name: String
)
