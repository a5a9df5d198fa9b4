/*
 * Holds the data object, parsing its addSmartListItemToShoppingList key as
 * AddSmartListItemToShopping.
 */
package com.mobile.gro247.model.shopping

import com.google.gson.annotations.SerializedName

data class AddSmartListDataTOShoppingListResponseData(

    @SerializedName("addSmartListItemToShoppingList")
    val addSmartListItemToShoppingList: AddSmartListItemToShopping
)
