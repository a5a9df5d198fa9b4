/*
 * Forwards sku and quantity to addSimpleProductToShoppingList and returns its result.
 */
package com.mobile.gro247.viewmodel.home

suspend fun HomeScreenViewModel.addProductsToShoppingList(
    sku: String,
    quantity: Int,
) = addSimpleProductToShoppingList(
    sku,
    quantity,
)
