/*
 * Shows the given count as text on the YourGro badge.
 */
package com.mobile.gro247.view.basehomescreen

/**
 * Extracted from BaseHomeScreen.kt
 */
suspend fun BaseHomeScreen.updateNotificationBadge(it: Int) {
    updateYourGroBadge("$it")
}
