/*
 * Wraps the deleteCompanyUsers object found inside the data field of the delete reply.
 */
package com.mobile.gro247.model.team

import com.google.gson.annotations.SerializedName

data class DeleteOtherTeamMembersResponseData(
    @SerializedName("deleteCompanyUsers")
    val deleteCompanyUsers: DeleteCompanyUsersResponse

)
