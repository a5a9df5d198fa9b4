package com.mobile.gro247.room.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One cart line kept on the device (table CART_DETAILS), keyed by the product's sku.
 */
@Entity(tableName = "CART_DETAILS")
class CartDetailsData(
    @PrimaryKey
    @ColumnInfo(name = "sku")
    @JvmField val sku: String,
    @ColumnInfo(name = "name")
    @JvmField val name: String,
    @ColumnInfo(name = "row_total_include_tax")
    @JvmField val rowTotalIncludeTax: Double,
    @ColumnInfo(name = "regular_price")
    @JvmField val regularPrice: Double
)
