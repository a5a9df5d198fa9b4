/*
 * Gson market-config model holding the integer "mobileNumberDigits" setting.
 */
package com.mobile.gro247.model.marketconfig

import com.google.gson.annotations.SerializedName

data class Accounts(
    @SerializedName("mobileNumberDigits")
    val mobileNumberDigits: Int
)
