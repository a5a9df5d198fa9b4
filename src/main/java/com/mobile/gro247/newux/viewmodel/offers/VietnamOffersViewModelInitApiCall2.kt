/*
 * Only calls getBannerResonse, the same call getCoupons1 and getBannerResonse1 make.
 */
package com.mobile.gro247.newux.viewmodel.offers

internal suspend fun VietnamOffersViewModel.initApiCall2() {
       getBannerResonse()
    }
