/*
 * Re-enables the monthly reward banner layout and shows the result as a toast; the result must be
 * a String or the cast throws.
 */
package com.mobile.gro247.view.unboxProductList

import com.mobile.gro247.utility.AppUtils2
import app.binding.ProductListPageBinding

internal fun handleOfferPromotionResult(binding: ProductListPageBinding, activity: UnboxProductListPageActivity, result: Any?) {
    val response = result as String
    binding.monthlyRewardBannerLayout.isEnabled = true
    AppUtils2.showShortToast(activity, response)
}
