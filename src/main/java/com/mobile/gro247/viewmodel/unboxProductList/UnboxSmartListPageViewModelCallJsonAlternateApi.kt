/*
 * Looks up alternate products for one product id, like callAlternateApi, but passes the query to
 * fetchJsonAlternateProducts. It then runs updateProductDetails, posts unboxProducts, and starts a
 * best-seller product fetch.
 */
package com.mobile.gro247.viewmodel.unboxProductList

import com.mobile.gro247.utility.graphql.product.PRODUCTSORT
import com.mobile.gro247.utility.unbox.UnBoxUtils
import com.mobile.gro247.viewmodel.productlist.ProductQueryType
import kotlin.jvm.internal.Ref

/*To call unbox product by json alternate*/
internal suspend fun UnboxSmartListPageViewModel.callJsonAlternateApi(
    uniqueId: String,
    fields: Ref.ObjectRef<String>
) {

    // The field string is read from the shared reference when this call runs.
    UnBoxUtils.getAlternateProducts(
        "PRODUCT",
        uniqueId,
        fields.element,
        unboxSession.current().userId()
    ).let {
        fetchJsonAlternateProducts(it)
    }
    updateProductDetails()
    unboxProductsEvent.post(unboxProducts)

    fetchProducts(
        ProductQueryType(
            PRODUCTSORT.BEST_SELLER_SORT_ASC,
            loaderType = "shoppingList"
        )
    )
}
