/*
 * Gson model for the deleteCompanyUsers result: an array of per-user DeleteUsersData outcomes plus
 * the __typename string.
 */
package com.mobile.gro247.model.team

import com.google.gson.annotations.SerializedName

data class DeleteCompanyUsersResponse(
    @SerializedName("users")
    val users: Array<DeleteUsersData>,
    @SerializedName("__typename")
    val __typename: String
)
