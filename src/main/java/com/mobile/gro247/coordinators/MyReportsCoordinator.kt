/*
 * Accepts reports destinations, but every value reaches an empty branch, so navigation does
 * nothing.
 */
package com.mobile.gro247.coordinators

class MyReportsCoordinator : Coordinator<MyReportsCoordinatorDestinations> {
    override fun navigate(destination : MyReportsCoordinatorDestinations){
        when(destination){
            else -> {}
        }
    }
}
