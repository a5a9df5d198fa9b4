/*
 * Holds a coupon's title and description as a plain value pair.
 */
package com.mobile.gro247.model.offers

data class CouponsModel(
    val title : String,
    val description : String,
)
