/*
 * Defines two constants, FOS_LOGIN and FOS_REST_PASSWORD, with no attached state or methods.
 */
package com.mobile.gro247.coordinators

enum class FOSForgotPasswordCoordinatorDestinations {
    FOS_LOGIN,
    FOS_REST_PASSWORD
}
