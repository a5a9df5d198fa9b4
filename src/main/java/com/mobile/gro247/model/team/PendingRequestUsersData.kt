/*
 * Holds one pending request user that Gson reads from JSON by the annotated keys; Gson skips
 * Kotlin null checks, so a missing key leaves that field null.
 */
package com.mobile.gro247.model.team

import com.google.gson.annotations.SerializedName

data class PendingRequestUsersData (
    @SerializedName("entity_id")
    val entity_id : String,
    @SerializedName("cust_id")
    val cust_id : String,
    @SerializedName("firstname")
    val firstname : String,
    @SerializedName("lastname")
    val lastname : String,
    @SerializedName("mobile_number")
    val mobile_number : String,
    @SerializedName("status")
    val status : String,
    @SerializedName("__typename")
    val __typename : String
)
