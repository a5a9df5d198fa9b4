/*
 * Unwraps the isCustomerDeactivated JSON object found inside the data field.
 */
package com.mobile.gro247.model.login

import com.google.gson.annotations.SerializedName

data class IsCustomerDeactivatedData (
    @SerializedName("isCustomerDeactivated")
val isCustomerDeactivated: IsCustomerDeactivated
)
