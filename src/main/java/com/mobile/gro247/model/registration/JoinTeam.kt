/*
 * Gson model that wraps the joinTeam object of a registration response.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName

data class JoinTeam (
    @SerializedName("joinTeam")
    val joinTeam : AddJoinTeam,
)
