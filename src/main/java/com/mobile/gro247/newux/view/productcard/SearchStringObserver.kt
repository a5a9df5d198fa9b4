/*
 * Shows the received string to the user, unchanged, through showErrorMessage.
 */
package com.mobile.gro247.newux.view.productcard

internal fun ProductCardActivityNEWUX.handleSearchString(count: String) {
    showErrorMessage(count)
}
