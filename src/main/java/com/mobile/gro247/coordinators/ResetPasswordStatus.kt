/*
 * Outcomes a password reset attempt reports: two failures, then two kinds of success.
 */
package com.mobile.gro247.coordinators

enum class ResetPasswordStatus {
    WRONG_PASSWORD, EMPTY_FIELD, SUCCESS, SET_PASS_SUCCESS
}
