/*
 * Shows a shopping-list message as a short toast on the base context.
 */
package com.mobile.gro247.newux.view

import com.mobile.gro247.utility.AppUtils2

fun DashboardActivityNewUx.handleShoppingListMessage(message: String) {
  AppUtils2.showShortToast(baseContext, message)
}
