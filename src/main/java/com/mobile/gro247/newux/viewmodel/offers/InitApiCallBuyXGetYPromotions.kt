/*
 * Suspending view model extension that only delegates to getOfferbuyXgetYPromotions.
 */
package com.mobile.gro247.newux.viewmodel.offers

suspend fun VietnamOffersViewModel.initApiCallBuyXGetYPromotions() {
    getOfferbuyXgetYPromotions()
}
