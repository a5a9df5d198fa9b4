/*
 * Reacts to a store language code change by hiding the loader.
 */
package com.mobile.gro247.view.basehomescreen

/**
 * Extracted from BaseHomeScreen.kt
 */
suspend fun BaseHomeScreen.onStoreLanguageCodeChanged(locale: String) {
    setLoaderVisible(false)
}
