/*
 * Gson fills data from the "resetPasswordWithMobile" JSON object, not from a "data" key.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

data class ResetPasswordWithMobile(
    @SerializedName("resetPasswordWithMobile")
    val data: fosResetPasswordWithMobile
)
