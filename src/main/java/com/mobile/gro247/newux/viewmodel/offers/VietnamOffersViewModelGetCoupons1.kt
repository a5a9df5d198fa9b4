/*
 * Despite its name, this only calls getBannerResonse on the view model, the same call
 * getBannerResonse1 makes.
 */
package com.mobile.gro247.newux.viewmodel.offers

internal suspend fun VietnamOffersViewModel.getCoupons1() {
    getBannerResonse()
}
