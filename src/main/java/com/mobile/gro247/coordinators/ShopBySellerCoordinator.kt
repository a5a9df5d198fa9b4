/*
 * For PRODUCTLISTPAGE, opens the unbox product list through Navigator; all other seller
 * destinations do nothing. navigator must be set first.
 */
package com.mobile.gro247.coordinators

class ShopBySellerCoordinator : Coordinator<ShopBySellerCoordinatorDestinations> {

  lateinit var navigator: Navigator

  override fun navigate(destination: ShopBySellerCoordinatorDestinations) {
    when (destination) {
      ShopBySellerCoordinatorDestinations.PRODUCTLISTPAGE -> {
        navigator.openUnboxProductList()
      }
      else -> {}
    }
  }
}
