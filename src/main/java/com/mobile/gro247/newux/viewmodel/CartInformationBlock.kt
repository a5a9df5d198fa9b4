/*
 * Suspending dashboard step that delegates straight to performCartInformation.
 */
package com.mobile.gro247.newux.viewmodel

private suspend fun DashboardViewModel.cartInformationBlock() {
    performCartInformation()
}
