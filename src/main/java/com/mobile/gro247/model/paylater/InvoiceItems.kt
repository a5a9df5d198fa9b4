/*
 * Response envelope pairing the payload under data with the error list under errors.
 */
package com.mobile.gro247.model.paylater

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class InvoiceItems (

    @SerializedName("data")
    val customerItemdata: CustomerItemdata,
    @SerializedName("errors")
    val errors: List<ErrorResponse>,
    )
