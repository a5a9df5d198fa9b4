/*
 * Wraps one Boolean that Gson reads from the JSON key resetPassword.
 */
package com.mobile.gro247.model.forgetpassword

import com.google.gson.annotations.SerializedName

data class SetPasswordData(
    @SerializedName("resetPassword")
    val resetPassword: Boolean
)
