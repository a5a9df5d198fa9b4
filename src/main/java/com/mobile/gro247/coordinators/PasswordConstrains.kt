/*
 * Names password-check outcomes: an error and a success state per rule, plus VALID and
 * PROGRESS_BAR.
 */
package com.mobile.gro247.coordinators

enum class PasswordConstrains {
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
    PROGRESS_BAR,
    SPLCHARACTER_SUCCESS
}
