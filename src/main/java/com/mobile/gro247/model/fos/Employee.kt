/*
 * Employee profile that Gson fills from JSON keys mixing camelCase and snake_case names.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

/**
 * Only userId is declared nullable, yet Gson leaves any other field null when its key is absent.
 */
data class Employee(
    @SerializedName("email")
    val email: String,
    @SerializedName("employeeId")
    val employeeId: String,
    @SerializedName("firstname")
    val firstname: String,
    @SerializedName("lastname")
    val lastname: String,
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("fos_user_type")
    val fos_user_type:String,
    @SerializedName("locale")
    val locale: String,
    @SerializedName("user_id")
    val userId: String?
    )
