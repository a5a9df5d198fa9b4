/*
 * Suspending wrapper whose only work is calling the view model's getOfferbuyXgetYPromotions.
 */
package com.mobile.gro247.newux.viewmodel.offers

internal suspend fun VietnamOffersViewModel.getOfferbuyXgetYPromotions1() {
    getOfferbuyXgetYPromotions()
}
