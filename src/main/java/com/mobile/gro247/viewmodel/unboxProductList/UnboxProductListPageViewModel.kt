package com.mobile.gro247.viewmodel.unboxProductList

import com.mobile.gro247.model.smartlist.CartItems
import com.mobile.gro247.model.smartlist.ShoppingData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class UnboxProductListPageViewModel {
    fun addConfigurableProductsToCart(quantity: Int, sku: String, parentSku: String) {
        viewModelScope.launch {
            // The inner launch is a child of the viewModelScope job, so it is cancelled with the
            // view model.
            launch {
                // Calls are skipped when there is no cart id; a null or blank id leaves the cart
                // untouched and reports nothing.
                if (!cartInfo.cartId.isNullOrBlank()) {
                    addConfigurableProductsToCart(
                        cartInfo.cartId!!,
                        quantity,
                        sku,
                        parentSku,
                    )

                }
            }
        }
    }

    fun addSimpleProductsToCart(quantity: Int, sku: String) {
        viewModelScope.launch {
            launch {
                if (!cartInfo.cartId.isNullOrBlank()) {
                    addSimpleProductToCart(cartInfo.cartId!!, quantity, sku)

                }
            }
        }
    }

    fun addSelectedProductsToCart(cartItems: List<CartItems>) {
        viewModelScope.launch {
            // Unlike the two methods above, a blank id is still sent here; only null ends the
            // launch.
            addSelectedProductsToCart(cartInfo.cartId ?: return@launch, cartItems)
        }
    }

    fun addSelectedShoppingListProductsToCart(listId: Int, cartItems: List<ShoppingData>) {
        viewModelScope.launch {
            // The shopping list items are added without checking for a cart id.
            addShoppingListItemsToCart(listId, cartItems)
        }
    }

    fun addSelectedSmartListProductsToShoppingList(shoppingItems: List<CartItems>) {
        viewModelScope.launch {
            addSmartListProductsToShoppingList(shoppingItems)
        }
    }
}
