/*
 * Holds the checkProductOrderLimit JSON array, exposed under the name products, with one entry per
 * product.
 */
package com.mobile.gro247.model.orderlimit

import com.google.gson.annotations.SerializedName

data class CheckProductOrderLimitResponseData(

    @SerializedName("checkProductOrderLimit")
    val products: List<CheckProductOrderLimit>,

    )
