/*
 * Hides the loading views of both the list and grid layouts together.
 */
package com.mobile.gro247.newux.view.offers.newoffers

import android.view.View

internal fun VietnamOfferActivity.hideLoadingViews(s: String) {
    plpBaseBinding.listLoadingLayout.loadingView.visibility = View.GONE
    plpBaseBinding.gridLoadingLayout.loadingView.visibility = View.GONE
}
