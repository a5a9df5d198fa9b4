/*
 * Holds the "company" object found inside the updateCompanySocial member of CompanySocial.
 */
package com.mobile.gro247.model.registration.social

import com.google.gson.annotations.SerializedName

data class SocialMediaCompany(
    @SerializedName("company")
    val company: SocMediaCompany
)
