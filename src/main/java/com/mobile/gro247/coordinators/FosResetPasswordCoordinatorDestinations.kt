/*
 * Defines two stateless constants, FOS_LOGIN and FOS_SELECT_RETAILER, with no fields or methods.
 */
package com.mobile.gro247.coordinators

enum class FosResetPasswordCoordinatorDestinations {
    FOS_LOGIN
    , FOS_SELECT_RETAILER
}
