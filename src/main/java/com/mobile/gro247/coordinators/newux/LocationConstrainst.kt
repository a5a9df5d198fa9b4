/*
 * Holds one value, PROGRESS_BAR, with no bundle or other state.
 */
package com.mobile.gro247.coordinators.newux

enum class LocationConstrainst {
    PROGRESS_BAR
}
