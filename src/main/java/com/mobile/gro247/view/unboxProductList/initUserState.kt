/*
 * Records the cold-start user state, then loads data to match it. Logged-in and guest users both
 * fetch the store's default category, and only logged-in users also fetch their own data and
 * products.
 */
package com.mobile.gro247.view.unboxProductList

import com.mobile.gro247.utility.StoreConfigUtils
import com.mobile.gro247.utility.graphql.product.PRODUCTSORT
import com.mobile.gro247.view.home.UserColdState
import com.mobile.gro247.viewmodel.productlist.ProductQueryType

private fun UnBoxNoResultPageActivity.initUserState(it: UserColdState) {
    setUserColdState(it)
    when (it) {
        UserColdState.LOGGEDINUSE -> {
            viewModel.fetchCategories(StoreConfigUtils.getDefaultCategoryId(preferences))

            viewModel.fetchLoggedInData()
            // Loads products for the shoppingList category, sorted by best seller ascending.
            viewModel.fetchProducts(
                ProductQueryType(
                    sort = PRODUCTSORT.BEST_SELLER_SORT_ASC,
                    categoryIdSelected = "shoppingList"
                )
            )

        }

        UserColdState.GUESTUSER -> {
            viewModel.fetchCategories(StoreConfigUtils.getDefaultCategoryId(preferences))
        }

        else -> {}
    }
}
