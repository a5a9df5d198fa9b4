/*
 * Hides the cart fragment's progress indicator, then shows a long toast: a fixed no-network text
 * when there is no connected active network, otherwise the given message.
 */
package com.mobile.gro247.newux.view.cart

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.newux.viewmodel.cart.CartViewModelNEWUX
import com.mobile.gro247.utility.AppUtils2

suspend fun BaseCartViewFragmentNEWUXVI.showNetworkMessage(
    it: String?,
    cartViewModel: CartViewModelNEWUX
) {
    showProgress(false)
    var isConnected: Boolean = false
    val connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
    // A null active network counts as disconnected, because null == true is false.
    isConnected = activeNetwork?.isConnected == true

    if (!isConnected) {
        cartViewModel.context?.let { context ->
            AppUtils2.showLongToast(context, getString(R.string.no_network))
        }
    } else {
        // A null message gives an empty toast, and a missing context gives no toast.
        cartViewModel.context?.let { context ->
            AppUtils2.showLongToast(context, it.orEmpty())
        }
    }
}
