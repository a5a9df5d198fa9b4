/*
 * For PRODUCTLISTPAGE, opens the unbox product list through Navigator; all other category
 * destinations do nothing. navigator must be assigned first.
 */
package com.mobile.gro247.coordinators

class ShopByCategoryCoordinator : Coordinator<ShopByCategoryCoordinatorDestinations> {

  lateinit var navigator: Navigator

  override fun navigate(destination: ShopByCategoryCoordinatorDestinations) {
    when (destination) {
      ShopByCategoryCoordinatorDestinations.PRODUCTLISTPAGE -> {
        navigator.openUnboxProductList()
      }
      else -> {}
    }
  }
}
