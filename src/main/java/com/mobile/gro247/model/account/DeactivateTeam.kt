/*
 * Holds the boolean flag read from the "deactivateTeam" JSON key.
 */
package com.mobile.gro247.model.account

import com.google.gson.annotations.SerializedName

data class DeactivateTeam(
    @SerializedName("deactivateTeam")
    val deactivateTeam: Boolean
)
