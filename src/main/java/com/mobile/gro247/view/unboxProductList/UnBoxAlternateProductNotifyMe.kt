/*
 * Shows the notify-product confirmation toast, but unlike the notify-done handler it leaves the
 * loader alone and needs an attached activity.
 */
package com.mobile.gro247.view.unboxProductList

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.notification.NotifyTheProductResponse
import com.mobile.gro247.utility.AppUtils2

internal suspend fun unBoxAlternateProductNotifyMe(
    f: UnBoxAlternateProductFragment,
    response: NotifyTheProductResponse
) {
    AppUtils2.showShortToast(f.requireActivity(), f.getString(R.string.notify_product))
}
