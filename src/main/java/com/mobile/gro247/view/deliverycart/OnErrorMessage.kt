/*
 * Hides the loader and shows the given error text as a short toast.
 */
package com.mobile.gro247.view.deliverycart

import com.mobile.gro247.utility.AppUtils2

internal suspend fun OrderDetailsActivity.onErrorMessage(result: String) {
    setLoaderVisible(false)
    AppUtils2.showShortToast(this, result)
}
