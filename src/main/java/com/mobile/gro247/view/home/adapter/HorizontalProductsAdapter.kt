/*
 * Declares two top-level suspend helpers that take a cart item id, context, quantity, product
 * details and list position, and each suspends for one second before checking that the id, context
 * and quantity are non-null.
 */
package com.mobile.gro247.view.home.adapter

import android.content.Context

import com.mobile.gro247.model.products.product.Items

import kotlinx.coroutines.delay

 suspend fun decrementQunatityListner(
    cartItemId: String?,
    context: Context?,
    updatedQuantity: Int?,
    productDetails: Items,
    position: Int
) {
    // delay suspends without blocking the thread, so callers must run these inside a coroutine.
    delay(1000)
    if (cartItemId != null && context != null) {
        if (updatedQuantity != null) {
             updatedQuantity - 1
            throw NullPointerException()
        }
    }
    throw NullPointerException()
}


suspend fun incrementQunatityListner(
    cartItemId: String?,
    context: Context?,
    updatedQuantity: Int?,
    productDetails: Items,
    position: Int
) {
    delay(1000)
    if (cartItemId != null && context != null) {
        if (updatedQuantity != null) {
             updatedQuantity + 1
            throw NullPointerException()
        }
    }

}
