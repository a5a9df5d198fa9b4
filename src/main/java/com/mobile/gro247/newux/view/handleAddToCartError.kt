package com.mobile.gro247.newux.view

import app.common.AppUtils

internal suspend fun VNDashboardActivityNewUx.handleAddToCartError(message: String) {
    // Clears the pending name so a later success does not toast the wrong product.
    cartItemName = ""
    AppUtils.showShortToast(baseContext,message)
}
