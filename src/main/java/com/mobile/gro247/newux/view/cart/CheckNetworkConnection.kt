/*
 * Hides the progress indicator and, when the device reports no connected active network, shows a
 * long no-network toast through the view model's context.
 */
package com.mobile.gro247.newux.view.cart

import android.content.Context
import android.net.ConnectivityManager
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.newux.viewmodel.cart.CartViewModelNEWUX
import com.mobile.gro247.utility.AppUtils2

fun BaseCartViewFragmentNEWUX.checkNetworkConnection(cartViewModelNEWUX: CartViewModelNEWUX, msg: String) {
    setProgressVisible(false)
    val connectivityManager = this.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork = connectivityManager.activeNetworkInfo
    // A null active network compares unequal to true, so it counts as disconnected.
    val isConnected: Boolean = activeNetwork?.isConnected == true

    if (!isConnected) {
        // No toast is shown when the view model's context is null.
        if (cartViewModelNEWUX.context != null) {
            AppUtils2.showLongToast(cartViewModelNEWUX.context!!, getString(R.string.no_network))
        }
    }
}
