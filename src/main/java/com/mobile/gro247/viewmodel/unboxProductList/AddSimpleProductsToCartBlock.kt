package com.mobile.gro247.viewmodel.unboxProductList

internal suspend fun UnboxAlternatePageViewModel.addSimpleProductsToCartBlock(
        qty: Int,
        sku: String
    ) {
        // Items are only added when a cart already exists
        if (!sharedPreferences.getCartId().isNullOrBlank()) {
            // The non-null assertion holds because the check above rejected a null or blank id;
            // the id is read from sharedPreferences a second time here.
            addSimpleProductsToCart(sharedPreferences.getCartId()!!, qty, sku)
        }
    }
