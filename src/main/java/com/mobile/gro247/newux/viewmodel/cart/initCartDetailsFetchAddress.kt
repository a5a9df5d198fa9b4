package com.mobile.gro247.newux.viewmodel.cart

import androidx.lifecycle.viewModelScope

suspend fun CartViewModelNEWUX.initCartDetailsFetchAddress() {
    // fetchAddress() launches its own coroutine in the view model scope
    fetchAddress(viewModelScope)
}
