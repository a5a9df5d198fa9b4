/*
 * Pairs a SKU with a quantity; with no SerializedName annotations, Gson uses the property names as
 * keys.
 */
package com.mobile.gro247.model.order

data class ReorderItemDetails(val sku:String,
                              val qty:Int
)
