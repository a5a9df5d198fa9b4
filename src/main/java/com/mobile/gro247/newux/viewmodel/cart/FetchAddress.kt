package com.mobile.gro247.newux.viewmodel.cart

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

 /**
  * Runs getSelectAddress on the given scope and returns without waiting for it.
  */
 internal fun CartViewModelNEWUX.fetchAddress(
    scope: CoroutineScope
) {
    scope.launch {
        launch {
            getSelectAddress()
        }
    }
}
