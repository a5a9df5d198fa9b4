/*
 * Handles a cart failure by hiding the activity's loader and refreshing its adapters.
 */
package com.mobile.gro247.view.unboxProductList

class CartErrorCollector(private val activity: UnBoxNoResultPageActivity) {

    suspend fun emit(message: String) {
      activity.apply {
            setLoaderVisible(false)
            updateAdapters(false)
        }
    }
}
