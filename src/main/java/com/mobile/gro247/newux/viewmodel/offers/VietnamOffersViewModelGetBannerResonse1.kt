/*
 * Suspending extension whose only work is calling the view model's getBannerResonse.
 */
package com.mobile.gro247.newux.viewmodel.offers

internal suspend fun VietnamOffersViewModel.getBannerResonse1() {
    getBannerResonse()
}
