/*
 * Handles an error by hiding the loader, toasting the message and making the content layout
 * invisible.
 */
package com.mobile.gro247.view.deliverycart

import android.view.View
import com.mobile.gro247.utility.AppUtils2

internal suspend fun OrderDetailsActivity.onErrorMessageAndHideBinding(result: String) {
    setLoaderVisible(false)
    AppUtils2.showShortToast(this, result)
    binding.contentLayout.visibility = View.INVISIBLE
}
