package com.mobile.gro247.newux.viewmodel.cart

suspend fun CartViewModelNEWUX.initCartDetailsFetchAddress() {
    // fetchAddress() launches its own coroutine in the view model scope
    fetchAddress()
}
