package com.mobile.gro247.newux.viewmodel

import com.mobile.gro247.room.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The cart lines kept on the device: the app database's CART_DETAILS table (one row per SKU; the
 * row total is the unit price times the quantity).
 */
class CartDao(private val database: AppDatabase) {

    suspend fun insertCartDataLocal(
        sku: String, productImage: String?, productName: String, productId: String?, qty: Int, price: Double
    ) = withContext(Dispatchers.IO) {
        database.openHelper.writableDatabase.execSQL(
            "INSERT OR REPLACE INTO CART_DETAILS (sku, name, row_total_include_tax, regular_price) VALUES (?, ?, ?, ?)",
            arrayOf<Any>(sku, productName, price * qty, price)
        )
    }
}
