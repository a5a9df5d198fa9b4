/*
 * Email update outcome read by Gson: a result flag, a message and the email string.
 */
package com.mobile.gro247.model.account

import com.google.gson.annotations.SerializedName

data class UpdateCustomersEmail (
    @SerializedName("result")
    val result: Boolean,

    @SerializedName("message")
    val message: String,

    @SerializedName("email")
    val email: String,

)
