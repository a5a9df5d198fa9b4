package com.mobile.gro247.newux.viewmodel.cart

suspend fun CartViewModelNEWUX.initCartDetailsRedeemable() {
    // isGetRedeemable() launches its own coroutine in the view model scope
    isGetRedeemable(1)
}
