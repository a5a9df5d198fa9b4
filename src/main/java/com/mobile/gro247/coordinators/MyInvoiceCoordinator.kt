/*
 * Sends the invoice screen's single cancel event to the dashboard, opened as a new task through a
 * Navigator that must be assigned first.
 */
package com.mobile.gro247.coordinators

class MyInvoiceCoordinator : Coordinator<MyInvoiceCoordinatorDestinations> {
    lateinit var navigator: Navigator
    override fun navigate(destination: MyInvoiceCoordinatorDestinations) {
        when (destination) {
            MyInvoiceCoordinatorDestinations.CANCEL_ ->{
                navigator.openDashboardNewTask()
            }
        }
    }

}
