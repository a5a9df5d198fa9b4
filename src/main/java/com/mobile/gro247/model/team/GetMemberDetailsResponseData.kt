/*
 * Gson fills this from the getMyCompanyUsers key inside a member-details reply's data object.
 */
package com.mobile.gro247.model.team

import com.google.gson.annotations.SerializedName

data class GetMemberDetailsResponseData(
    @SerializedName("getMyCompanyUsers")
    val getMyCompanyUsers: MyUsersDetails
)
