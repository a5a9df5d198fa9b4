/*
 * Replaces the focus categories with those from the response, then rebuilds the task lists.
 */
package com.mobile.gro247.view.fos.onboarding

import com.mobile.gro247.model.fos.GetFocusedCategoriesResponse

internal fun OutletLandingScreenActivity.updateFocusCategories(it: GetFocusedCategoriesResponse) {
    focusCategoryData = it.data.focusedCategories
    refreshTaskLists()
}
