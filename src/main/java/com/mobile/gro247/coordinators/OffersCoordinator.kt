/*
 * Sends the product-list destination to the navigator with the bundle kept on
 * HomeScreenCoordinatorDestinations; other destinations do nothing.
 */
package com.mobile.gro247.coordinators

class OffersCoordinator  : Coordinator<OffersCoordinatorDestinations> {

	lateinit var navigator: Navigator

	override fun navigate(destination: OffersCoordinatorDestinations) {
		 when (destination) {
			 OffersCoordinatorDestinations.PRODUCTLISTPAGE -> {
				navigator.openUnboxProductList(HomeScreenCoordinatorDestinations.bundle)
			 }
			 else -> {

			 }
		 }
	}
	
}
