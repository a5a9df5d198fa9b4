/*
 * Casts any destination to EmployeeRegistrationCoordinatorDestinations, which throws for other
 * types, then does nothing for every value.
 */
package com.mobile.gro247.coordinators

class EmployeeRegistrationCoordinator : Coordinator<Any> {
    override fun navigate(destination: Any) {
        destination as EmployeeRegistrationCoordinatorDestinations
        when (destination) {
            else -> {

            }
        }
    }
}
