/*
 * Wrapper whose single registerEmployee key holds the RegisterFields result of an employee
 * registration.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

data class RegisterEmployee(
    @SerializedName("registerEmployee")
    val registerEmployee: RegisterFields,
)
