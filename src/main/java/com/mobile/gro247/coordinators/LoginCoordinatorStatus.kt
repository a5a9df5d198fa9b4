/*
 * Defines twelve stateless login status values. It has EMPTY_EMAIL and INVALID_EMAIL where the FOS
 * set has EMPTY_EMPLOYEE.
 */
package com.mobile.gro247.coordinators

enum class LoginCoordinatorStatus {
    SUCCESS,
    ERROR,
    NO_NETWORK,
    EMPTY_EMAIL,
    EMPTY_MOBILENUMBER,
    EMPTY_PASSWORD,
    INVALID_EMAIL,
    INVALID_MOBILENUMBER,
    VALID_MOBILENUMBER,
    PASSWORD_ERROR,
    VALID_OTP,
    INVALID_OTP
}
