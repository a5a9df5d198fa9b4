/*
 * Holds the boolean flag read from the "deactivateCompany" JSON key.
 */
package com.mobile.gro247.model.account

import com.google.gson.annotations.SerializedName

data class DeactivateCompany(
    @SerializedName("deactivateCompany")
    val deactivateCompany: Boolean
)
