package com.mobile.gro247.view.unboxProductList

import com.mobile.gro247.model.shopping.DeleteProductFromShoppingListResponse

/**
 * The delete response is ignored.
 */
internal suspend fun unBoxAlternateProductDeleteDone(
    f: UnBoxAlternateProductFragment,
    response: DeleteProductFromShoppingListResponse
) {
    // Only reads the binding, which fails if it has not been initialised yet
    f.binding
}
