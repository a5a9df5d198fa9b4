/*
 * Gson model for a single input-error entry, holding its message text.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName

data class UserInputErrors(
    @SerializedName("message")
    val message: String
)
