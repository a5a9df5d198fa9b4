/*
 * Processes a geocoding result for the review-order screen. On status "OK" the first result's
 * latitude and longitude go to preferences, the view model, sourceCode and sourceTag; the
 * place-order button is disabled, and the cart's SKUs are sent for a hot-product check. On
 * "ZERO_RESULTS" a toast is shown, and any other status only hides progress.
 */
package com.mobile.gro247.newux.view.revieworder

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.geoLocation.GeoLocationResponse
import com.mobile.gro247.newux.viewmodel.review_order.ReviewOrderViewModelNewUx
import com.mobile.gro247.utility.ActivityHelper

/**
 * Purpose of this function: to handle location response
 */
internal suspend fun ReviewOrderActivityNewUxVI.handleGeoLocation(
    it: GeoLocationResponse,
    reviewOrderViewModelNewUx: ReviewOrderViewModelNewUx
) {
    showProgress(false)
    val geoLocationResponse = it.locatonAddress
    if (geoLocationResponse.status == "OK") {
        preference.saveLatitude(it.locatonAddress.result.first().geometry.location.lat)
        preference.saveLongitude(it.locatonAddress.result.first().geometry.location.long)
        // The view model gets latitude and longitude joined by a comma, such as lat 10.5 and long
        // 106.7 giving "10.5,106.7".
        reviewOrderViewModelNewUx.location = it.locatonAddress.result.first().geometry.location.lat.toString() + "," + it.locatonAddress.result.firstOrNull()!!.geometry.location.long.toString()
        sourceCode = it.locatonAddress.result.first().geometry.location.lat
        sourceTag = it.locatonAddress.result.first().geometry.location.long

        // The button stays disabled until showMessageAndResetButton turns it back on.
        binding.placeOrderBtn.isEnabled = false
        binding.placeOrderBtn.setBackgroundResource(R.drawable.rounded_disabledbutton)

        if (!this.cartDetails?.data?.customerCart?.items.isNullOrEmpty()) {
            for (items in this.cartDetails?.data?.customerCart?.items!!) {
                items?.product?.sku?.let { emptyItems.add(it) }
            }
            // Progress was hidden at the start, so it is shown again here, and only when there are
            // cart items to check.
            showProgress(true)
            viewModel.checkHotProductInfo(emptyItems.map { it.toString() })
        }
    } else if (geoLocationResponse.status == "ZERO_RESULTS") {
        ActivityHelper.showShortToast(this, this.getString(R.string.no_result))
    }
}
