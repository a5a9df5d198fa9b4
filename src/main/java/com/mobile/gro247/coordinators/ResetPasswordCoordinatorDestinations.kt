/*
 * The two places the reset-password screen can lead: reset or login.
 */
package com.mobile.gro247.coordinators

enum class ResetPasswordCoordinatorDestinations {
    RESETPASSWORD, LOGIN
}
