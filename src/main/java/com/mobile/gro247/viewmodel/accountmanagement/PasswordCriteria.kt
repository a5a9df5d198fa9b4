/*
 * Names a pass and a fail outcome for each password rule: length, uppercase, lowercase, digit and
 * special character.
 */
package com.mobile.gro247.viewmodel.accountmanagement

enum class PasswordCriteria {
    LENGTH_MATCH,
    LENGTH_MISMATCH,

    UPPERCASE_CHAR_MATCH,
    UPPERCASE_CHAR_MISMATCH,

    LOWERCASE_CHAR_MATCH,
    LOWERCASE_CHAR_MISMATCH,

    NUMERIC_CHAR_MATCH,
    NUMERIC_CHAR_MISMATCH,

    SPECIAL_CHAR_MATCH,
    SPECIAL_CHAR_MISMATCH
}
