package com.mobile.gro247.newux.view.offers.newoffers

import android.view.View
import com.mobile.gro247.model.vnoffer.coupons.VnOfferPageCoupons
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.hide

/**
 * Updates the UI components for the coupons section.
 * Hides the coupon section when there are no coupons, otherwise passes them to the adapter.
 */
 internal suspend fun VietnamOfferActivity.setCoupons(coupons: List<VnOfferPageCoupons>) {
    // The shimmer is hidden even when the list is empty, so loading never stays visible.
    binding.firstItem.shimmer.hide()
    couponList.clear()
    couponList.addAll(coupons.toList())

    // An empty list hides the whole coupon section instead of handing the adapter nothing.
    if (couponList.isEmpty()) {
        AppUtils2.setGone(binding.firstItem.root)
    }else {
        binding.firstItem.root.visibility = View.VISIBLE
        couponAdapter.updateCoupons(
            list = couponList,
            carts = cartDetailsResponse
        )
    }
}
