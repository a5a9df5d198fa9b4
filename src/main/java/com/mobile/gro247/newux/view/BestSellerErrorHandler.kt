/*
 * Hides the passed product section and both best-seller include layouts, including the guest one,
 * so no empty best-seller area stays visible.
 */
package com.mobile.gro247.newux.view

import com.mobile.gro247.utility.AppUtils2
import app.binding.ProductSectionBinding

internal class BestSellerErrorHandler(private val view: ProductSectionBinding, private val activity: DashboardActivityNewUx) {

    operator fun invoke(errorMsg: String?) {
        AppUtils2.setGone(view.root)
        AppUtils2.setGone(activity.binding.incBestSellerProductLayoutGuest.root)
        AppUtils2.setGone(activity.binding.incBestSellerProductLayout.root)
    }
}
