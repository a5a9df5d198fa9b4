/*
 * Callback for a loaded store config that takes no action and ignores its argument.
 */
package com.mobile.gro247.newux.view

@Suppress("UNUSED_PARAMETER")
fun BaseHomeScreenNewUx.onStoreConfigLoaded(value: String) {
}
