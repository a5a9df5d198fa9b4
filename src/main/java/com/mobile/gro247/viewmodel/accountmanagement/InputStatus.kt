/*
 * Three-way result of a field check: valid, invalid or empty.
 */
package com.mobile.gro247.viewmodel.accountmanagement

enum class InputStatus {
    VALID,INVALID,EMPTY
}
