/*
 * Starts a thematic offer request with no coupons marked as added.
 */
package com.mobile.gro247.newux.viewmodel.offers

/**
 * Requests thematic offers.
 */
internal suspend fun NewOffersViewModel.loadThematicOffers() {
    val addedCouponList: ArrayList<String> = ArrayList()
    requestCallOffer("thematic", addedCouponList)
}
