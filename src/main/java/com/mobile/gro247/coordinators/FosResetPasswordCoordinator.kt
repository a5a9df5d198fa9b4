/*
 * Routes the two FOS reset-password destinations: FOS_LOGIN goes to openFosLoginNewTask and
 * FOS_SELECT_RETAILER goes to openRetailer. Any other value does nothing.
 */
package com.mobile.gro247.coordinators

class FosResetPasswordCoordinator: Coordinator<Any> {
    lateinit var navigator: Navigator
    override fun navigate(destination: Any) {
        destination as FosResetPasswordCoordinatorDestinations
        when(destination){
            FosResetPasswordCoordinatorDestinations.FOS_LOGIN ->{
                navigator.openFosLoginNewTask()
            }
            FosResetPasswordCoordinatorDestinations.FOS_SELECT_RETAILER ->{
                navigator.openRetailer()
            }
            else -> {}
        }
    }
}
