/*
 * Suspending entry point that only runs the view model's top-brands request.
 */
package com.mobile.gro247.viewmodel.home

suspend fun HomeScreenViewModel.callNoResultTopBrands(){
    requestTopBrands()
}
