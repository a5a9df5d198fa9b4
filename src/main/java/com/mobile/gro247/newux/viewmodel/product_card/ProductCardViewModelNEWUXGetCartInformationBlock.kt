/*
 * Delegates straight to performGetCartInformation with no extra steps or checks.
 */
package com.mobile.gro247.newux.viewmodel.product_card

private suspend fun ProductCardViewModelNEWUX.getCartInformationBlock() {
    performGetCartInformation()
}
