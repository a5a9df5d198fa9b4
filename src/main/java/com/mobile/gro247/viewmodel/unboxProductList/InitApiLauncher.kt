/*
 * Runs the page's first loads. Initial data and the page reset run in order inside the caller. The
 * smart list and, when an id is set, the category items then load in child coroutines of the given
 * scope.
 */
package com.mobile.gro247.viewmodel.unboxProductList

import android.content.Context
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.promotion.categories.CategoryItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class InitApiLauncher(
    private val model: UnboxSmartListPageViewModel,
    private val context: Context,
    private val categoryId: Int
) {

    suspend fun run(scope: CoroutineScope) {
        model.loadInitialData()
        model.resetPageState()
        scope.launch { InitApiSmartListLoader(model).run() }
        // Entry that stands for all categories
        model.showAllCategory = CategoryItem(
            "",
            "-1",
            "main",
            context.getString(R.string.showall),
            "",
            "",
            arrayListOf(),
            "",
            false,
        )
        // A negative id skips the category load, while 0 and above start it alongside the smart
        // list.
        if (categoryId > -1) scope.launch {
            InitApiCategoryLoader(model, categoryId).run()
        }
    }
}
