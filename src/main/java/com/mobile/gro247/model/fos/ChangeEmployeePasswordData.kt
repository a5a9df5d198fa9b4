/*
 * Wraps the changeEmployeePassword JSON object, which Gson maps through SerializedName.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

data class ChangeEmployeePasswordData(
    @SerializedName("changeEmployeePassword")
    val changeEmployeePassword: ChangeEmployeePassword,

)
