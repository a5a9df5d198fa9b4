/*
 * Maps a paged product result from JSON: a count, a start offset and the products.
 */
package com.mobile.gro247.model.unbox.autosugget

import com.google.gson.annotations.SerializedName

data class Response(
 @field:SerializedName("numberOfProducts")
 var numberOfProducts: Int,
 @field:SerializedName("start")
 var start: Int,
 @field:SerializedName("products")
 var products: List<AutoProducts>)
