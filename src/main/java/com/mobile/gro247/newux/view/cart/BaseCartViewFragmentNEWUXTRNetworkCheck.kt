/*
 * Hides the cart progress indicator and checks whether a connected active network exists. If none
 * is found, it shows a long no-network toast, but only when the view model has a context.
 */
package com.mobile.gro247.newux.view.cart

import android.content.Context
import android.net.ConnectivityManager
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.newux.viewmodel.cart.CartViewModelNEWUX
import com.mobile.gro247.utility.AppUtils2

suspend fun BaseCartViewFragmentNEWUXTR.checkNetworkConnection(cartViewModel: CartViewModelNEWUX, value:String){
    showProgress(false)
    if(!isNetworkAvailable(requireContext())){
        cartViewModel.context?.let { AppUtils2.showLongToast(it, getString(R.string.no_network)) }
    }
}
private fun isNetworkAvailable(context: Context?): Boolean {
    if (context != null) {
        val connectivityManager = context.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // Online only if an active network exists and reports connected; a null context skips the
        // lookup and counts as offline.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }
    return false
}
