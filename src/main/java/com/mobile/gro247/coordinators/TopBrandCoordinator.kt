/*
 * Handles a single top-brand destination, PRODUCTLISTPAGE, by opening the product list through the
 * navigator; other values do nothing.
 */
package com.mobile.gro247.coordinators

class TopBrandCoordinator: Coordinator<Any> {
    lateinit var navigator: Navigator
    override fun navigate(destination: Any) {
        destination as TopBrandCoordinatorDestinations
        when(destination){
            TopBrandCoordinatorDestinations.PRODUCTLISTPAGE -> {
                navigator.openUnboxProductList()
            }
            else -> {}
        }



    }

}
