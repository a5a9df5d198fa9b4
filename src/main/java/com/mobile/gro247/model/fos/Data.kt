/*
 * Gson maps the generateAdminTokenWithEmployeeId object onto data, which holds a GeneratedToken.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("generateAdminTokenWithEmployeeId")
    val data: GeneratedToken
)
