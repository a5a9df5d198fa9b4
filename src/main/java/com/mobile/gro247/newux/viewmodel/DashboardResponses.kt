package com.mobile.gro247.newux.viewmodel

import com.google.gson.JsonObject

/** What the dashboard's unbox and cart steps last produced. */
sealed class UnboxResponse {
    /** No result has arrived yet. */
    object Init : UnboxResponse()

    /** A configurable product was added to the cart from the home screen. */
    data class AddConfigurableCartState(val status: String) : UnboxResponse()
}

/** The outcome of an add-to-cart call made from the home screen. */
sealed class AEMResponse<out T> {
    data class Success<out T>(val data: T) : AEMResponse<T>()
    data class Failure(val errorMessage: String) : AEMResponse<Nothing>()
}

/** The outcome of a shopping-list or loyalty call made from the dashboard. */
sealed class ApplicationResponse<out T> {
    data class Success<out T>(val data: T) : ApplicationResponse<T>()
    data class Error(val errorResponse: String) : ApplicationResponse<Nothing>()
}

/** The shopping list add's result code. */
enum class ShoppingListStatus(val successCode: Int) {
    SUCCESS(200)
}

/** The loyalty service's answer to a new customer (its JSON as sent). */
typealias SubscribeUserCaptureResponse = JsonObject

/** A product put in the cart from the home screen, as the device's cart keeps it. */
data class AddToCartItem(
    val sku: String,
    val productImage: String?,
    val productName: String,
    val productId: String?,
    val qty: Double,
    val price: Double
)
