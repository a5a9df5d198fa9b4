/*
 * Result states an email-input check can report, with EXISTS beside empty, valid and invalid.
 */
package com.mobile.gro247.viewmodel.accountmanagement

enum class EmailValidation {
    EMPTY,VALID,INVALID,EXISTS
}
