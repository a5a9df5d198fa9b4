/*
 * Lists twelve states: an ERROR and a SUCCESS value for each of five rules, plus VALID and
 * PROGRESS_BAR.
 */
package com.mobile.gro247.coordinators.newux

enum class PasswordConstrainst {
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
