package com.mobile.gro247.newux.view

import app.common.AppUtils

internal suspend fun VNDashboardActivityNewUx.handleShoppingListError(message: String) {
    // Unlike the cart error, no pending state needs clearing.
    AppUtils.showShortToast(baseContext,message)
}
