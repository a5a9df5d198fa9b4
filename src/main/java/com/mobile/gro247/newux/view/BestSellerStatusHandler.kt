/*
 * Hides the given best-seller section and both the guest and signed-in best-seller layouts on the
 * activity, whatever status string arrives.
 */
package com.mobile.gro247.newux.view

import app.binding.ProductSectionBinding
import com.mobile.gro247.utility.AppUtils2

internal class BestSellerStatusHandler(
    private val view: ProductSectionBinding,
    private val owner: VNDashboardActivityNewUx
) {
    suspend operator fun invoke(status: String) {
        AppUtils2.setGone(view.root)
        AppUtils2.setGone(owner.binding.incBestSellerProductLayoutGuest.root)
        AppUtils2.setGone(owner.binding.incBestSellerProductLayout.root)
    }
}
