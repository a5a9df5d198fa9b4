/*
 * Takes a store config update string and does nothing with it.
 */
package com.mobile.gro247.newux.view

private fun BaseHomeScreenNewUx.handleStoreConfigStringUpdate(value: String) = Unit
