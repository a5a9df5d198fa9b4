/*
 * Orders MarketArea items by sort order, smallest first, through compareValues on the two values.
 */
package com.mobile.gro247.view.fos.fragment;

import com.mobile.gro247.model.fos.MarketArea;

import java.util.Comparator;

public final class MarketAreaSortComparator<T> implements Comparator {

    @Override
    public final int compare(Object t, Object t2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((MarketArea) t).getSort_order(),
                ((MarketArea) t2).getSort_order());
    }
}
