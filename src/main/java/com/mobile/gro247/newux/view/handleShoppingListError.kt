/*
 * Shows a shopping-list failure message as a short toast.
 */
package com.mobile.gro247.newux.view

import com.mobile.gro247.utility.AppUtils2

internal suspend fun VNDashboardActivityNewUx.handleShoppingListError(message: String) {
    AppUtils2.showShortToast(baseContext,message)
}
