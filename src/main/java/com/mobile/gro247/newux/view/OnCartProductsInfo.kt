/*
 * Dashboard extension that accepts a cart products string; its body is empty.
 */
package com.mobile.gro247.newux.view

import com.mobile.gro247.newux.view.VNDashboardActivityNewUx

internal suspend fun VNDashboardActivityNewUx.onCartProductsInfo(value: String) {
}
