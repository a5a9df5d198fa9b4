/*
 * Category shopping leads only to the product list page.
 */
package com.mobile.gro247.coordinators

enum class ShopByCategoryCoordinatorDestinations {
    PRODUCTLISTPAGE
}
