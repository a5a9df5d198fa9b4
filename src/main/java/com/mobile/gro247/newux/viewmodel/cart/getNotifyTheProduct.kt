package com.mobile.gro247.newux.viewmodel.cart

/**
 * The product id is forwarded unchanged to notifyTheProduct.
 */
suspend fun CartViewModelNEWUX.getNotifyTheProduct(id: Int) {
    notifyTheProduct(id)
}
