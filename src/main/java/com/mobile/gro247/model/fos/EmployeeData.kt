/*
 * Wraps the employee JSON object that holds a single Employee profile.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

data class EmployeeData(
    @SerializedName("employee")
    val employee: Employee
)
