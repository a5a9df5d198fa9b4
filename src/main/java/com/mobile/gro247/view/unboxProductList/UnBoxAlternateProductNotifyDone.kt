/*
 * Ends a notify-me request by hiding the loader and showing a short confirmation toast.
 */
package com.mobile.gro247.view.unboxProductList

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.notification.NotifyTheProductResponse
import com.mobile.gro247.utility.AppUtils2

internal suspend fun unBoxAlternateProductNotifyDone(
    f: UnBoxAlternateProductFragment,
    response: NotifyTheProductResponse
) {
    f.showLoader(false)
    val activity = f.activity
    // The activity is null while the fragment is detached, and the toast is then skipped.
    if (activity != null) {
        AppUtils2.showShortToast(activity, f.getString(R.string.notify_product))
    }
}
