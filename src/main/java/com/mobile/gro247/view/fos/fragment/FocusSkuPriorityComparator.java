/*
 * Orders FocusSku items by priority, lowest first, parsing each priority as an int, so "2" sorts
 * before "10".
 */
package com.mobile.gro247.view.fos.fragment;

import com.mobile.gro247.model.fos.FocusSku;

import java.util.Comparator;

public final class FocusSkuPriorityComparator<T> implements Comparator {

    @Override
    public final int compare(Object t, Object t2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(Integer.parseInt(((FocusSku) t).getPriority()),
                Integer.parseInt(((FocusSku) t2).getPriority()));
    }
}
