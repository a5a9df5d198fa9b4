/*
 * Defines ten stateless status values: success, error, no network, empty or invalid input fields,
 * a password error and OTP results.
 */
package com.mobile.gro247.coordinators

enum class FOSForgotPasswordCoordinatorStatus {
    SUCCESS,
    ERROR,
    NO_NETWORK,
    EMPTY_EMPLOYEE,
    EMPTY_MOBILENUMBER,
    INVALID_MOBILENUMBER,
    VALID_MOBILENUMBER,
    PASSWORD_ERROR,
    VALID_OTP,
    INVALID_OTP
}
