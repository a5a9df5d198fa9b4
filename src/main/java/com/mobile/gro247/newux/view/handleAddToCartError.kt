/*
 * Clears the recorded product name, then shows the error as a toast.
 */
package com.mobile.gro247.newux.view

import com.mobile.gro247.utility.AppUtils2

internal suspend fun VNDashboardActivityNewUx.handleAddToCartError(message: String) {
    cartItemName = ""
    AppUtils2.showShortToast(baseContext,message)
}
