/*
 * Wraps the onboarding flag under the reply's top-level data key for Gson.
 */
package com.mobile.gro247.model.smartlist.onboarding

import com.google.gson.annotations.SerializedName

data class UpdateOnboardingStatusResponse(
    @SerializedName("data")
    val data: UpdateOnboardingStatusListResponse
)
