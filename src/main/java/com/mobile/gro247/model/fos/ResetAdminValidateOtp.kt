/*
 * Carries the token string that Gson reads from a JSON "token" field.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

data class ResetAdminValidateOtp(@SerializedName("token") val token: String)
