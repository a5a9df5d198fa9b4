/*
 * GraphQL-style registration result: a boolean status, a message, and the __typename field naming
 * the returned type.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

data class RegisterFields(

    @SerializedName("status")
    val status: Boolean,

    @SerializedName("message")
    val message: String,

    @SerializedName("__typename")
    val __typename: String,
)
