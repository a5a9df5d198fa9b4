/*
 * Passes the integer argument unchanged to the view model's getCouponsPromotions.
 */
package com.mobile.gro247.newux.viewmodel.offers

internal suspend fun VietnamOffersViewModel.getCouponsPromotions1(value: Int) {
    getCouponsPromotions(value)
}
