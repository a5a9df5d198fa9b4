/*
 * Empties the focus category list, then rebuilds the task lists from it.
 */
package com.mobile.gro247.view.fos.onboarding

internal fun OutletLandingScreenActivity.clearFocusCategories() {
    focusCategoryData.clear()
    refreshTaskLists()
}
