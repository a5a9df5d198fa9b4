/*
 * Holds the image address Gson reads from the JSON "url" key.
 */
package com.mobile.gro247.model.products.product

import com.google.gson.annotations.SerializedName

data class Thumbnail(

    @SerializedName("url")
    val url: String,

)
