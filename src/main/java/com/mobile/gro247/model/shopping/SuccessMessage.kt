/*
 * Gson maps the JSON key success_message into one string field.
 */
package com.mobile.gro247.model.shopping

import com.google.gson.annotations.SerializedName

data class SuccessMessage(
    @SerializedName("success_message")val success_message:String
)
