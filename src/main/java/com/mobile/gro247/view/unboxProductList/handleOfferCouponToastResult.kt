/*
 * Re-enables the coupon select-all checkbox and shows the String result as a toast, without
 * setting the preference flags that the refresh handler sets.
 */
package com.mobile.gro247.view.unboxProductList

import com.mobile.gro247.utility.AppUtils2
import app.binding.ProductListPageBinding

internal fun handleOfferCouponToastResult(
    binding: ProductListPageBinding,
    activity: UnboxProductListPageActivity,
    result: Any?,
) {
    val response = result as String
    binding.incCouponLayout.checkBoxSelectAll.isEnabled = true
    AppUtils2.showShortToast(activity, response)
}
