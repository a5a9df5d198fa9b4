/*
 * Hides the loader when the store code changes, without reading the value.
 */
package com.mobile.gro247.view.basehomescreen

internal fun BaseHomeScreen.onStoreCodeChanged(value: String?) {
    setLoaderVisible(false)
}
