/*
 * Maps the "changeCustomerPassword" JSON object onto a CustomerEmail, so its email string is read
 * as data.Id.
 */
package com.mobile.gro247.model.account

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("changeCustomerPassword")
    val data: CustomerEmail
)
