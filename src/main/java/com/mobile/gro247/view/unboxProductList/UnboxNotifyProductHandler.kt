/*
 * Hides the loader and shows a short toast when a notify-product response arrives.
 */
package com.mobile.gro247.view.unboxProductList

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.notification.NotifyTheProductResponse
import com.mobile.gro247.utility.AppUtils2

suspend fun UnboxSmartListPageActivity.onNotifyProductResponse(response: NotifyTheProductResponse) {
    setLoaderVisible(false)
    // The toast text is a fixed string resource, and no field of the response is read.
    response.let {
        AppUtils2.showShortToast(this, getString(R.string.notify_product))
    }
}
