/*
 * Hides the base loader when this store configuration string arrives.
 */
package com.mobile.gro247.newux.view

internal suspend fun PLPBaseActivityNewUx.onStoreConfigString61(it: String) {
    showBaseLoader(false)
}
