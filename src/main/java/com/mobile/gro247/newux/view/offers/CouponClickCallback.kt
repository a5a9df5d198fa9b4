/*
 * Acts as the coupon tap callback: it puts the coupon's offer link under "url_banner" in a bundle,
 * shows progress, then passes the bundle to openBannerProduct.
 */
package com.mobile.gro247.newux.view.offers

import android.os.Bundle
import com.mobile.gro247.model.coupon.OfferPageCoupons

internal class CouponClickCallback(
    private val activity: NewOfferActivity
) : (OfferPageCoupons) -> Unit {
    override fun invoke(coupon: OfferPageCoupons) {
        val bundle = Bundle()
        bundle.putString("url_banner", coupon.url_offer_linkage)
        activity.showProgress(true)
        activity.openBannerProduct(bundle)
    }
}
