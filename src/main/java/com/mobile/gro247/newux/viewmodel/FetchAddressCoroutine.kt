/*
 * Suspends while the view model fetches the address details.
 */
package com.mobile.gro247.newux.viewmodel

suspend fun fetchAddress(model: DashboardViewModel) {
    model.fetchAddressDetails()
}
