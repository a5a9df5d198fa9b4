/*
 * Middle layer linking the response "data" object to its "products" entry.
 */
package com.mobile.gro247.model.products.youmaylike

import com.google.gson.annotations.SerializedName

data class YouMayLikeResponseData(

    @SerializedName("products") val products: YouMayLikeProducts

)
