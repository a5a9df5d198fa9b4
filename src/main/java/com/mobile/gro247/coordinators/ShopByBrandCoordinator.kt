/*
 * For PRODUCTLISTPAGE, opens the unbox product list through Navigator; all other brand
 * destinations do nothing. navigator must be set first.
 */
package com.mobile.gro247.coordinators

class ShopByBrandCoordinator : Coordinator<ShopByBrandCoordinatorDestinations> {

  lateinit var navigator: Navigator

  override fun navigate(destination: ShopByBrandCoordinatorDestinations) {
    when (destination) {
      ShopByBrandCoordinatorDestinations.PRODUCTLISTPAGE -> {
        navigator.openUnboxProductList()
      }
      else -> {}
    }
  }
}
