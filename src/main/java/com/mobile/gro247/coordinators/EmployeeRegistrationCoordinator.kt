package com.mobile.gro247.coordinators

/**
 * No destination is handled, so navigate has no effect.
 */
class EmployeeRegistrationCoordinator : Coordinator<EmployeeRegistrationCoordinatorDestinations> {
    override fun navigate(destination: EmployeeRegistrationCoordinatorDestinations) {
        when (destination) {
            else -> {

            }
        }
    }
}
