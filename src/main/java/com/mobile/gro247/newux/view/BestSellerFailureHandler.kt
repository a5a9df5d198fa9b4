/*
 * Hides the passed product section and both best-seller include layouts whatever message arrives,
 * the same result as an empty recommendation response.
 */
package com.mobile.gro247.newux.view

import com.mobile.gro247.utility.AppUtils2
import app.binding.ProductSectionBinding

internal class BestSellerFailureHandler(private val view: ProductSectionBinding, private val activity: DashboardActivityNewUx) {

    operator fun invoke(msg: String?) {
        AppUtils2.setGone(view.root)
        AppUtils2.setGone(activity.binding.incBestSellerProductLayoutGuest.root)
        AppUtils2.setGone(activity.binding.incBestSellerProductLayout.root)
    }
}
