/*
 * Private extension on the dashboard activity that takes a guest-token string and has an empty
 * body.
 */
package com.mobile.gro247.newux.view

private fun VNDashboardActivityNewUx.handleFirebaseValue(isGuestToken: String) {
}
