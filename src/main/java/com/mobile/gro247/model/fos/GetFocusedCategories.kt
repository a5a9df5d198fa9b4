/*
 * Gson maps the getFocusCategory JSON field onto the category list held here.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.promotion.categories.CategoryItem

data class GetFocusedCategories(
    @SerializedName("getFocusCategory")
    val focusedCategories: ArrayList<CategoryItem>
)
