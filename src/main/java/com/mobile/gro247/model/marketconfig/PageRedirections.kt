/*
 * Holds two page-name strings that say where checkout goes from reorder and from cart, mapped from
 * mixed-case JSON keys.
 */
package com.mobile.gro247.model.marketconfig

import com.google.gson.annotations.SerializedName

data class PageRedirections(
    @SerializedName("ReOrder_OnCheckOut_RedirectTo_Page")
    val reOrder_OnCheckOut_RedirectTo_Page: String,
    @SerializedName("Cart_OnCheckout_RedirectTo_Page")
    val cart_OnCheckout_RedirectTo_Page: String
)
