/*
 * Gson pairs a product with its attribute array; equals compares that array by reference, not by
 * its contents.
 */
package com.mobile.gro247.model.smartlist

import com.google.gson.annotations.SerializedName

data class VariantsData(

    @SerializedName("product")
    val product: ProductResponse,

    @SerializedName("attributes")
    val attributes: Array<AttributesDetails>
)
