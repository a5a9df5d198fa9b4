/*
 * Accepts only TermsCoordinatorDestinations, throwing ClassCastException otherwise, and performs
 * no navigation for any value.
 */
package com.mobile.gro247.coordinators

class TermsCoordinator: Coordinator<Any> {
    override fun navigate(destination: Any) {
        destination as TermsCoordinatorDestinations
        when(destination){
            else -> {}
        }
    }
}
