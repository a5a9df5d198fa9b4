/*
 * Reorder result: the CartModel from the cart key, plus any userInputErrors reported for the
 * items.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName

data class ReorderItems(@SerializedName("cart") val cart: CartModel,
                        @SerializedName("userInputErrors") val userInputErrors: List<UserInputErrors>) {

}
