/*
 * Gson model whose field validate holds the integer read from the JSON key company_id.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName

data class AddCompanyData(
    @SerializedName("company_id")
    val validate: Int
)
