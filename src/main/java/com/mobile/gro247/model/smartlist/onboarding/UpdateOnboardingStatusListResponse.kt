/*
 * Gson maps the updateOnboardingStatus flag of an onboarding status update reply.
 */
package com.mobile.gro247.model.smartlist.onboarding

import com.google.gson.annotations.SerializedName

data class UpdateOnboardingStatusListResponse(
    @SerializedName("updateOnboardingStatus")
    val updateOnboardingStatus: Boolean
)
