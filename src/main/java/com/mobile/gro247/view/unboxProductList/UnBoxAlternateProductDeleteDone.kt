package com.mobile.gro247.view.unboxProductList

import com.mobile.gro247.model.shopping.DeleteProductFromShoppingListResponse

/**
 * The delete response is ignored.
 */
internal suspend fun unBoxAlternateProductDeleteDone(
    f: UnBoxAlternateProductFragment,
    response: DeleteProductFromShoppingListResponse
) {
    // Only reads the recycler view, which fails if it has not been created yet
    f.recyclerView
}
