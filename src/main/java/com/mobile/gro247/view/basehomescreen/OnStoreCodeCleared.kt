/*
 * Hides the loader when the store code is cleared, without reading the value.
 */
package com.mobile.gro247.view.basehomescreen

internal fun BaseHomeScreen.onStoreCodeCleared(value: String?) {
    setLoaderVisible(false)
}
