/*
 * Loads the smart list for the store's default category, which is read from preferences and
 * converted to Int.
 */
package com.mobile.gro247.viewmodel.unboxProductList

import com.mobile.gro247.utility.StoreConfigUtils

internal class InitApiSmartListLoader(private val model: UnboxSmartListPageViewModel) {
    suspend fun run() {
        val defaultCategoryId = StoreConfigUtils.getDefaultCategoryId(model.preferences).toInt()
        model.loadSmartList(defaultCategoryId)
    }
}
