/*
 * Defines an enum whose single constant is PROGRESS_BAR.
 */
package com.mobile.gro247.coordinators.newux

enum class ZipCodeConstrainst {
    PROGRESS_BAR
}
