/*
 * Clears pageTitle, which stops handleAddToCartResponse from showing its added-items toast, then
 * shows the message as a short toast.
 */
package com.mobile.gro247.newux.view

import com.mobile.gro247.utility.AppUtils2

fun DashboardActivityNewUx.handleAddToCartMessage(message: String) {
  pageTitle = ""
  AppUtils2.showShortToast(baseContext, message)
}
