/*
 * Shows a promo message string through the screen's error message display.
 */
package com.mobile.gro247.newux.view.productcard

suspend fun ProductCardActivityNEWUX.promoMessageObserver(it: String) {
    showErrorMessage(it)
}
