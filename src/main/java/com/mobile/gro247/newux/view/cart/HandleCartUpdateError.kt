/*
 * Reports a failed cart update by hiding progress and marking the no-result screen's cart info for
 * refresh. It then shows either a no-network message or the given error text.
 */
package com.mobile.gro247.newux.view.cart

import android.content.Context
import android.net.ConnectivityManager
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.newux.viewmodel.cart.CartViewModelNEWUX
import com.mobile.gro247.utility.AppUtils2

suspend fun BaseCartViewFragmentNEWUXVI.handleCartUpdateError(
    it: CartViewModelNEWUX,
    it1: String,
) {
    showProgress(false)
    cartUpdateFlags().saveToUpdateNoResultCartInfo (true)
    // Check network connectivity and show appropriate message
    val connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val netInfo = connectivityManager.activeNetworkInfo
    // The device counts as offline when there is no active network or it is not connected; only
    // then is the passed text replaced by the no-network string.
    if (netInfo == null || !netInfo.isConnected) {
        it.context?.let {
            AppUtils2.showLongToast(
                it,
                getString(R.string.no_network)
            )
        }
    } else {
        it.context?.let { AppUtils2.showLongToast(it, it1) }
    }
}
