/*
 * Handles a notify-me result by hiding the activity's loader and showing a short toast from the
 * notify_product string, without reading the response.
 */
package com.mobile.gro247.view.unboxProductList

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.notification.NotifyTheProductResponse
import com.mobile.gro247.utility.showShortToast

class NotifyProductCollector(private val activity: UnBoxNoResultPageActivity) {

    suspend fun emit(response: NotifyTheProductResponse?) {
      activity.apply {
           setLoaderVisible(false)
           showShortToast(getString(R.string.notify_product))
        }
    }
}
