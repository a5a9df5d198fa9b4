/*
 * Reads the message string returned under the addSmartListItemToShoppingList key.
 */
package com.mobile.gro247.model.shopping

import com.google.gson.annotations.SerializedName

data class AddSmartListItemToShopping(
    @SerializedName("message")
    val message: String
)
