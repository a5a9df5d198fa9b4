/*
 * Gson reads the updatePendingUsersStatus key into a singular-named Kotlin property.
 */
package com.mobile.gro247.model.team

import com.google.gson.annotations.SerializedName

data class AcceptOrRejectPendingRequest(
    @SerializedName("updatePendingUsersStatus")
    val updatePendingUserStatus: UpdatePendingUserStatus
)
