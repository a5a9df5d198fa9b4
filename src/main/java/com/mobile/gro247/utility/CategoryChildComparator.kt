package com.mobile.gro247.utility

import com.mobile.gro247.model.promotion.categories.CategoryChildren

/** Orders sub-categories by their position; a null position sorts first. */
class CategoryChildComparator : Comparator<CategoryChildren> {
    override fun compare(a: CategoryChildren, b: CategoryChildren): Int = compareValues(a.position, b.position)
}
