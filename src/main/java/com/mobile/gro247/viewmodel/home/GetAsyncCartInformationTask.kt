/*
 * Runs the cart fetch inline, so the caller suspends until it finishes.
 */
package com.mobile.gro247.viewmodel.home

suspend fun HomeScreenViewModel.getAsyncCartInformationTask() {
    performGetCartInformation()
}
