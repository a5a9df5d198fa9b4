/*
 * Takes a store config string and ignores it, returning Unit.
 */
package com.mobile.gro247.newux.view

private fun BaseHomeScreenNewUx.handleStoreConfigString(value: String) = Unit
