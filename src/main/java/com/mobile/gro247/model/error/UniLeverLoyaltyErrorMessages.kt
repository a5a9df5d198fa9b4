/*
 * Gson maps the "error" and "errors" JSON keys to two separate LoyaltyError fields.
 */
package com.mobile.gro247.model.error

import com.google.gson.annotations.SerializedName

data class UniLeverLoyaltyErrorMessages(
    @SerializedName("error")
    val errorCode: LoyaltyError,
    @SerializedName("errors")
    val errorCodeVN: LoyaltyError
)
