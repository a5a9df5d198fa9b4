/*
 * Handles the coupon refresh result. It re-enables the select-all checkbox, flags the home,
 * no-result, alternate and offers cart info for update, and shows the String result as a toast.
 */
package com.mobile.gro247.view.unboxProductList

import com.mobile.gro247.utility.AppUtils2
import app.binding.ProductListPageBinding

internal fun handleOfferCouponRefreshResult(
    binding: ProductListPageBinding,
    activity: UnboxProductListPageActivity,
    result: Any?,
) {
    val response = result as String
    binding.incCouponLayout.checkBoxSelectAll.isEnabled = true
    activity.preferences.saveToUpdateHomeCartInfo(true)
    activity.preferences.saveToUpdateNoResultCartInfo(true)
    activity.preferences.saveToUpdateAlternateCartInfo(true)
    activity.preferences.saveToUpdateOffersCartInfo(true)
    AppUtils2.showShortToast(activity, response)
}
