/*
 * Starts the page's loading in one coroutine: cart information, then city pin code, run in turn,
 * after which shop-by-category and, when a category is given, subcategories run in child
 * coroutines alongside each other.
 */
package com.mobile.gro247.viewmodel.unboxProductList

import android.content.Context
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.promotion.categories.CategoryItem
import com.mobile.gro247.utility.StoreConfigUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun UnboxAlternatePageViewModel.initApi(scope: CoroutineScope,context: Context,categoryID:Int){
    scope.launch {
        performGetCartInformation()
        updateCityPinCode()
        launch {
            // parseInt throws if the stored default category id is not a number.
            this@initApi.getShopByCategories(Integer.parseInt(StoreConfigUtils.instance.getDefaultCategoryId(sharedPreferences)))
        }
        // Synthetic "show all" entry shown ahead of the real categories
        defaultCategoryItem = CategoryItem("", "-1", "main", context.getString(R.string.showall), "", "", arrayListOf(),"", false)
        // Any negative id, such as -1, skips the subcategory request, while 0 still loads.
        if(categoryID > -1)
        {
            launch {
                this@initApi.getSubCategories(categoryID)
            }
        }
    }
}
