/*
 * Gson model wrapping the tax office entries read from the items key.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName

data class TaxOffice(
    @SerializedName(value = "items")
    val items: ArrayList<TaxItem>
)
