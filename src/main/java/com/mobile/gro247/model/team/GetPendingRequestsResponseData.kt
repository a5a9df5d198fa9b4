/*
 * Gson fills this from the getMyPendingUsers key inside the pending-requests reply's data object.
 */
package com.mobile.gro247.model.team

import com.google.gson.annotations.SerializedName

data class GetPendingRequestsResponseData(
    @SerializedName("getMyPendingUsers")
    val getMyPendingUsers: PendingRequestUser
)
