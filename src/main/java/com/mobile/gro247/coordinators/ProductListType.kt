/*
 * Tells whether a product list comes from filters or from a smart list.
 */
package com.mobile.gro247.coordinators

enum class ProductListType {
    FILTERPRODUCT,
    SMARTLISTPRODUCT
}
