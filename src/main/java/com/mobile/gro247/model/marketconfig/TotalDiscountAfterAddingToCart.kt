/*
 * Holds only the JSON "isRequired" flag, with no label mapping, unlike the other totals.
 */
package com.mobile.gro247.model.marketconfig

import com.google.gson.annotations.SerializedName

data class TotalDiscountAfterAddingToCart (


    @SerializedName("isRequired")
    val isRequired: Boolean
)
