/*
 * Defines eleven stateless status values. They match the forgot-password statuses plus
 * EMPTY_PASSWORD.
 */
package com.mobile.gro247.coordinators

enum class FOSLoginCoordinatorStatus {
    SUCCESS,
    ERROR,
    NO_NETWORK,
    EMPTY_EMPLOYEE,
    EMPTY_MOBILENUMBER,
    EMPTY_PASSWORD,
    INVALID_MOBILENUMBER,
    VALID_MOBILENUMBER,
    PASSWORD_ERROR,
    VALID_OTP,
    INVALID_OTP
}
