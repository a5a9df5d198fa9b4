/*
 * Ticket request body for Gson with phone, name, subject and description as strings and priority
 * and status as integers; every field is required.
 */
package com.mobile.gro247.model.freshdesk

import com.google.gson.annotations.SerializedName

data class FreshdeskRequest(
    @SerializedName("phone")
    val phone: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("subject")
    val subject: String,
    @SerializedName("priority")
    val priority:  Int,
    @SerializedName("status")
    val status: Int
)
