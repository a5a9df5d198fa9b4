/*
 * Defines two stateless constants. The trailing comma after the last one is legal Kotlin.
 */
package com.mobile.gro247.coordinators

enum class FosAccountCoordinatorDestinations {
    FOS_LOGIN,
    FOS_RESET_PASSWORD,
}
