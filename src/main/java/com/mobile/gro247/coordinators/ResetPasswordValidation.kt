/*
 * Per-rule results of validating a new password: an error and a success state for each rule, plus
 * VALID.
 */
package com.mobile.gro247.coordinators

enum class ResetPasswordValidation {
    VALID,
    LENGTH_ERROR,
    UPPERCASE_ERROR,
    LOWERCASE_ERROR,
    NUMBER_ERROR,
    SPLCHARACTER_ERROR,
    LENGTH_SUCCESS,
    UPPERCASE_SUCCESS,
    LOWERCASE_SUCCESS,
    NUMBER_SUCCESS,
    SPLCHARACTER_SUCCESS
}
