/*
 * For PRODUCT_LIST_PAGE, opens the unbox product list through Navigator; every other search
 * destination is ignored. navigator must be set before navigate.
 */
package com.mobile.gro247.coordinators

class SearchScreenCoordinator : Coordinator<SearchScreenCoordinatorDestinations> {

  lateinit var navigator: Navigator

  override fun navigate(destination: SearchScreenCoordinatorDestinations) {
    when (destination) {
      SearchScreenCoordinatorDestinations.PRODUCT_LIST_PAGE -> {
        navigator.openUnboxProductList()
      }
      else -> {}
    }
  }

}
