package com.mobile.gro247.newux.viewmodel

import com.mobile.gro247.utility.graphql.product.PRODUCTSORT
import com.mobile.gro247.viewmodel.productlist.ProductQueryType

internal suspend fun DashboardViewModel.initLoginUserShoppingList() {
    // Starts the wishlist (the shopping list) load, as the dashboard's resume asks it.
    loadShoppingList(ProductQueryType(sortType = PRODUCTSORT.BEST_SELLER_SORT_ASC, listType = "shoppingList"))
}
