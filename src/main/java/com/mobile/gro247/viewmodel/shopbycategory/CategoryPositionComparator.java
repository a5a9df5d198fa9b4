package com.mobile.gro247.viewmodel.shopbycategory;

import com.mobile.gro247.model.promotion.categories.CategoryItem;

import java.util.Comparator;

/**
 * Orders CategoryItem objects by position; any element that is not a CategoryItem fails with
 * ClassCastException.
 */
public final class CategoryPositionComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // The comparison of the two positions is delegated to compareValues, so a null position
        // sorts first.
        return kotlin.comparisons.ComparisonsKt.compareValues(((CategoryItem) obj).getPosition(), ((CategoryItem) obj2).getPosition());
    }
}
