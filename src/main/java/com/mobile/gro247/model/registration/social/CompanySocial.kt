/*
 * Wraps the JSON "updateCompanySocial" member, which sits under "data" in SocialMediaModel.
 */
package com.mobile.gro247.model.registration.social

import com.google.gson.annotations.SerializedName

data class CompanySocial(
    @SerializedName("updateCompanySocial")
    val updateCompanySocial: SocialMediaCompany
)
