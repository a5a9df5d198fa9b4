/*
 * Describes one refused product in an order as Gson reads it from JSON, with the snake_case keys
 * mapped by SerializedName.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName

/**
 * Quantities and amounts stay Strings, so callers must parse them before doing arithmetic.
 */
data class RefusedOrder(@SerializedName("product_image")
                        val productImage:String,
                        @SerializedName("product_name")
                        val productName:String,
                        @SerializedName("quantity_refused")
                        val quantityRefused:String,
                        @SerializedName("net_amount")
                        val netAmount:String,
                        @SerializedName("net_amount_incl_tax")
                        val net_amount_incl_tax:String,
                        @SerializedName("sku_size")
                        val sku_size:String
)
