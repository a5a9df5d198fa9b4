/*
 * Gson model for one seller entry, with seller id, stock quantity, stock status and the
 * only-x-left count, all read as Int.
 */
package com.mobile.gro247.model.products.product

import com.google.gson.annotations.SerializedName

data class Sellers(
   @SerializedName("seller_id")
    val seller_id: Int,

   @SerializedName("seller_stock_qty")
    val seller_stock_qty: Int,

   @SerializedName("seller_stock_status")
    val seller_stock_status: Int,

   @SerializedName("seller_only_x_left_in_stock")
    val seller_only_x_left_in_stock: Int

)
